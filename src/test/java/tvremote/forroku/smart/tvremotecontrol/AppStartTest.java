/*
 * One start-up check from end to end. The launcher intent must name the splash screen, and after
 * its timer the splash must start the dashboard and finish. The dashboard must then come up with
 * three bottom tabs and the remote screen as the nav host's shown fragment.
 */
package tvremote.forroku.smart.tvremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import tvremote.forroku.smart.tvremotecontrol.views.activities.DashboardActivity;
import tvremote.forroku.smart.tvremotecontrol.views.activities.SpashActivity;
import tvremote.forroku.smart.tvremotecontrol.views.fragments.RemoteFragment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherIntentRunsSplashTimerIntoDashboardWithThreeTabs() {
        Application app = RuntimeEnvironment.getApplication();
        // Resolved through the package manager, so this checks the manifest's launcher entry, not
        // a hard-coded class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SpashActivity.class.getName(), launch.getComponent().getClassName());

        ActivityController<SpashActivity> splash = Robolectric.buildActivity(SpashActivity.class, launch).setup();
        // Robolectric's main looper is paused, so delayed splash work runs only when the clock is
        // advanced; five seconds must cover the splash delay.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        // The dashboard is built from the exact intent the splash started, so any extras the
        // splash added reach it as they would in the app.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        assertEquals(3, dashboard.getBinding().bottomNavigationView.getMenu().size());
        NavHostFragment host = (NavHostFragment) dashboard.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        // The primary navigation fragment is the destination the NavHostFragment currently shows,
        // here the start destination.
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(shown instanceof RemoteFragment);
    }
}
