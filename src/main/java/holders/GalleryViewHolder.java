/*
 * Caches a gallery cell's image view at creation, so a recycled cell is rebound without searching
 * its view tree again.
 */
package holders;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import tvremote.forroku.smart.tvremotecontrol.R;

/**
 * Row holder: the views of the row layout, looked up by their ids.
 */
public final class GalleryViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;

    public GalleryViewHolder(View itemView) {
        super(itemView);
        this.image = itemView.findViewById(R.id.image);
    }
}
