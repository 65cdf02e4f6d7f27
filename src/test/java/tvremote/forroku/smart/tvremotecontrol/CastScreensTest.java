/*
 * Robolectric tests for the cast screens and the web host that serves photos. setUp makes Wi-Fi
 * the active network with a loopback address and writes two tiny PNGs, one portrait and one
 * landscape, so a shown bitmap can be told apart by its shape. Each test fills a shared
 * AppConstant list, launches a screen at a position and drives its buttons; the photo test also
 * fetches the served file over real HTTP. tearDown stops the server and clears the shared WebHost,
 * so the next test starts fresh.
 */
package tvremote.forroku.smart.tvremotecontrol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.ImageView;


import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowWifiInfo;

import server.HostServer;

import tvremote.forroku.smart.tvremotecontrol.utils.extension.ApplicationClass;
import tvremote.forroku.smart.tvremotecontrol.utils.extension.WebHost;
import tvremote.forroku.smart.tvremotecontrol.utils.general.AppConstant;
import tvremote.forroku.smart.tvremotecontrol.views.activities.AudioCastActivity;
import tvremote.forroku.smart.tvremotecontrol.views.activities.CastPhotosActivity;
import tvremote.forroku.smart.tvremotecontrol.views.activities.CastVideosActivity;
import tvremote.forroku.smart.tvremotecontrol.views.model.GalleryImagesModel;

/** Cast screens (photos, videos, audio) and the app's web host. */
@RunWith(RobolectricTestRunner.class)
public class CastScreensTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File photoA;
    private File photoB;

    @Before
    public void setUp() throws Exception {
        // Wi-Fi is the active transport
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Registered against the active network, so code that asks for the active network's
        // capabilities sees Wi-Fi.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // The phone's Wi-Fi address is loopback here, so the registered URLs are fetched as they are
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getLoopbackAddress());
        shadowOf(wifi).setConnectionInfo(info);
        photoA = png("a.png", 4, 8); // portrait
        photoB = png("b.png", 8, 4); // landscape
    }

    @After
    public void tearDown() {
        if (WebHost.instance != null && WebHost.instance.server != null) {
            // The server listens on a real socket, so it must be stopped or it stays open across
            // tests.
            WebHost.instance.server.stop();
        }
        // instance is static, so leaving it set would hand the next test this test's host and file
        // keys.
        WebHost.instance = null;
    }

    private File png(String name, int width, int height) throws Exception {
        File f = tmp.newFile(name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A solid fill, so only width against height tells the two images apart.
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // PNG, so the host's answer can be checked for the image/png content type.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    private static GalleryImagesModel model(File f) {
        GalleryImagesModel m = new GalleryImagesModel();
        m.title = f.getName();
        m.subtitle = f.getAbsolutePath();
        m.file = f;
        return m;
    }

    private static Intent at(Class<?> screen, int pos) {
        // "pos" is the starting position the tests later compare with activity.position.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("pos", pos);
    }

    /** The key the web host registered for path (the last one when several). */
    private static String keyOf(String path) {
        String key = null;
        for (Map.Entry<String, String> e : WebHost.instance.fileNames.entrySet()) {
            // HashMap order is not defined, so "last" means last in iteration order, not the
            // latest registration.
            if (e.getValue().equals(path)) key = e.getKey();
        }
        assertNotNull("registered " + path, key);
        return key;
    }

    /** GET of the URL the host gives key (http://<Wi-Fi address>:<port>/_host_file_name/<key>). */
    private static HttpURLConnection get(String key) throws Exception {
        HostServer server = WebHost.instance.server;
        URL url = new URL("http://" + server.hostName + ":" + server.serverSocket.getLocalPort() + "/_host_file_name/" + key);
        // Guards the Wi-Fi setup: if the host had picked any other address, the request could not
        // reach it here.
        assertEquals("127.0.0.1", url.getHost());
        return (HttpURLConnection) url.openConnection();
    }

    /** Waits for the image loader to put a bitmap in view; true when that bitmap is landscape. */
    private static boolean waitForImage(ImageView view) throws Exception {
        // Up to 200 rounds of 20 ms, about four seconds, because Glide decodes off the main thread
        // and delivers the result on it.
        for (int i = 0; i < 200 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // If nothing arrived in time, the drawable is not a BitmapDrawable and this cast fails the
        // test.
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return shown.getWidth() > shown.getHeight();
    }

    private CastPhotosActivity photos(int pos) {
        // photoList is static, so it is cleared first to keep the two photos at positions 0 and 1
        // whatever earlier tests added.
        AppConstant.photoList.clear();
        AppConstant.photoList.add(model(photoA));
        AppConstant.photoList.add(model(photoB));
        return Robolectric.buildActivity(CastPhotosActivity.class, at(CastPhotosActivity.class, pos)).setup().get();
    }

    @Test
    public void photoIsShownAndServedByTheWebHost() throws Exception {
        CastPhotosActivity activity = photos(1);
        assertTrue(activity.getApplication() instanceof ApplicationClass);
        // Position 1 is photo B, the landscape one, so true here proves the screen showed the
        // requested position.
        assertTrue(waitForImage(activity.getBinding().photosView)); // photo B

        // The screen registers the photo it shows with the host, so its key exists without any
        // click.
        HttpURLConnection c = get(keyOf(photoB.getAbsolutePath()));
        assertEquals(200, c.getResponseCode());
        assertEquals("image/png", c.getContentType());
        try (InputStream in = c.getInputStream()) {
            assertArrayEquals(Files.readAllBytes(photoB.toPath()), in.readAllBytes());
        }
        // An unregistered key answers 404, not an error or an empty 200.
        assertEquals(404, get("no-such-key").getResponseCode());
    }

    @Test
    public void nextAndPreviousStayInBoundsAndRegisterThePhoto() {
        CastPhotosActivity activity = photos(0);
        activity.getBinding().previousBtn.performClick(); // previous at the first photo
        // Previous at index 0 keeps the position at 0 instead of wrapping to the last photo.
        assertEquals(0, activity.position.intValue());
        activity.getBinding().nextBtn.performClick(); // next
        assertEquals(1, activity.position.intValue());
        // Moving to a photo registers it, and keyOf fails the test if photo B still has no key.
        keyOf(photoB.getAbsolutePath());
        activity.getBinding().nextBtn.performClick(); // next at the last photo
        // Next at the last index stays at 1, since two photos have no index 2.
        assertEquals(1, activity.position.intValue());
        activity.getBinding().previousBtn.performClick();
        assertEquals(0, activity.position.intValue());
    }

    @Test
    public void stopDialogYesClosesTheScreen() {
        CastPhotosActivity activity = photos(0);
        activity.getBinding().stopBtn.performClick(); // stop
        // The confirmation is the newest dialog Robolectric recorded, and its yesBtn must end the
        // screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void videoScreenShowsPosAndMoves() throws Exception {
        // Videos come from fileList, a separate static list, so it is reset on its own.
        AppConstant.fileList.clear();
        AppConstant.fileList.add(model(photoA));
        AppConstant.fileList.add(model(photoB));
        CastVideosActivity activity = Robolectric.buildActivity(CastVideosActivity.class, at(CastVideosActivity.class, 1)).setup().get();
        assertEquals(1, activity.position.intValue());
        // The thumbnail is checked by shape, as for photos, so landscape means item 1 is shown.
        assertTrue(waitForImage(activity.getBinding().ivTumbnail)); // item 1 (B)
        assertTrue(activity.getBinding().playListBtn.hasOnClickListeners()); // playlist
        activity.getBinding().nextBtn.performClick(); // next at the end
        assertEquals(1, activity.position.intValue());
        activity.getBinding().prevBtn.performClick(); // previous
        assertEquals(0, activity.position.intValue());
        // After moving back, the thumbnail must reload as portrait photo A, which shows the image
        // follows the position.
        assertFalse(waitForImage(activity.getBinding().ivTumbnail)); // item 0 (A)
        activity.getBinding().nextBtn.performClick();
        assertEquals(1, activity.position.intValue());
    }

    @Test
    public void audioScreenShowsPosAndMoves() {
        AppConstant.audioList.clear();
        AppConstant.audioList.add(model(photoA));
        AppConstant.audioList.add(model(photoB));
        AudioCastActivity activity = Robolectric.buildActivity(AudioCastActivity.class, at(AudioCastActivity.class, 0)).setup().get();
        assertEquals(0, activity.position.intValue());
        // The audio screen exposes the list it read, and its first entry is the first model added.
        assertEquals(photoA.getName(), ((GalleryImagesModel) activity.audioList.get(0)).title);
        assertTrue(activity.getBinding().playListBtn.hasOnClickListeners()); // playlist
        activity.getBinding().prevBtn.performClick(); // previous at the start
        // The same bounds rule as the other screens: no wrap at the start.
        assertEquals(0, activity.position.intValue());
        activity.getBinding().nextBtn.performClick(); // next
        assertEquals(1, activity.position.intValue());
        activity.getBinding().prevBtn.performClick();
        assertEquals(0, activity.position.intValue());
    }
}
