/*
 * Runs the device search screen end to end against a TvStandIn server on the loopback address,
 * reached by pointing SSDP discovery at it through a system property that each test sets and
 * tearDown clears. The DiscoveryManager singleton, ConnectManager.device and
 * AppConstant.pendingCast are process-wide and shared by every activity, so setUp resets them;
 * otherwise a TV found or a cast left waiting in one test would show up in the next. Each test
 * builds screens with Robolectric and keeps idling the paused main looper while discovery answers
 * arrive on other threads. It then checks the listed rows, the picked device, the intents started
 * and the HTTP requests the TvStandIn recorded.
 */
package tvremote.forroku.smart.tvremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import runnables.SearchTimeout;
import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.discovery.provider.SSDPDiscoveryProvider;

import discovery.DiscoveryManager;

import java.io.File;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import tvremote.forroku.smart.tvremotecontrol.utils.extension.ConnectManager;
import tvremote.forroku.smart.tvremotecontrol.utils.general.AppConstant;
import tvremote.forroku.smart.tvremotecontrol.views.activities.CastPhotosActivity;
import tvremote.forroku.smart.tvremotecontrol.views.activities.CastVideosActivity;
import tvremote.forroku.smart.tvremotecontrol.views.activities.KeyboardActivity;
import tvremote.forroku.smart.tvremotecontrol.views.activities.SearchingActivity;
import tvremote.forroku.smart.tvremotecontrol.views.activities.VideoActivity;
import tvremote.forroku.smart.tvremotecontrol.views.dialog.OptionDialog;
import tvstandin.TvStandIn;

/** Device search over SSDP against the TV stand-in on 127.0.0.1, and the keyboard screen. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSearchTest {
    /**
     * Stays null until startTv runs, so tearDown closes it only in tests that started one.
     */
    private TvStandIn tv;
    /**
     * A bound UDP socket that is never read or answered, so a search sent to its port gets no
     * reply; while it stays bound, no other socket can take that port.
     */
    private DatagramSocket silent;
    /**
     * One instance for the whole process: its device list and running state outlive each activity,
     * which is what lets a second search list a TV found by the first.
     */
    private final DiscoveryManager manager = DiscoveryManager.getInstance();

    @Before
    public void setUp() {
        // Without this, a TV found by an earlier test would be listed at once and hide whether
        // this test's search works.
        manager.devices.clear();
        ConnectManager.device = null;
        // With no pending cast, picking a TV only closes search; tests that want a cast to follow
        // the pick set one themselves.
        AppConstant.pendingCast = null;
    }

    @After
    public void tearDown() throws Exception {
        if (tv != null) {
            tv.close();
        }
        if (silent != null) {
            silent.close();
        }
        // Cleared so no later test searches at the address of a socket or server that has already
        // been closed.
        System.clearProperty(SSDPDiscoveryProvider.ADDRESS_PROPERTY);
    }

    private void startTv() throws Exception {
        // The friendly name given here is the text the tests expect on the first row and in
        // ConnectManager.device.friendlyName after a pick.
        tv = new TvStandIn("Living Room TV", "Stand-in 4K", "X1234").start(0, 0);
        // Must be set before a SearchingActivity is built, because discovery starts during its
        // setup (the leaving-search test sees manager.running straight after setup).
        System.setProperty(SSDPDiscoveryProvider.ADDRESS_PROPERTY, tv.ssdpAddress());
    }

    /** Searches at a port of 127.0.0.1 where nothing answers. */
    private void noTv() throws Exception {
        // Port 0 lets the OS choose a free port, and the four bytes bind the socket to the
        // loopback interface only.
        silent = new DatagramSocket(new InetSocketAddress(InetAddress.getByAddress(new byte[]{127, 0, 0, 1}), 0));
        System.setProperty(SSDPDiscoveryProvider.ADDRESS_PROPERTY, "127.0.0.1:" + silent.getLocalPort());
    }

    /** Runs the search screen until the stand-in is listed, lays the list out and returns its first row. */
    private static View firstRow(SearchingActivity search) throws InterruptedException {
        // Up to 100 rounds of 50 ms, about 5 s. Answers arrive on discovery threads, so the sleep
        // gives them time, and idle runs the list updates they post to the main thread. If nothing
        // arrives, the list stays empty, getChildAt(0) returns null and the caller's next call
        // fails.
        for (int i = 0; i < 100 && search.devices.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        RecyclerView list = search.getBinding().searchingRv;
        // Measuring and laying out at a fixed 480 by 800 makes the RecyclerView bind and attach
        // its rows, so getChildAt(0) has a view to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.getChildAt(0);
    }

    @Test
    public void searchListsTheTvAndPickingItHandsItOnAndOpensThePendingCast() throws Exception {
        startTv();
        Intent cast = new Intent(RuntimeEnvironment.getApplication(), CastPhotosActivity.class).putExtra("pos", 0);
        AppConstant.pendingCast = cast;
        // setup drives the activity through create, start and resume, which starts the search.
        ActivityController<SearchingActivity> controller = Robolectric.buildActivity(SearchingActivity.class).setup();
        SearchingActivity search = controller.get();

        View row = firstRow(search);
        assertEquals("Living Room TV", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals(View.VISIBLE, search.getBinding().searchingRv.getVisibility());
        // Once a TV is listed, the list is shown and the searching animation is hidden.
        assertEquals(View.GONE, search.getBinding().searchingLootie.getVisibility());

        // One click hands the device to ConnectManager, starts the waiting cast intent unchanged,
        // clears it and finishes the search screen; the checks below cover each of these.
        row.performClick();
        assertEquals("Living Room TV", ConnectManager.device.friendlyName);
        assertEquals(cast, shadowOf(search).getNextStartedActivity());
        assertEquals(null, AppConstant.pendingCast);
        assertTrue(search.isFinishing());
        controller.destroy();
        // Destroying the search screen stops discovery.
        assertFalse(manager.running);

        // A later search lists the TV that is already known.
        ActivityController<SearchingActivity> again = Robolectric.buildActivity(SearchingActivity.class).setup();
        // No TvStandIn is restarted and setUp has not run again, so the row can only come from the
        // device already held by the manager; one second of looper time lets the new screen post
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Living Room TV", ((TextView) firstRow(again.get()).findViewById(R.id.name)).getText().toString());
        again.destroy();
    }

    @Test
    public void keyboardSendsTypingBackspaceEnterAndSendToTheTv() throws Exception {
        startTv();
        ActivityController<KeyboardActivity> keyboardController = Robolectric.buildActivity(KeyboardActivity.class).setup();
        KeyboardActivity keyboard = keyboardController.get();
        // The keyboard screen opens search; the TV is picked there.
        Intent searchIntent = shadowOf(keyboard).getNextStartedActivity();
        // Built from the intent the keyboard screen started, so it carries the same extras as a
        // real launch.
        ActivityController<SearchingActivity> searchController = Robolectric.buildActivity(SearchingActivity.class, searchIntent).setup();
        firstRow(searchController.get()).performClick();
        searchController.destroy();

        EditText box = keyboard.editText;
        // Each key goes as a down and an up event. The expected requests below show one keypress
        // per key: a, b, backspace (which also deletes b, leaving "a" in the box) and Enter, which
        // adds no text.
        for (int keyCode : new int[]{KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_B, KeyEvent.KEYCODE_DEL, KeyEvent.KEYCODE_ENTER}) {
            box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
            box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        }
        // The send button adds the fifth request, a second Enter, and leaves the box text as it
        // was.
        keyboard.findViewById(R.id.sendBtn).performClick();
        assertEquals("a", box.getText().toString());

        List<String> expected = Arrays.asList("POST /keypress/Lit_a", "POST /keypress/Lit_b", "POST /keypress/Backspace",
                "POST /keypress/Enter", "POST /keypress/Enter");
        // The key presses reach the TvStandIn asynchronously, so this polls for up to about 5 s
        // until all five requests have been recorded.
        for (int i = 0; i < 100 && tv.requests().size() < expected.size(); i++) {
            Thread.sleep(50);
        }
        assertEquals(expected, tv.requests());
        keyboardController.destroy();
        // With the TV picked, the keyboard screen opens without a search.
        assertNull(shadowOf(Robolectric.buildActivity(KeyboardActivity.class).setup().get()).getNextStartedActivity());
    }

    @Test
    public void leavingSearchWhileItRunsStopsDiscoveryAndDropsTheWaitingCast() throws Exception {
        noTv();
        // The provider is the one from MediaListsTest, registered under the "media" authority and
        // filled here with a single video; the file itself is never written.
        MediaListsTest.MediaStore.video.clear();
        MediaListsTest.MediaStore.video.add(new File(Environment.getExternalStorageDirectory(), "Movies/clip.mp4"));
        Robolectric.setupContentProvider(MediaListsTest.MediaStore.class, "media");
        VideoActivity videos = Robolectric.buildActivity(VideoActivity.class).setup().get();
        // Cast to TV without Wi-Fi only asks for a network: no cast waits for a TV.
        castFirstToTv(videos);
        assertNull(AppConstant.pendingCast);
        assertNull(shadowOf(videos).getNextStartedActivity());

        ConnectivityManager cm = (ConnectivityManager) videos.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Giving the active network a Wi-Fi transport makes the same tap pass the network check on
        // the second try.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        castFirstToTv(videos);
        // The cast now waits as a CastVideosActivity intent in pendingCast while the search screen
        // is opened to pick a TV.
        assertEquals(CastVideosActivity.class.getName(), AppConstant.pendingCast.getComponent().getClassName());
        Intent searchIntent = shadowOf(videos).getNextStartedActivity();
        assertEquals(SearchingActivity.class.getName(), searchIntent.getComponent().getClassName());

        ActivityController<SearchingActivity> controller = Robolectric.buildActivity(SearchingActivity.class, searchIntent).setup();
        SearchingActivity search = controller.get();
        assertTrue(manager.running);
        // The multicast lock is held while the search runs and must be released when it stops, as
        // checked after destroy.
        assertTrue(manager.multicastLock.isHeld());

        search.getBinding().ic_back.performClick();
        assertTrue(search.isFinishing());
        // Back finishes the screen; the remaining lifecycle steps then stop discovery, release the
        // lock and unregister the screen as a listener.
        controller.pause().stop().destroy();
        assertFalse(manager.running);
        assertFalse(manager.multicastLock.isHeld());
        assertFalse(manager.listeners.contains(search));
        // Nothing waits for a TV any more, so a later pick just closes search.
        assertNull(AppConstant.pendingCast);
    }

    /** Taps the first video of the list and picks "Cast to TV" in its options. */
    private static void castFirstToTv(VideoActivity videos) throws InterruptedException {
        // Up to 200 rounds of 10 ms, about 2 s, for the media query to fill the list; idle
        // delivers the posted results.
        for (int i = 0; i < 200 && videos.videos.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle lets the adapter bind its rows, so findViewHolderForAdapterPosition(0)
        // does not return null.
        shadowOf(Looper.getMainLooper()).idle();
        videos.getBinding().videoRv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tap adds the options dialog in a fragment transaction, so it has to be committed
        // before findFragmentByTag can find it.
        videos.getSupportFragmentManager().executePendingTransactions();
        ((OptionDialog) videos.getSupportFragmentManager().findFragmentByTag("OptionDialog")).binding.castToTv.performClick();
        videos.getSupportFragmentManager().executePendingTransactions();
    }

    @Test
    public void withNoTvTheTimeoutKeepsTheEmptyStateAndSaysSo() throws Exception {
        noTv();
        ActivityController<SearchingActivity> controller = Robolectric.buildActivity(SearchingActivity.class).setup();
        SearchingActivity search = controller.get();

        // Advancing the main looper clock by 21 s runs the delayed search timeout. The screen then
        // keeps its empty state: the animation stays VISIBLE, the list stays INVISIBLE rather than
        // GONE, and a toast shows the no-TV message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertFalse(manager.running);
        assertEquals(View.VISIBLE, search.getBinding().searchingLootie.getVisibility());
        assertEquals(View.INVISIBLE, search.getBinding().searchingRv.getVisibility());
        assertEquals(SearchTimeout.NO_TV_MESSAGE, ShadowToast.getTextOfLatestToast());
        controller.destroy();
    }
}
