/*
 * Holds a folder row's cover image and title, found once by id when the holder is made; a field is
 * null if the inflated layout lacks that id.
 */
package holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tvremote.forroku.smart.tvremotecontrol.R;

/**
 * Row holder: the views of the row layout, looked up by their ids.
 */
public final class FolderViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final TextView title;

    public FolderViewHolder(View itemView) {
        super(itemView);
        this.image = itemView.findViewById(R.id.image);
        this.title = itemView.findViewById(R.id.title);
    }
}
