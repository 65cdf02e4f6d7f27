/*
 * Shows the images of one gallery list. Each row is inflated from photos_design into a
 * FolderDetailViewHolder, and its ImageView is loaded through AppExtKt.loadImage from the model's
 * subtitle. A tap goes to an ItemClickListener built with this adapter, the bound position and the
 * tag 2. The FolderClickListener given to the constructor is stored as the listener.
 */
package tvremote.forroku.smart.tvremotecontrol.views.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import cast.gallery.FolderClickListener;

import holders.ItemClickListener;
import holders.FolderDetailViewHolder;

import tvremote.forroku.smart.tvremotecontrol.R;
import tvremote.forroku.smart.tvremotecontrol.utils.extension.AppExtKt;
import tvremote.forroku.smart.tvremotecontrol.views.model.GalleryImagesModel;

public final class FolderDetailAdapter extends RecyclerView.Adapter {
    public final Activity context;
    public final Function1<Integer, Unit> listener;
    public final ArrayList<GalleryImagesModel> items;

    public FolderDetailAdapter(Activity activity, ArrayList list, FolderClickListener callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.context = activity;
        // Only the activity is checked; a null list is accepted here and fails later, at the first
        // getItemCount or bind.
        this.items = list;
        this.listener = callback;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.photos_design, parent, false);
        Intrinsics.checkNotNull(inflate);
        return new FolderDetailViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        String subtitle = ((GalleryImagesModel) obj).subtitle;
        FolderDetailViewHolder viewHolder = (FolderDetailViewHolder) holder;
        ImageView image = viewHolder.image;
        Intrinsics.checkNotNullExpressionValue(image, "<get-image>(...)");
        // The subtitle field serves as the image source, and the activity is passed along as the
        // loading context.
        AppExtKt.loadImage(image, subtitle, this.context);

        holder.itemView.setOnClickListener(new ItemClickListener(this, i, 2));

    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

}
