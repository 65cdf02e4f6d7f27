package tvremote.forroku.smart.tvremotecontrol.views.model;

import text.Strings;

import checks.Checks;

import java.io.Serializable;

/**
 * Entry for a discovered device. Fields are final, and the no-argument constructor leaves all four
 * null.
 */
public final class SearchingModel implements Serializable {

    public final String name;
    public final String text;
    public final String series;
    public final String deviceIp;

    public SearchingModel() {
        this(null, null, null, null);
    }

    public SearchingModel(String name, String text, String series, String deviceIp) {
        this.name = name;
        this.text = text;
        this.series = series;
        this.deviceIp = deviceIp;
    }

    /**
     * Compares the four fields in order. The last check always passes, so models with equal fields
     * are always equal.
     */
    public boolean equals(Object other) {

        if (this == other) {
            return true;
        } else if (!(other instanceof SearchingModel)) {
            return false;
        } else {
            SearchingModel model = (SearchingModel) other;
            if (!Checks.areEqual(this.name, model.name)) {
                return false;
            } else if (!Checks.areEqual(this.text, model.text)) {
                return false;
            } else if (!Checks.areEqual(this.series, model.series)) {
                return false;
            } else if (!Checks.areEqual(this.deviceIp, model.deviceIp)) {
                return false;
            } else {
                // the connectable device is always null
                if (!Checks.areEqual(null, null)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Hashes the same four fields as equals, with null counting as 0; connectableDeviceHash stays
     * 0. Example: name "a" and the rest null gives 97 * 31^4 = 89581537.
     */
    public int hashCode() {
        String value = this.name;
        int connectableDeviceHash = 0;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.text;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.series;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.deviceIp;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;

        return result + connectableDeviceHash;
    }

    /**
     * The output always ends with connectableDevice=null, whatever the fields hold.
     */
    public String toString() {
        return Strings.appendAndBuild(new StringBuilder("SearchingModel(name=").append(this.name).append(", text=").append(this.text)
                .append(", series=").append(this.series).append(", deviceIp="), this.deviceIp, ", connectableDevice=null)");
    }


}
