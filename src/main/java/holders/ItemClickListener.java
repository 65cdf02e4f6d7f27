/*
 * One click listener class is shared by six list adapters. Each row gets an instance holding its
 * adapter, its position and a kind number, and a tap calls that adapter's listener with the
 * position. The kind alone decides the cast, so a kind that does not match the adapter's real type
 * fails with ClassCastException at tap time.
 */
package holders;

import android.view.View;

import tvremote.forroku.smart.tvremotecontrol.views.adapter.AudioAdapter;
import tvremote.forroku.smart.tvremotecontrol.views.adapter.FolderDetailAdapter;
import tvremote.forroku.smart.tvremotecontrol.views.adapter.FolderAdapter;
import tvremote.forroku.smart.tvremotecontrol.views.adapter.GalleryAdapter;
import tvremote.forroku.smart.tvremotecontrol.views.adapter.SearchingRvAdapter;
import tvremote.forroku.smart.tvremotecontrol.views.adapter.VideoAdapter;

/**
 * A row tap: hands the row's position to the adapter's listener. The kind names the adapter:
 * 0 AudioAdapter, 2 FolderDetailAdapter, 3 FolderAdapter, 4 GalleryAdapter,
 * 5 SearchingRvAdapter, 6 VideoAdapter.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object adapter;
    /**
     * Fixed when the listener is built; if rows move without being rebound, a tap reports the old
     * position.
     */
    public final int position;
    public final int kind;

    public ItemClickListener(Object adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Boxed once, because invoke on the adapters' function listeners takes an object.
        Integer position = this.position;
        switch (this.kind) {
            case 0:
                ((AudioAdapter) this.adapter).listener.invoke(position);
                break;
            case 2:
                ((FolderDetailAdapter) this.adapter).listener.invoke(position);
                break;
            case 3:
                ((FolderAdapter) this.adapter).listener.invoke(position);
                break;
            case 4:
                ((GalleryAdapter) this.adapter).listener.invoke(position);
                break;
            case 5:
                ((SearchingRvAdapter) this.adapter).listener.invoke(position);
                break;
            case 6:
                ((VideoAdapter) this.adapter).listener.invoke(position);
                break;
            // Kind 1 and anything above 6 have no adapter here, so the first tap throws.
            default:
                throw new IllegalArgumentException("Unknown ItemClickListener kind " + this.kind);
        }
    }
}
