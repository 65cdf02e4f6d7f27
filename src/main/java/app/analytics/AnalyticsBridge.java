package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.gms.internal.measurement.q1_2;

import gmsutil.ResultReader;

import tracking.MeasurementApi;

import java.util.List;
import java.util.Map;

/**
 * Every call goes straight to impl. Writes hand impl.f a task object and return nothing; reads
 * return impl's result.
 */
public final class AnalyticsBridge implements MeasurementApi {

    public final e1_2 impl;

    public AnalyticsBridge(e1_2 impl) {
        this.impl = impl;
    }

    @Override
    public final void resetAnalyticsData(String appId) {
        // Uses the same task class as setUserId and differs only by the last argument, 1 here and
        // 0 there.
        impl.f(new k1_2(impl, appId, 1));
    }

    @Override
    public final long getTimestamp() {
        return impl.b();
    }

    @Override
    public final List getConditionalUserProperties(String packageName, String version) {
        return impl.d(packageName, version);
    }

    @Override
    public final void logEvent(String version, String name, Bundle bundle) {
        impl.f(new i1_2(impl, version, name, bundle, 1));
    }

    @Override
    public final String getGmpAppId() {
        // Its last argument is 50, against 500 in the other string reads. The third argument is 0
        // here, 2 and 1 for the screen name and class, 4 for the instance id.
        return ResultReader.readString(impl, new q0_2(), 0, 50L);
    }

    @Override
    public final String getCurrentScreenName() {
        return ResultReader.readString(impl, new q0_2(), 2, 500L);
    }

    @Override
    public final String getCurrentScreenClass() {
        return ResultReader.readString(impl, new q0_2(), 1, 500L);
    }

    @Override
    public final Map getUserProperties(String key1, String key2, boolean boolVal1) {
        return impl.e(key1, key2, boolVal1);
    }

    @Override
    public final void setConditionalUserProperty(String packageName, String version, Bundle bundle) {
        impl.f(new q1_2(impl, packageName, version, bundle));
    }

    @Override
    public final String getAppInstanceId() {
        return ResultReader.readString(impl, new q0_2(), 4, 500L);
    }

    @Override
    public final void setConsentParameters(Bundle bundle) {
        impl.f(new g1_2(impl, bundle, 0));
    }

    @Override
    public final int getMaxUserProperties(String packageName) {
        return impl.a(packageName);
    }

    @Override
    public final void setUserId(String userId) {
        impl.f(new k1_2(impl, userId, 0));
    }
}
