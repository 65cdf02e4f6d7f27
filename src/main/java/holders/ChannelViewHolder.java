/*
 * Holds the image and name views of a channel row; they are looked up once when the holder is
 * created and reused each time the row is rebound.
 */
package holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tvremote.forroku.smart.tvremotecontrol.R;

/**
 * A channel_design row: the channel's picture and name.
 */
public final class ChannelViewHolder extends RecyclerView.ViewHolder {

    public final ImageView image;
    public final TextView name;

    public ChannelViewHolder(View itemView) {
        super(itemView);
        this.image = itemView.findViewById(R.id.image);
        this.name = itemView.findViewById(R.id.name);
    }
}
