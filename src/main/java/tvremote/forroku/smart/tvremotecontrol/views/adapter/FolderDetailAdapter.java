package tvremote.forroku.smart.tvremotecontrol.views.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c1_2;
import androidx.recyclerview.widget.f0_2;

import checks.NullChecks;

import java.util.ArrayList;

import functional.Function1;

import cast.gallery.FolderClickListener;

import holders.ItemClickListener;
import holders.FolderDetailViewHolder;

import tvremote.forroku.smart.tvremotecontrol.R;
import tvremote.forroku.smart.tvremotecontrol.utils.extension.AppExtKt;
import tvremote.forroku.smart.tvremotecontrol.views.model.GalleryImagesModel;

/**
 * Grid of the pictures in one folder. Each row uses photos_design and loads its image from the
 * item's subtitle.
 */
public final class FolderDetailAdapter extends f0_2 {
    public final Activity context;
    public final Function1 listener;
    public final ArrayList<GalleryImagesModel> items;

    public FolderDetailAdapter(Activity activiy, ArrayList list, FolderClickListener callback) {
        NullChecks.checkParameter("activiy", activiy);
        this.context = activiy;
        this.items = list;
        this.listener = callback;
    }

    @Override
    public final c1_2 e(RecyclerView recyclerView) {
        NullChecks.checkParameter("parent", recyclerView);
        // Inflated against the RecyclerView but not attached. The RecyclerView adds the row
        // itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.photos_design, recyclerView, false);
        NullChecks.checkNotNull(inflate);
        return new FolderDetailViewHolder(inflate);
    }

    @Override
    public final void d(c1_2 holder, int i) {
        Object obj = this.items.get(i);
        NullChecks.checkExpressionValue("get(...)", obj);
        // The subtitle, not the title, is passed to loadImage as the image source.
        String str = ((GalleryImagesModel) obj).subtitle;
        FolderDetailViewHolder FolderDetailViewHolder = (FolderDetailViewHolder) holder;
        ImageView image = FolderDetailViewHolder.image;
        NullChecks.checkExpressionValue("<get-image>(...)", image);
        AppExtKt.loadImage(image, str, this.context);

        // The handler keeps the position this row was bound at.
        holder.a.setOnClickListener(new ItemClickListener(this, i, 2));

    }

    @Override
    public final int a() {
        return this.items.size();
    }

}
