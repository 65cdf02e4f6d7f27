/*
 * Adapts a MeasurementClient to the MeasurementApi interface and keeps no state beyond that
 * client. Calls that set or log data build a task from the client and their arguments and pass it
 * to enqueue. Property, list and count queries return the matching client method's value. The app
 * ID, screen name, screen class and instance ID queries each call ResultReader.readString with the
 * client, a new StringResult, an int selector and a long.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.android.gms.internal.measurement.ConsentTask;
import com.google.android.gms.internal.measurement.LogEventTask;
import com.google.android.gms.internal.measurement.UserDataTask;
import com.google.android.gms.internal.measurement.StringResult;
import com.google.android.gms.internal.measurement.ConditionalUserPropertyTask;

import gmsutil.ResultReader;

import tracking.MeasurementApi;

import java.util.List;
import java.util.Map;

/**
 * Every call goes straight to impl. Writes hand impl.enqueue a task object and return nothing; reads
 * return impl's result.
 */
public final class AnalyticsBridge implements MeasurementApi {

    /**
     * Set once by the constructor; every method reads it and none replaces it.
     */
    public final MeasurementClient impl;

    public AnalyticsBridge(MeasurementClient impl) {
        this.impl = impl;
    }

    @Override
    public final void resetAnalyticsData(String appId) {
        // Shares UserDataTask with setUserId; the trailing int, 1 here and 0 there, is all that
        // tells the two calls apart.
        impl.enqueue(new UserDataTask(impl, appId, 1));
    }

    @Override
    public final long getTimestamp() {
        // Returns generateEventId from the client unchanged; no clock is read here.
        return impl.generateEventId();
    }

    @Override
    public final List getConditionalUserProperties(String name, String namePrefix) {
        return impl.getConditionalUserProperties(name, namePrefix);
    }

    @Override
    public final void logEvent(String origin, String name, Bundle bundle) {
        impl.enqueue(new LogEventTask(impl, origin, name, bundle, 1));
    }

    @Override
    public final String getGmpAppId() {
        // Only the int selector and the long differ among the four string reads: 0 and 50 here,
        // and 1, 2 or 4 with 500 in the others.
        return ResultReader.readString(impl, new StringResult(), 0, 50L);
    }

    @Override
    public final String getCurrentScreenName() {
        return ResultReader.readString(impl, new StringResult(), 2, 500L);
    }

    @Override
    public final String getCurrentScreenClass() {
        return ResultReader.readString(impl, new StringResult(), 1, 500L);
    }

    @Override
    public final Map getUserProperties(String origin, String namePrefix, boolean includeInternal) {
        return impl.getUserProperties(origin, namePrefix, includeInternal);
    }

    @Override
    public final void setConditionalUserProperty(String name, String origin, Bundle bundle) {
        impl.enqueue(new ConditionalUserPropertyTask(impl, name, origin, bundle));
    }

    @Override
    public final String getAppInstanceId() {
        return ResultReader.readString(impl, new StringResult(), 4, 500L);
    }

    @Override
    public final void setConsentParameters(Bundle bundle) {
        impl.enqueue(new ConsentTask(impl, bundle, 0));
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        return impl.getMaxUserProperties(origin);
    }

    @Override
    public final void setUserId(String userId) {
        impl.enqueue(new UserDataTask(impl, userId, 0));
    }
}
