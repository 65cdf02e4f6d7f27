/*
 * Plain value pair that counts two channels as equal when both the picture id and the name match,
 * treating two nulls as a match. Its hashCode agrees with equals, so it can be used as a key in
 * sets and maps.
 */
package tvremote.forroku.smart.tvremotecontrol.views.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * One channel of the channel list: its picture (a drawable id) and its name.
 */
public final class ChannelModel implements Serializable {

    public final Integer Image;
    public final String name;

    public ChannelModel(Integer Image, String name) {
        this.Image = Image;
        this.name = name;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChannelModel)) {
            return false;
        } else {
            ChannelModel model = (ChannelModel) other;
            // Intrinsics.areEqual returns true for two nulls and otherwise calls equals, so a null
            // field never throws.
            if (!Intrinsics.areEqual(this.Image, model.Image)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, model.name)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Example: Image null and name "a" gives 0 * 31 + 97 = 97; Image 1 and name null gives 1 *
        // 31 + 0 = 31.
        int result = Image == null ? 0 : Image.hashCode();
        return result * 31 + (name == null ? 0 : name.hashCode());
    }

    public String toString() {
        return "ChannelModel(Image=" + Image + ", name=" + name + ")";
    }
}
