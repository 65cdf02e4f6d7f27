/*
 * Parcelable holder for one gallery item's text, link and cast media details, plus a local File.
 * writeToParcel writes seven values in a fixed order, and a reader must consume them in that same
 * order. The file field is not written, so it does not survive parcelling.
 */
package tvremote.forroku.smart.tvremotecontrol.views.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaInfo;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import creators.GalleryImagesCreator;

public final class GalleryImagesModel implements Parcelable {


    public static final GalleryImagesCreator CREATOR = new GalleryImagesCreator();
    public String title = null;
    public String subtitle = null;
    public String description = null;
    public final String thumbnailUrl = null;
    public File file = null;
    public final String url = null;
    public final MediaInfo mediaInfo = null;
    public final String mimeType = null;

    public GalleryImagesModel() {
        // The int argument is ignored; both constructors leave every field null.
        this(0);
    }

    public GalleryImagesModel(int i) {
    }

    public int describeContents() {
        return 0;
    }


    public void writeToParcel(Parcel parcel, int flags) {
        // Throws at once if parcel is null, before anything is written.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Parcel values are read back by position, so inserting or reordering a write here also
        // requires the same change wherever they are read.
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.description);
        parcel.writeString(this.thumbnailUrl);
        parcel.writeString(this.url);
        parcel.writeParcelable((Parcelable) this.mediaInfo, flags);
        parcel.writeString(this.mimeType);
    }
}
