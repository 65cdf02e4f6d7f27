package app.ui.button;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.l3_2;

import viewstate.ParcelableState;

/**
 * Wire order is the superclass's parcelable state first, then the checked flag as an int.
 */
public final class CheckableSavedState extends ParcelableState {

    public static final Parcelable.Creator<CheckableSavedState> CREATOR = new l3_2(8);

    public boolean checked;

    public CheckableSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        loader = loader == null ? CheckableSavedState.class.getClassLoader() : loader;
        // Only 1 reads as checked; any other int reads as unchecked.
        this.checked = source.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(superState, flags);
        // Must stay after the super state to match the read order in the constructor.
        out.writeInt(checked ? 1 : 0);
    }

}
