/*
 * Drives the dashboard, settings, remote-choice, web-page and cast screens under Robolectric by
 * clicking their own views, then checks stored preferences, dialogs, view visibility and the
 * intents each click starts. Values written by one screen through SessionManager are read back on
 * a fresh SessionManager or a freshly built screen. This shows that they live in the application's
 * shared storage rather than in the activity. Tab fragments are looked up through shownTab only
 * after the main looper has run the tab change, because bottom-navigation selection is processed
 * on the looper.
 */
package tvremote.forroku.smart.tvremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Vibrator;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import tvremote.forroku.smart.tvremotecontrol.db.SessionManager;
import tvremote.forroku.smart.tvremotecontrol.views.activities.DashboardActivity;
import tvremote.forroku.smart.tvremotecontrol.views.activities.SearchingActivity;
import tvremote.forroku.smart.tvremotecontrol.views.activities.SelectRemote;
import tvremote.forroku.smart.tvremotecontrol.views.activities.SettingsActivity;
import tvremote.forroku.smart.tvremotecontrol.views.activities.WebViewOpen;
import tvremote.forroku.smart.tvremotecontrol.views.fragments.CastFragment;
import tvremote.forroku.smart.tvremotecontrol.views.fragments.RemoteFragment;

/**
 * Dashboard, ads, settings, select remote and web page, driven through the app's own screens (the
 * launcher path itself is AppStartTest's).
 */
@RunWith(RobolectricTestRunner.class)
public class StartAndSettingsTest {
    /**
     * The one application context every test reads preferences and system services from, so a
     * value a screen writes is the value the assertion sees.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns the fragment the navigation component marks as primary inside the dashboard's host,
     * which is the tab now on screen; callers cast it to the tab they expect, so a different tab
     * makes the cast throw.
     */
    private static Fragment shownTab(DashboardActivity dashboard) {
        NavHostFragment host = (NavHostFragment) dashboard.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Back does not leave at once: it only raises the exit dialog, and the activity finishes only
     * when yes is tapped.
     */
    @Test
    public void backOnDashboardOpensExitDialogAndYesLeaves() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(dashboard.isFinishing());

        // Clicking the real button runs the app's listener, which both dismisses the dialog and
        // finishes the dashboard.
        dialog.findViewById(R.id.yesBtn).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void settingsSwitchPersistsAndRemoteFeedbackReadsIt() {
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        // The switch is clicked rather than set, so the screen's own listener is what writes the
        // preference.
        settings.get().getBinding().vibrationSwitch.performClick();
        SessionManager session = new SessionManager(app);
        // The vibration key is "Vibration" and the sound key is "sound"; sound must stay false
        // because only the vibration switch was touched.
        assertTrue(session.preferences.getBoolean("Vibration", false));
        assertFalse(session.preferences.getBoolean("sound", false));

        // Coming back to the screen keeps the stored value and shows it.
        settings.pause().resume();
        assertTrue(settings.get().getBinding().vibrationSwitch.isChecked());
        assertTrue(session.preferences.getBoolean("Vibration", false));

        // A newly built dashboard opens on the remote tab, and playFeedback reads the stored
        // settings at call time, so the earlier switch click decides what it does.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        RemoteFragment remote = (RemoteFragment) shownTab(dashboard);
        remote.playFeedback();
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
        // The remote creates no media player when sound is off, so a null player shows that the
        // sound preference was honoured.
        assertNull("sound stays off", remote.getMediaPlayer());
    }

    @Test
    public void selectRemoteStoresAndMarksTheChoice() {
        ActivityController<SelectRemote> controller = Robolectric.buildActivity(SelectRemote.class).setup();
        SelectRemote screen = controller.get();
        // Each tile click stores its type string and shows only its own check mark, so exactly one
        // of checkIr and checkWifi is visible.
        screen.getBinding().iR.performClick();
        assertEquals("IR", new SessionManager(app).getConnectionType());
        assertEquals(View.VISIBLE, screen.getBinding().checkIr.getVisibility());
        assertEquals(View.GONE, screen.getBinding().checkWifi.getVisibility());

        screen.getBinding().wifi.performClick();
        assertEquals("WIFI", new SessionManager(app).getConnectionType());
        assertEquals(View.VISIBLE, screen.getBinding().checkWifi.getVisibility());
        assertEquals(View.GONE, screen.getBinding().checkIr.getVisibility());

        // Opened again, the screen marks the stored choice.
        SelectRemote again = Robolectric.buildActivity(SelectRemote.class).setup().get();
        assertEquals(View.VISIBLE, again.getBinding().checkWifi.getVisibility());
        assertEquals(View.GONE, again.getBinding().checkIr.getVisibility());
        // The back icon belongs to the first screen, not the second one, so only that instance
        // must be finishing.
        screen.getBinding().ic_back.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void failedPageLoadShowsTheErrorAnimation() {
        // Setup loads a fixed address, which is asserted first so that the later callbacks are
        // about the same URL.
        WebViewOpen screen = Robolectric.buildActivity(WebViewOpen.class).setup().get();
        WebView webView = screen.getBinding().webView;
        // Robolectric loads no real page, so the test calls the screen's WebViewClient callbacks
        // itself in the order a failing load would produce them.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        String url = "https://www.google.com/";
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        // A started load shows the progress bar and hides any earlier error animation.
        client.onPageStarted(webView, url, null);
        assertEquals(View.VISIBLE, screen.getBinding().progressBar.getVisibility());
        assertEquals(View.GONE, screen.getBinding().errorAnim.getVisibility());

        // Host lookup failure on the main-frame request, as when the device has no network or DNS
        // fails.
        client.onReceivedError(webView, mainFrameRequest(url), new WebResourceError() {
            @Override
            public int getErrorCode() {
                return WebViewClient.ERROR_HOST_LOOKUP;
            }

            @Override
            public CharSequence getDescription() {
                return "net::ERR_NAME_NOT_RESOLVED";
            }
        });
        // onPageFinished still arrives after an error; the error animation must remain visible
        // through it while the progress bar is hidden.
        client.onPageFinished(webView, url);
        assertEquals(View.VISIBLE, screen.getBinding().errorAnim.getVisibility());
        assertEquals(View.GONE, screen.getBinding().progressBar.getVisibility());
    }

    @Test
    public void castTapWithAdLoadedEndsOnSearchAfterTheAd() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Tab selection is processed on the main looper, so it is idled before shownTab is asked
        // for the cast fragment.
        dashboard.getBinding().bottomNavigationView.setSelectedItemId(R.id.castFragment);
        ShadowLooper.idleMainLooper();
        CastFragment cast = (CastFragment) shownTab(dashboard);
        // The cast tab already holds a loaded interstitial by the time it is shown; this instance
        // is kept to compare after the ad is used.
        InterstitialAd firstAd = cast.interstitialAd;
        assertNotNull(firstAd);

        // With an ad loaded, the tap first shows a loading dialog and starts nothing, so the
        // search screen must wait for the ad.
        cast.getBinding().cvConnected.performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertNull("nothing opens before the ad", shadowOf(dashboard).peekNextStartedActivity());

        // One second of looper time lets the delayed step run, which closes the dialog, shows the
        // ad and then starts SearchingActivity.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(loading.isShowing());
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(SearchingActivity.class.getName(), next.getComponent().getClassName());
        // The used ad is dropped and the next one loaded.
        assertNotNull(cast.interstitialAd);
        assertNotSame(firstAd, cast.interstitialAd);
    }

    @Test
    public void castTabTilesOpenSettingsWebPageMirroringAndSearch() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.getBinding().bottomNavigationView.setSelectedItemId(R.id.castFragment);
        ShadowLooper.idleMainLooper();
        CastFragment cast = (CastFragment) shownTab(dashboard);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports the active network as Wi-Fi, so any connectivity check in the tile handlers sees
        // a Wi-Fi connection.
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);

        // getNextStartedActivity removes the intent it returns, so each assertion sees only the
        // intent started by the click just before it.
        cast.getBinding().icSettings.performClick();
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        cast.getBinding().webViewOpen.performClick();
        assertEquals(WebViewOpen.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        cast.getBinding().screenMirror.performClick();
        // Screen mirroring opens the system cast settings by action, so it is checked by action
        // and not by component.
        assertEquals("android.settings.CAST_SETTINGS", shadowOf(dashboard).getNextStartedActivity().getAction());
        // This is asserted without idling the looper, so the open-cast tile must start the search
        // screen within the click itself.
        cast.getBinding().openCast.performClick();
        assertEquals(SearchingActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A main-frame GET with no headers, redirect or gesture, the shape of a request for the page
     * itself, so the error counts as the page's failure.
     */
    private static WebResourceRequest mainFrameRequest(String url) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }
}
