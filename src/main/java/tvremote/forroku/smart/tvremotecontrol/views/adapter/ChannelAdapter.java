/*
 * Shows a list of channels. Each row is inflated from channel_design into a ChannelViewHolder and
 * gets the image resource and name of the ChannelModel at its position. The list is held by
 * reference, so its size at each getItemCount call sets the row count.
 */
package tvremote.forroku.smart.tvremotecontrol.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import holders.ChannelViewHolder;

import tvremote.forroku.smart.tvremotecontrol.R;
import tvremote.forroku.smart.tvremotecontrol.views.model.ChannelModel;

public final class ChannelAdapter extends RecyclerView.Adapter<ChannelViewHolder> {

    public final Context context;
    public final List<ChannelModel> channels;

    public ChannelAdapter(Context context, List<ChannelModel> channels) {
        this.context = context;
        this.channels = channels;
    }

    @Override
    public final ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(context).inflate(R.layout.channel_design, parent, false);
        Intrinsics.checkNotNull(inflate);
        return new ChannelViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(ChannelViewHolder holder, int position) {
        ChannelModel channel = channels.get(position);
        // Image is a boxed resource id and is applied only when non-null, since unboxing a null
        // for setImageResource would throw.
        if (channel.Image != null) {
            holder.image.setImageResource(channel.Image);
        }
        holder.name.setText(channel.name);
    }

    @Override
    public final int getItemCount() {
        return channels.size();
    }

}
