/*
 * A process-wide singleton that links TV services to the providers searching for them.
 * registerService records each service's capabilities and hands its search target to a shared
 * provider. Providers report TVs back to onDeviceFound, which checks them against the filters,
 * keeps the first TV per address and notifies listeners. Concurrent collections let providers
 * report from their own threads while the screen reads and changes the lists.
 */
package discovery;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Finds TVs through the providers of the registered services. The search screen starts and stops
 * it through its fields: {@code running}, {@code providers}, the {@code multicastLock} held while
 * searching, the TVs found so far ({@code devices}, by address) and the {@code listeners}.
 */
public final class DiscoveryManager {
    private static DiscoveryManager instance;

    public volatile boolean running;
    public final List<DiscoveryProvider> providers = new CopyOnWriteArrayList<>();
    public WifiManager.MulticastLock multicastLock;
    public final Map<String, ConnectableDevice> devices = new ConcurrentHashMap<>();
    public final List<DiscoveryListener> listeners = new CopyOnWriteArrayList<>();

    private final Map<String, List<String>> serviceCapabilities = new ConcurrentHashMap<>();
    private volatile DiscoveryFilter[] filters = new DiscoveryFilter[0];

    /**
     * Creates the one instance on first use; synchronized so two threads never build two.
     */
    public static synchronized DiscoveryManager getInstance() {
        if (instance == null) {
            instance = new DiscoveryManager();
        }
        return instance;
    }

    /** Takes the multicast lock from the Wi-Fi manager; SSDP answers to a multicast search need it. */
    public static void init(Context context) {
        DiscoveryManager manager = getInstance();
        // While a search is running the existing lock is kept, so a call then changes nothing.
        if (!manager.running) {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiManager.MulticastLock lock = wifiManager.createMulticastLock("discovery");
            // Not reference-counted: a single release frees the lock however many times it was
            // acquired.
            lock.setReferenceCounted(false);
            manager.multicastLock = lock;
        }
    }

    /**
     * Registers a TV service (a class with the static fields ID, SEARCH_TARGET and CAPABILITIES)
     * with the provider class that searches for it; one provider is built per provider class.
     */
    public void registerService(Class<?> serviceClass, Class<?> providerClass) throws ReflectiveOperationException {
        // Each static field is read with get(null); a missing field throws NoSuchFieldException,
        // and a value of the wrong type throws ClassCastException.
        String serviceId = (String) serviceClass.getField("ID").get(null);
        String searchTarget = (String) serviceClass.getField("SEARCH_TARGET").get(null);
        String[] capabilities = (String[]) serviceClass.getField("CAPABILITIES").get(null);
        // Registering the same id again replaces its capabilities.
        serviceCapabilities.put(serviceId, Arrays.asList(capabilities));
        DiscoveryProvider provider = null;
        // Several services can share one provider instance, each adding its own search target to
        // it.
        for (DiscoveryProvider known : providers) {
            if (known.getClass() == providerClass) {
                provider = known;
            }
        }
        if (provider == null) {
            // The provider class must have a public constructor that takes a DiscoveryManager.
            provider = (DiscoveryProvider) providerClass.getConstructor(DiscoveryManager.class).newInstance(this);
            providers.add(provider);
        }
        provider.addSearchTarget(serviceId, searchTarget);
    }

    /** Only TVs whose service meets at least one of these filters are listed (all, when none). */
    public void setFilters(DiscoveryFilter[] filters) {
        // An empty array lets every TV through; the array is used as given, not copied.
        this.filters = filters;
    }

    /** Called by a provider for each TV it finds; new TVs that pass the filters go to the listeners. */
    public void onDeviceFound(ConnectableDevice device) {
        List<String> capabilities = serviceCapabilities.get(device.serviceId);
        // TVs of services that were never registered are dropped.
        if (capabilities == null) {
            return;
        }
        boolean compatible = filters.length == 0;
        for (DiscoveryFilter filter : filters) {
            // The |= means that a single matching filter is enough.
            compatible |= filter.matches(capabilities);
        }
        // putIfAbsent counts a TV once per address, even when another service reports it;
        // listeners run on the reporting thread, and only for the first report.
        if (compatible && devices.putIfAbsent(device.ipAddress, device) == null) {
            for (DiscoveryListener listener : listeners) {
                listener.onDeviceAdded(this, device);
            }
        }
    }
}
