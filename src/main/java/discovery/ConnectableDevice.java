/*
 * An immutable record of one found TV; DiscoveryManager looks up its capabilities by serviceId and
 * keeps one record per ipAddress.
 */
package discovery;

/**
 * A TV found on the network: where it answers (the host and port of its description LOCATION, which
 * is also its HTTP control address) and what its device description says about it.
 */
public final class ConnectableDevice {
    public final String serviceId;
    public final String ipAddress;
    public final int port;
    public final String friendlyName;
    public final String modelName;
    public final String serialNumber;

    public ConnectableDevice(String serviceId, String ipAddress, int port, String friendlyName, String modelName, String serialNumber) {
        this.serviceId = serviceId;
        this.ipAddress = ipAddress;
        this.port = port;
        this.friendlyName = friendlyName;
        this.modelName = modelName;
        this.serialNumber = serialNumber;
    }

    @Override
    public String toString() {
        // A TV named N of model M at host h, port 80, prints ConnectableDevice(N, M, h:80).
        return "ConnectableDevice(" + friendlyName + ", " + modelName + ", " + ipAddress + ":" + port + ")";
    }
}
