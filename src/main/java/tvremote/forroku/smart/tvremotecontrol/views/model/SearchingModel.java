package tvremote.forroku.smart.tvremotecontrol.views.model;

import discovery.ConnectableDevice;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Entry for a discovered device. Fields are final, and the no-argument constructor leaves all five
 * null.
 */
public final class SearchingModel implements Serializable {

    public final String name;
    public final String modelName;
    public final String serialNumber;
    public final String deviceIp;
    public final ConnectableDevice connectableDevice;

    public SearchingModel() {
        this(null, null, null, null);
    }

    public SearchingModel(String name, String modelName, String serialNumber, String deviceIp) {
        this(name, modelName, serialNumber, deviceIp, null);
    }

    /** A row for a found TV: its name, model, serial number and address, and the TV itself. */
    public SearchingModel(String name, String modelName, String serialNumber, String deviceIp, ConnectableDevice connectableDevice) {
        this.name = name;
        this.modelName = modelName;
        this.serialNumber = serialNumber;
        this.deviceIp = deviceIp;
        this.connectableDevice = connectableDevice;
    }

    /**
     * Compares the four fields and the device in order.
     */
    public boolean equals(Object other) {

        if (this == other) {
            return true;
        } else if (!(other instanceof SearchingModel)) {
            return false;
        } else {
            SearchingModel model = (SearchingModel) other;
            if (!Intrinsics.areEqual(this.name, model.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.modelName, model.modelName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.serialNumber, model.serialNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.deviceIp, model.deviceIp)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.connectableDevice, model.connectableDevice)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Hashes the same four fields as equals, with null counting as 0; connectableDeviceHash is the device's hash or
     * 0. Example: name "a" and the rest null gives 97 * 31^4 = 89581537.
     */
    public int hashCode() {
        String value = this.name;
        int connectableDeviceHash = this.connectableDevice != null ? this.connectableDevice.hashCode() : 0;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.modelName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.serialNumber;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.deviceIp;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;

        return result + connectableDeviceHash;
    }

    /**
     * Lists the fields, the device last.
     */
    public String toString() {
        return new StringBuilder("SearchingModel(name=").append(this.name).append(", modelName=").append(this.modelName)
                .append(", serialNumber=").append(this.serialNumber).append(", deviceIp=").append(this.deviceIp).append(", connectableDevice=").append(this.connectableDevice).append(")").toString();
    }


}
