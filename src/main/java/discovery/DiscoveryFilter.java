/*
 * A list of capability names checked against a service's capability list, where an entry ending in
 * ".Any" accepts any capability that shares its group prefix.
 */
package discovery;

import java.util.Arrays;
import java.util.List;

/**
 * The capabilities a TV's service must all have to be listed. A capability "X.Any" is met by any
 * capability of the group X.
 */
public final class DiscoveryFilter {
    public final List<String> capabilities;

    public DiscoveryFilter(String... capabilities) {
        this.capabilities = Arrays.asList(capabilities);
    }

    /** True when the service's capabilities cover every capability of this filter. */
    public boolean matches(List<String> serviceCapabilities) {
        // A filter with no capabilities matches every service; an empty service list fails any
        // non-empty filter.
        for (String wanted : capabilities) {
            boolean found = false;
            if (wanted.endsWith(".Any")) {
                // Cuts only "Any", so the dot stays: "Launcher.Any" becomes "Launcher.", which
                // then matches "Launcher.App" but not "LauncherX".
                String group = wanted.substring(0, wanted.length() - "Any".length());
                for (String have : serviceCapabilities) {
                    if (have.startsWith(group)) {
                        found = true;
                        break;
                    }
                }
            } else {
                found = serviceCapabilities.contains(wanted);
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }
}
