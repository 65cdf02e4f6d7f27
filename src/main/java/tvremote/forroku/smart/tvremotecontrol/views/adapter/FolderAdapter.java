/*
 * Binds ImageFolder rows for a RecyclerView. onCreateViewHolder inflates rv_folder_design into a
 * FolderViewHolder, and onBindViewHolder fills its title and image from the folder at that
 * position. A row's click goes to an ItemClickListener built with this adapter and that position.
 * The list is held, not copied, so the count always follows later changes to it, and the caller
 * must notify the adapter after changing it.
 */
package tvremote.forroku.smart.tvremotecontrol.views.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import holders.ItemClickListener;
import holders.FolderViewHolder;

import kotlin.Unit;

import tvremote.forroku.smart.tvremotecontrol.R;
import tvremote.forroku.smart.tvremotecontrol.utils.extension.AppExtKt;
import tvremote.forroku.smart.tvremotecontrol.views.model.ImageFolder;

/**
 * List of image folders. Each row shows the folder name and its first picture.
 */
public final class FolderAdapter extends RecyclerView.Adapter {
    public final Activity context;
    public final Function1<Integer, Unit> listener;
    public final ArrayList<ImageFolder> items;

    /**
     * The activity argument becomes the context for inflating rows and loading images.
     */
    public FolderAdapter(FragmentActivity activity, ArrayList list, Function1<Integer, Unit> callback) {
        // Only the list is checked here; the activity and callback are stored as given.
        Intrinsics.checkNotNullParameter(list, "list");
        this.context = activity;
        // The raw ArrayList is stored as ArrayList<ImageFolder>, so an element of another type
        // fails only at the cast in onBindViewHolder.
        this.items = list;
        this.listener = callback;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The row is inflated against parent with attachToRoot false, so it takes its layout
        // params from the RecyclerView, which attaches it itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.rv_folder_design, parent, false);
        Intrinsics.checkNotNull(inflate);
        return new FolderViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        ImageFolder imageFolder = (ImageFolder) obj;
        // String.valueOf turns a null folderName into the text "null" instead of failing.
        String folderName = String.valueOf(imageFolder.folderName);
        FolderViewHolder viewHolder = (FolderViewHolder) holder;
        viewHolder.title.setText(folderName);
        // firstPic is the picture shown for the whole folder.
        String firstPic = imageFolder.firstPic;
        ImageView imageView = viewHolder.image;
        Intrinsics.checkNotNullExpressionValue(imageView, "<get-Image>(...)");
        // Loading through the activity ties each image request to that activity's lifecycle.
        AppExtKt.loadImage(imageView, firstPic, this.context);

        // The handler keeps the position this row was bound at.
        holder.itemView.setOnClickListener(new ItemClickListener(this, i, 3));

    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

}
