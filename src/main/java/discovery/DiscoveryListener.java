package discovery;

/** Told about each TV that discovery finds and the filters let through. */
public interface DiscoveryListener {
    /** Called once per TV, on the thread of the provider that found it. */
    void onDeviceAdded(DiscoveryManager manager, ConnectableDevice device);
}
