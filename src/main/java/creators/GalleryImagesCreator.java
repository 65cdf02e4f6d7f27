/*
 * Rebuilds a GalleryImagesModel from a parcel, keeping the three text fields and stepping over the
 * remaining slots.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import tvremote.forroku.smart.tvremotecontrol.views.model.GalleryImagesModel;

/**
 * Reads a GalleryImagesModel back in the order writeToParcel writes it. thumbnailUrl, url,
 * mediaInfo and mimeType are final and always null, so their slots are read and passed over.
 */
public final class GalleryImagesCreator implements Parcelable.Creator<GalleryImagesModel> {

    @Override
    public GalleryImagesModel createFromParcel(Parcel parcel) {
        GalleryImagesModel model = new GalleryImagesModel(0);
        model.title = parcel.readString();
        model.subtitle = parcel.readString();
        model.description = parcel.readString();
        // These reads must match writeToParcel's slot order and types exactly; dropping one would
        // shift every later value.
        parcel.readString();
        parcel.readString();
        parcel.readParcelable(GalleryImagesModel.class.getClassLoader());
        parcel.readString();
        return model;
    }

    @Override
    public GalleryImagesModel[] newArray(int size) {
        // Returns an array of nulls of the requested size, as the Creator contract expects.
        return new GalleryImagesModel[size];
    }
}
