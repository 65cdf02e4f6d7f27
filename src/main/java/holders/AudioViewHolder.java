/*
 * Caches the title and size text views of an audio row once, so that rebinding a recycled row
 * skips the findViewById lookups.
 */
package holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tvremote.forroku.smart.tvremotecontrol.R;

/**
 * Row holder: the views of the row layout, looked up by their ids.
 */
public final class AudioViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final TextView size;

    public AudioViewHolder(View itemView) {
        super(itemView);
        this.title = itemView.findViewById(R.id.title);
        this.size = itemView.findViewById(R.id.size);
    }
}
