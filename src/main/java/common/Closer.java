/*
 * Closes AutoCloseable values such as a DiscoveryProvider; null and other values are ignored, and
 * a failing close is printed, never thrown.
 */
package common;

/** Closes what it is given when that can be closed: a discovery provider stops. Anything else is left as it is. */
public final class Closer {
    public static void closeQuietly(Object value) {
        if (value instanceof AutoCloseable) {
            try {
                ((AutoCloseable) value).close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
