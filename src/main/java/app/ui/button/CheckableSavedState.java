/*
 * Saved state for a view that adds a checked flag to its parent's state. writeToParcel writes the
 * super state and then the flag as 1 or 0, and the parcel constructor reads them back in that
 * order, so the two must change together.
 */
package app.ui.button;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class CheckableSavedState extends AbsSavedState {

    public static final Parcelable.Creator<CheckableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<CheckableSavedState>() {
        @Override
        public CheckableSavedState createFromParcel(Parcel in, ClassLoader loader) {
            return new CheckableSavedState(in, loader);
        }

        @Override
        public CheckableSavedState createFromParcel(Parcel in) {
            // On this path the super state is read with a null ClassLoader.
            return new CheckableSavedState(in, null);
        }

        @Override
        public CheckableSavedState[] newArray(int size) {
            return new CheckableSavedState[size];
        }
    };

    public boolean checked;

    public CheckableSavedState(Parcelable superState) {
        super(superState);
    }

    public CheckableSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // Any stored value other than 1 reads back as false.
        this.checked = source.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(getSuperState(), flags);
        out.writeInt(checked ? 1 : 0);
    }

}
