/*
 * Keeps the single image view of a folder-detail row, found once at creation so that every rebind
 * of the recycled row reuses it.
 */
package holders;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import tvremote.forroku.smart.tvremotecontrol.R;

/**
 * Row holder: the views of the row layout, looked up by their ids.
 */
public final class FolderDetailViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;

    public FolderDetailViewHolder(View itemView) {
        super(itemView);
        this.image = itemView.findViewById(R.id.image);
    }
}
