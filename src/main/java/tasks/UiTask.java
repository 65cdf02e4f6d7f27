/*
 * A main-thread Runnable that carries a list, a case number and its loader. Case 16 swaps
 * PhotoFolderLoader's result into the folder fragment's items and refreshes the adapter.
 */
package tasks;

import java.util.ArrayList;

import app.remote.PhotoFolderLoader;
import tvremote.forroku.smart.tvremotecontrol.views.adapter.FolderAdapter;
import tvremote.forroku.smart.tvremotecontrol.views.fragments.PhotosFolderFragment;

/**
 * Main-thread step of a loader. Case 16: PhotoFolderLoader's folders replace the Albums list,
 * unless the screen is finishing.
 */
public final class UiTask implements Runnable {
    public final ArrayList list;
    public final int kind;
    public final Object loader;

    public UiTask(ArrayList list, int kind, Object loader) {
        this.list = list;
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 16: {
                PhotoFolderLoader folderLoader = (PhotoFolderLoader) this.loader;
                // A null list leaves the current items untouched instead of emptying them.
                if (folderLoader.activity.isFinishing() || this.list == null) {
                    return;
                }
                PhotosFolderFragment fragment = folderLoader.fragment;
                // Refilled in place rather than replaced, so the list object the fragment holds
                // stays the same.
                fragment.getItems().clear();
                fragment.getItems().addAll(this.list);
                FolderAdapter adapter = fragment.getAdapter();
                // When no adapter exists yet, only the items are updated.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            default:
                // Only case 16 is handled; any other kind throws.
                throw new IllegalArgumentException("Unknown UiTask kind " + this.kind);
        }
    }
}
