package tvremote.forroku.smart.tvremotecontrol.views.adapter;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c1_2;
import androidx.recyclerview.widget.f0_2;

import checks.NullChecks;

import holders.ChannelViewHolder;

import tvremote.forroku.smart.tvremotecontrol.R;

/**
 * Rows are inflated from channel_design.
 */
public final class ChannelAdapter extends f0_2 {

    @Override
    public final c1_2 e(RecyclerView p0) {
        NullChecks.checkParameter("parent", p0);
        // Inflated against the RecyclerView but not attached, so the RecyclerView adds the row
        // itself.
        View inflate = LayoutInflater.from(null).inflate(R.layout.channel_design, p0, false);
        NullChecks.checkNotNull(inflate);
        return new ChannelViewHolder(inflate);
    }

    @Override
    public final void d( c1_2 holder, int position) {
        ((ChannelViewHolder) holder).getClass();
        throw null;
    }

    @Override
    public final int a() {
        throw null;
    }

}
