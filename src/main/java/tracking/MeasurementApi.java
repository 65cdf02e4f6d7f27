/*
 * Declares the analytics operations the measurement layer offers through one interface. They cover
 * event logging, user properties, consent, user id and reset.
 */
package tracking;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * The analytics calls the app can make: writes are queued on the measurement client, reads
 * answer from its state.
 */
public interface MeasurementApi {

    void resetAnalyticsData(String appId);

    long getTimestamp();

    List getConditionalUserProperties(String name, String namePrefix);

    void logEvent(String origin, String name, Bundle bundle);

    String getGmpAppId();

    String getCurrentScreenName();

    String getCurrentScreenClass();

    Map getUserProperties(String origin, String namePrefix, boolean includeInternal);

    void setConditionalUserProperty(String name, String origin, Bundle bundle);

    String getAppInstanceId();

    void setConsentParameters(Bundle bundle);

    int getMaxUserProperties(String origin);

    void setUserId(String userId);
}
