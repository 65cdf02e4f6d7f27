/*
 * Keeps the two text views of a device row; both are looked up once here and reused whenever the
 * recycled row is rebound.
 */
package holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tvremote.forroku.smart.tvremotecontrol.R;

/** A row of the device list (layout searching_design). */
public final class SearchingViewHolder extends RecyclerView.ViewHolder {
    public final TextView text;
    public final TextView name;

    public SearchingViewHolder(View itemView) {
        super(itemView);
        this.text = itemView.findViewById(R.id.text);
        this.name = itemView.findViewById(R.id.name);
    }
}
