/*
 * Taps the Remote and Channels tabs of the dashboard and checks what reaches the IR emitter, which
 * screen starts and which dialogs show. ShadowConsumerIrManager replaces the platform IR service
 * for every test in the class. It records each transmit in static lists that setUp clears and
 * answers hasIrEmitter from a static flag. The connection type saved in SessionManager before the
 * dashboard is built chooses IR or Wi-Fi mode. necBytes turns a recorded frame back into bytes, so
 * tests check both the raw pattern and its meaning.
 */
package tvremote.forroku.smart.tvremotecontrol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.ConsumerIrManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.remote.RemoteKeyCode;
import app.remote.StreamingApp;
import tvremote.forroku.smart.tvremotecontrol.db.SessionManager;
import tvremote.forroku.smart.tvremotecontrol.views.activities.DashboardActivity;
import tvremote.forroku.smart.tvremotecontrol.views.activities.SearchingActivity;
import tvremote.forroku.smart.tvremotecontrol.views.fragments.ChannelFragment;
import tvremote.forroku.smart.tvremotecontrol.views.fragments.RemoteFragment;

/** The Remote and Channels tabs, driven by taps on the dashboard. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RemoteTabsTest.ShadowConsumerIrManager.class)
public class RemoteTabsTest {

    /** The IR emitter: records what is sent; {@code emitter} says whether the phone has one. */
    @Implements(ConsumerIrManager.class)
    public static class ShadowConsumerIrManager {
        /**
         * Static so that a test can set it before the dashboard creates the manager; setUp puts it
         * back to true.
         */
        static boolean emitter = true;
        /**
         * frequencies and patterns are appended together in transmit, so index i of each belongs
         * to the same send.
         */
        static final List<Integer> frequencies = new ArrayList<>();
        static final List<int[]> patterns = new ArrayList<>();

        /**
         * The constructor does nothing, because the shadow keeps no per-instance state, only these
         * static fields.
         */
        @Implementation
        protected void __constructor__(Context context) {
        }

        @Implementation
        protected boolean hasIrEmitter() {
            return emitter;
        }

        @Implementation
        protected void transmit(int carrierFrequency, int[] pattern) {
            frequencies.add(carrierFrequency);
            patterns.add(pattern);
        }
    }

    private Context context;
    private SessionManager session;
    private DashboardActivity dashboard;

    @Before
    public void setUp() {
        ShadowConsumerIrManager.emitter = true;
        ShadowConsumerIrManager.frequencies.clear();
        ShadowConsumerIrManager.patterns.clear();
        context = RuntimeEnvironment.getApplication();
        // Built on the application context, so it reads and writes the same preferences as the
        // app's screens.
        session = new SessionManager(context);
    }

    private RemoteFragment openRemote(String type) {
        // Saved before the dashboard is built so the Remote tab opens in that mode, as its title
        // ("IR Remote" or "Wifi Remote") shows.
        session.setConnectionType(type);
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        return (RemoteFragment) shownTab();
    }

    private Fragment shownTab() {
        // Navigation to the chosen tab commits only when the main looper is idled.
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) dashboard.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void setWifi(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A fresh capabilities object has no transports, so with on false the active network is
        // seen as not Wi-Fi.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (on) {
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    private String nextStarted() {
        // Null when nothing was started, which lets tests assert that a tap opened no screen.
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Reads an NEC frame back into its four bytes (LSB first), checking its timings. */
    private static int[] necBytes(int[] frame) {
        // 67 entries: a 9000/4500 header, then 32 bits each written as a mark and a space (64
        // entries), then one closing mark.
        assertEquals(67, frame.length);
        assertEquals(9000, frame[0]);
        assertEquals(4500, frame[1]);
        int[] bytes = new int[4];
        // Bit k has its mark at index 2+2k and its space at 3+2k; a 1687 space means 1 and a 562
        // space means 0. Bits fill each byte from its low end: a long space at bit 10 sets
        // bytes[1] |= 1 << 2.
        for (int bit = 0; bit < 32; bit++) {
            assertEquals(562, frame[2 + bit * 2]);
            int space = frame[3 + bit * 2];
            assertTrue(space == 562 || space == 1687);
            if (space == 1687) {
                bytes[bit / 8] |= 1 << (bit % 8);
            }
        }
        assertEquals(562, frame[66]);
        return bytes;
    }

    @Test
    public void irKeySendsItsNecFrame() {
        RemoteFragment remote = openRemote("IR");
        assertEquals("IR Remote", remote.getBinding().remoteTitle.getText().toString());

        remote.getBinding().upBtn.performClick(); // UP

        assertEquals(1, ShadowConsumerIrManager.patterns.size());
        // The key must be sent on a 38000 Hz carrier.
        assertEquals(38000, (int) ShadowConsumerIrManager.frequencies.get(0));
        assertArrayEquals(RemoteKeyCode.UP.pattern, ShadowConsumerIrManager.patterns.get(0));
        assertArrayEquals(new int[] {0xEA, 0xC7, 0x19, 0xE6}, necBytes(ShadowConsumerIrManager.patterns.get(0)));

        remote.getBinding().volumeDownBtn.performClick(); // a key the IR remote does not have
        // Still one pattern: a key with no IR code sends nothing.
        assertEquals(1, ShadowConsumerIrManager.patterns.size());
    }

    @Test
    public void withoutEmitterTheIrDialogShowsAndItsButtonSwitchesToWifi() {
        ShadowConsumerIrManager.emitter = false;
        RemoteFragment remote = openRemote("IR");

        remote.getBinding().okBtn.performClick(); // SELECT

        // With no emitter the tap transmits nothing and opens a dialog instead.
        assertTrue(ShadowConsumerIrManager.patterns.isEmpty());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View goToWifi = dialog.findViewById(R.id.gotoWifiRemote);
        assertNotNull(goToWifi);

        goToWifi.performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // ad-loading dialog, then the ad
        // The dialog's button saves WIFI as the connection type and, with no TV picked, starts the
        // search screen.
        assertEquals("WIFI", session.getConnectionType());
        assertEquals(SearchingActivity.class.getName(), nextStarted());
    }

    @Test
    public void wifiModeOpensSearchWithWifiAndTheWifiDialogWithout() {
        RemoteFragment remote = openRemote("WIFI");
        assertEquals("Wifi Remote", remote.getBinding().remoteTitle.getText().toString());

        // With Wi-Fi on and no TV chosen, a key press opens the search screen.
        setWifi(true);
        remote.getBinding().rightBtn.performClick(); // RIGHT
        assertEquals(SearchingActivity.class.getName(), nextStarted());

        setWifi(false);
        remote.getBinding().rightBtn.performClick();
        // With Wi-Fi off, the same key starts nothing and shows the yes/no Wi-Fi dialog; in Wi-Fi
        // mode no IR is ever sent.
        assertNull(nextStarted());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.yesBtn));
        assertNotNull(dialog.findViewById(R.id.noBtn));
        assertTrue(ShadowConsumerIrManager.patterns.isEmpty());
    }

    @Test
    public void swipeOnTheTouchpadPressesTheMatchingArrow() {
        RemoteFragment remote = openRemote("IR");
        // The touchpad tab swaps the key panel for the touchpad.
        remote.getBinding().touchpadTab.performClick(); // touchpad panel
        assertEquals(View.VISIBLE, remote.getBinding().touchpad.getVisibility());
        assertEquals(View.GONE, remote.getBinding().keysPanel.getVisibility());

        View pad = remote.getBinding().touchpad;
        long t = SystemClock.uptimeMillis();
        // First swipe: x 300 to 120, y 500 to 520, mostly left, so LEFT is sent.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 500, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 120, 520, 0));
        // Second swipe: y 100 to 400 with x moving only 10, so DOWN is sent.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 100, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 310, 400, 0));
        // Third swipe moves 50 in x and 20 in y, which the pad ignores, so only two patterns are
        // recorded.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 300, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 350, 320, 0)); // too short

        assertEquals(2, ShadowConsumerIrManager.patterns.size());
        assertArrayEquals(RemoteKeyCode.LEFT.pattern, ShadowConsumerIrManager.patterns.get(0));
        assertArrayEquals(RemoteKeyCode.DOWN.pattern, ShadowConsumerIrManager.patterns.get(1));
    }

    @Test
    public void soundAndVibrationFollowTheStoredSettings() {
        // Every media source gets a 200 ms duration, so a click sound can be prepared and played.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        RemoteFragment remote = openRemote("IR");

        // With neither setting stored, a key press creates no player and does not vibrate.
        remote.getBinding().rewindBtn.performClick(); // both off
        assertNull(remote.getMediaPlayer());
        assertFalse(shadowOf(vibrator).isVibrating());

        // The keys are "sound" and "Vibration", with case as written; the fragment reads the
        // settings on each press, so the next tap sees them.
        session.preferences.edit().putBoolean("sound", true).putBoolean("Vibration", true).apply();
        remote.getBinding().rewindBtn.performClick();
        assertTrue(remote.getMediaPlayer().isPlaying());
        assertTrue(shadowOf(vibrator).isVibrating());
        // Each key press vibrates for 100 ms.
        assertEquals(100L, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void channelShortcutSendsItsCode() {
        session.setConnectionType("IR");
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Selecting the Channels item navigates to that tab; shownTab idles so the switch commits.
        dashboard.getBinding().bottomNavigationView.setSelectedItemId(R.id.channelFragment);
        ChannelFragment channels = (ChannelFragment) shownTab();
        assertEquals("IR Channels", channels.getBinding().title.getText().toString());
        // In IR mode the IR channel section is shown.
        assertEquals(View.VISIBLE, channels.getBinding().showinIR.getVisibility());

        channels.getBinding().netflix.performClick(); // Netflix

        assertEquals(1, ShadowConsumerIrManager.patterns.size());
        assertArrayEquals(StreamingApp.NETFLIX.pattern, ShadowConsumerIrManager.patterns.get(0));
        // Checks the channel's frame bytes as well as its raw pattern, using the same decoding as
        // the Remote keys.
        assertArrayEquals(new int[] {0xEA, 0xC7, 0x52, 0xAD}, necBytes(ShadowConsumerIrManager.patterns.get(0)));
    }
}
