/*
 * Mutable summary of one image folder: its path, display name, picture count and first picture.
 * equals compares all four fields, using value equality for the strings (two nulls match) and ==
 * for the count. hashCode mixes the same four fields in the same order, so any two equal folders
 * get the same hash. Because every field can be reassigned, the hash changes whenever a field
 * does.
 */
package tvremote.forroku.smart.tvremotecontrol.views.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ImageFolder implements Serializable {
    public String path = null;
    public String folderName = null;
    public int numberOfPics = 0;
    public String firstPic = null;

    public ImageFolder() {
        // The int argument is ignored; every field keeps its declared default, with null strings
        // and a count of 0.
        this(0);
    }

    public ImageFolder(int i) {
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImageFolder)) {
            return false;
        } else {
            ImageFolder folder = (ImageFolder) other;
            if (!Intrinsics.areEqual(this.path, folder.path)) {
                return false;
            } else if (!Intrinsics.areEqual(this.folderName, folder.folderName)) {
                return false;
            } else if (this.numberOfPics != folder.numberOfPics) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.firstPic, folder.firstPic)) {
                    return false;
                }

                return true;
            }
        }
    }

    public int hashCode() {
        String value = this.path;
        int firstPicHash = 0;
        // Example: path "a", folderName null, numberOfPics 0, firstPic null gives 97 * 31 = 3007,
        // then 3007 * 31 = 93217, then (93217 + 0) * 31 = 2889727, plus 0 for firstPic.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.folderName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        result = ((result + Integer.hashCode(this.numberOfPics)) * 31);

        value = this.firstPic;
        if (value != null) {
            firstPicHash = value.hashCode();
        }

        return result + firstPicHash;
    }

    public String toString() {

        // The label reads "FolderName", capitalised, even though the field is folderName.
        return "ImageFolder(path=" + this.path + ", FolderName=" + this.folderName + ", numberOfPics=" + this.numberOfPics + ", firstPic=" + this.firstPic + ")";
    }
}
