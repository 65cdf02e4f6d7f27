/*
 * Backs the photo gallery list. Rows are inflated from photos_design into GalleryViewHolder
 * instances, and each shows the image named by its GalleryImagesModel subtitle through
 * AppExtKt.loadImage. Taps go through an ItemClickListener made from this adapter, the position
 * and the tag 4. The PhotosFragmentCallback from the constructor is kept as the listener.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import holders.ItemClickListener;
import holders.GalleryViewHolder;

import tvremote.forroku.smart.tvremotecontrol.R;
import tvremote.forroku.smart.tvremotecontrol.utils.extension.AppExtKt;
import tvremote.forroku.smart.tvremotecontrol.views.model.GalleryImagesModel;

import app.remote.PhotosFragmentCallback;

public final class GalleryAdapter extends RecyclerView.Adapter {
    public final Activity context;
    public final Function1<Integer, Unit> listener;
    public final ArrayList<GalleryImagesModel> items;

    /**
     * The activity argument becomes the context for inflating rows and loading images.
     */
    public GalleryAdapter(FragmentActivity activity, ArrayList list, PhotosFragmentCallback callback) {
        // Only the list is checked; a null activity is accepted here and fails only when the first
        // row is inflated with LayoutInflater.from.
        Intrinsics.checkNotNullParameter(list, "list");
        this.context = activity;
        this.items = list;
        this.listener = callback;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.photos_design, parent, false);
        Intrinsics.checkNotNull(inflate);
        return new GalleryViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        String subtitle = ((GalleryImagesModel) obj).subtitle;
        // A row whose model has no subtitle skips loading, so its ImageView is left as it was.
        if (subtitle != null) {
            ImageView image = ((GalleryViewHolder) holder).image;
            Intrinsics.checkNotNullExpressionValue(image, "<get-image>(...)");
            AppExtKt.loadImage(image, subtitle, this.context);
        }

        holder.itemView.setOnClickListener(new ItemClickListener(this, i, 4));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

}
