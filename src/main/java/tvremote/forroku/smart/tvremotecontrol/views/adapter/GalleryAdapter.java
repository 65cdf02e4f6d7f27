package tvremote.forroku.smart.tvremotecontrol.views.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.c0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c1_2;
import androidx.recyclerview.widget.f0_2;

import checks.NullChecks;

import java.util.ArrayList;

import functional.Function1;

import holders.ItemClickListener;
import holders.GalleryViewHolder;

import tvremote.forroku.smart.tvremotecontrol.R;
import tvremote.forroku.smart.tvremotecontrol.utils.extension.AppExtKt;
import tvremote.forroku.smart.tvremotecontrol.views.model.GalleryImagesModel;

import app.remote.PhotosFragmentCallback;

/**
 * Photo grid. Each row uses photos_design and loads its picture from the item's subtitle.
 */
public final class GalleryAdapter extends f0_2 {
    public final Activity context;
    public final Function1 listener;
    public final ArrayList<GalleryImagesModel> items;

    /**
     * The fragment argument becomes the context for inflating rows and loading images.
     */
    public GalleryAdapter(c0_2 fragment, ArrayList list, PhotosFragmentCallback callback) {
        NullChecks.checkParameter("list", list);
        this.context = fragment;
        this.items = list;
        this.listener = callback;
    }

    @Override
    public final c1_2 e(RecyclerView recyclerView) {
        NullChecks.checkParameter("parent", recyclerView);
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.photos_design, recyclerView, false);
        NullChecks.checkNotNull(inflate);
        return new GalleryViewHolder(inflate);
    }

    @Override
    public final void d(c1_2 holder, int i) {
        Object obj = this.items.get(i);
        NullChecks.checkExpressionValue("get(...)", obj);
        String subtitle = ((GalleryImagesModel) obj).subtitle;
        // A null subtitle skips image loading, but the click handler below is still set.
        if (subtitle != null) {
            ImageView image = ((GalleryViewHolder) holder).image;
            NullChecks.checkExpressionValue("<get-image>(...)", image);
            AppExtKt.loadImage(image, subtitle, this.context);
        }

        // The handler keeps the position this row was bound at.
        holder.a.setOnClickListener(new ItemClickListener(this, i, 4));
    }

    @Override
    public final int a() {
        return this.items.size();
    }

}
