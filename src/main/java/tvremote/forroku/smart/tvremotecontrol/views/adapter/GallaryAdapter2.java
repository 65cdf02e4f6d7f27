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
import holders.FolderViewHolder;

import callback.SelectionCallback;

import tvremote.forroku.smart.tvremotecontrol.R;
import tvremote.forroku.smart.tvremotecontrol.utils.extension.AppExtKt;
import tvremote.forroku.smart.tvremotecontrol.views.model.ImageFolder;

/**
 * List of image folders. Each row shows the folder name and its first picture.
 */
public final class GallaryAdapter2 extends f0_2 {
    public final Activity context;
    public final Function1 listener;
    public final ArrayList<ImageFolder> items;

    /**
     * The fragment argument becomes the context for inflating rows and loading images.
     */
    public GallaryAdapter2(c0_2 fragment, ArrayList list, SelectionCallback callback) {
        NullChecks.checkParameter("list", list);
        this.context = fragment;
        this.items = list;
        this.listener = callback;
    }

    @Override
    public final c1_2 e(RecyclerView recyclerView) {
        NullChecks.checkParameter("parent", recyclerView);
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.rv_folder_design, recyclerView, false);
        NullChecks.checkNotNull(inflate);
        return new FolderViewHolder(inflate);
    }

    @Override
    public final void d(c1_2 holder, int i) {
        Object obj = this.items.get(i);
        NullChecks.checkExpressionValue("get(...)", obj);
        ImageFolder imageFolder = (ImageFolder) obj;
        // String.valueOf turns a null folderName into the text "null" instead of failing.
        String folderName = String.valueOf(imageFolder.folderName);
        FolderViewHolder FolderViewHolder = (FolderViewHolder) holder;
        FolderViewHolder.title.setText(folderName);
        // firstPic is the picture shown for the whole folder.
        String firstPic = imageFolder.firstPic;
        ImageView imageView = FolderViewHolder.image;
        NullChecks.checkExpressionValue("<get-Image>(...)", imageView);
        AppExtKt.loadImage(imageView, firstPic, this.context);

        // The handler keeps the position this row was bound at.
        holder.a.setOnClickListener(new ItemClickListener(this, i, 3));

    }

    @Override
    public final int a() {
        return this.items.size();
    }

}
