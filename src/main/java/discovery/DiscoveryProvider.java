/*
 * close only calls stop, so Closer.closeQuietly or try-with-resources stops a provider.
 */
package discovery;

/**
 * One way of finding TVs (built by DiscoveryManager from a provider class name, with the manager as
 * its only constructor argument). It reports each TV to {@link DiscoveryManager#onDeviceFound}.
 * Closing a provider stops it.
 */
public interface DiscoveryProvider extends AutoCloseable {
    /** Adds what the service with this id is searched as. */
    void addSearchTarget(String serviceId, String searchTarget);

    void start();

    void stop();

    @Override
    default void close() {
        stop();
    }
}
