/*
 * Drives the Cast tab's photo, video and audio screens over a ContentProvider registered under the
 * "media" authority, whose rows come from real files written to external storage before each test.
 * Each test follows the same path: a dashboard tile, then the list screen it starts, then a tapped
 * row, then the OptionDialog. Because Robolectric records started intents without launching them,
 * each target screen is rebuilt from its intent, found through the shadow Application. The lists
 * fill asynchronously, so waitFor polls in real time while idling the main looper. The provider's
 * static lists and FileProvider's root cache are reset before each test so earlier files never
 * show.
 */
package tvremote.forroku.smart.tvremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import app.ui.binding.CardGridBinding;
import tvremote.forroku.smart.tvremotecontrol.utils.general.AppConstant;
import tvremote.forroku.smart.tvremotecontrol.views.activities.AudioActivity;
import tvremote.forroku.smart.tvremotecontrol.views.activities.AudioCastPhoneActivity;
import tvremote.forroku.smart.tvremotecontrol.views.activities.DashboardActivity;
import tvremote.forroku.smart.tvremotecontrol.views.activities.FolderImagesShowActivity;
import tvremote.forroku.smart.tvremotecontrol.views.activities.PhotosActivity;
import tvremote.forroku.smart.tvremotecontrol.views.activities.PhotosCastPhoneActivity;
import tvremote.forroku.smart.tvremotecontrol.views.activities.VideoActivity;
import tvremote.forroku.smart.tvremotecontrol.views.activities.VideoCastPhoneActivity;
import tvremote.forroku.smart.tvremotecontrol.views.dialog.OptionDialog;
import tvremote.forroku.smart.tvremotecontrol.views.fragments.CastFragment;
import tvremote.forroku.smart.tvremotecontrol.views.fragments.PhotosFolderFragment;
import tvremote.forroku.smart.tvremotecontrol.views.fragments.PhotosFragment;
import tvremote.forroku.smart.tvremotecontrol.views.model.GalleryImagesModel;

/** The Cast tab's media lists over a media store of files the test makes, and the options of a tapped item. */
@RunWith(RobolectricTestRunner.class)
public class MediaListsTest {
    /**
     * The three granular media read permissions, always granted or denied together so that any one
     * of them the app asks for is covered.
     */
    private static final String[] MEDIA = {"android.permission.READ_MEDIA_AUDIO",
            "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Written by fillMediaStore and kept so the tests can compare paths, names and the File that
     * AppConstant holds against them.
     */
    private File beach, sun, desk, clip, trip, song, tune;

    /** The media store: a row for each file of the table the Uri names. */
    public static class MediaStore extends ContentProvider {
        /**
         * Static so that the test and the provider instance Robolectric creates share the same
         * lists; they must be filled before setupContentProvider registers the provider.
         */
        static final List<File> images = new ArrayList<>(), video = new ArrayList<>(), audio = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            String table = uri.getPathSegments().get(1);
            // Built over the caller's projection. RowBuilder.add with a column name ignores
            // columns the projection does not ask for, so every query can be given all five
            // values.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (File f : table.equals("images") ? images : table.equals("video") ? video : audio) {
                // bucket_id is the hash of the parent path, so files in one folder share a bucket.
                // beach and sun share Pictures/Holiday and desk alone has Pictures/Work, which
                // gives the two albums. _size is the real file length written by make.
                cursor.newRow().add("_data", f.getPath()).add("_display_name", f.getName()).add("_size", f.length())
                        .add("bucket_display_name", f.getParentFile().getName()).add("bucket_id", f.getParent().hashCode());
            }
            return cursor;
        }

        /**
         * Returning true marks the provider as loaded. The write methods below change nothing,
         * because the tests only read.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void fillMediaStore() throws Exception {
        MediaStore.images.clear();
        // Rows come back in list order, so this order (beach, sun, desk) is the order the tests
        // expect on screen.
        MediaStore.images.addAll(Arrays.asList(beach = make("Pictures/Holiday/beach.jpg", 2048),
                sun = make("Pictures/Holiday/sun.jpg", 1024), desk = make("Pictures/Work/desk.jpg", 512)));
        MediaStore.video.clear();
        MediaStore.video.addAll(Arrays.asList(clip = make("Movies/clip.mp4", 4096), trip = make("Movies/trip.mp4", 2048)));
        MediaStore.audio.clear();
        MediaStore.audio.addAll(Arrays.asList(song = make("Music/song.mp3", 3072), tune = make("Music/tune.mp3", 1024)));
        Robolectric.setupContentProvider(MediaStore.class, "media");
        // FileProvider keeps the roots it has read in a static cache, and each test has a storage folder of its own.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @Test
    public void deniedPermissionOpensNothing() {
        // All three permissions are denied, so none of the tiles can find one already held.
        shadowOf(app).denyPermissions(MEDIA);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        CardGridBinding tiles = castTiles(dashboard);
        for (View tile : new View[]{tiles.photosBtn, tiles.videoBtn, tiles.audioBtn}) {
            tile.performClick();
            ShadowActivity.PermissionsRequest asked = shadowOf(dashboard).getLastRequestedPermission();
            // Only answers when the tile actually asked; each requested permission is answered as
            // denied, as if the user refused.
            if (asked != null) {
                int[] denied = new int[asked.requestedPermissions.length];
                Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
                dashboard.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
            }
            ShadowLooper.idleMainLooper();
            // Drains every started intent. An implicit one such as a settings page has no
            // component and passes, but any explicit screen, meaning a media list opened, fails
            // the test.
            for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
                assertNull("opened " + started, started.getComponent());
            }
        }
    }

    @Test
    public void photosAndAlbumsListTheStoreAndATapOpensTheOptions() {
        PhotosActivity photos = open(PhotosActivity.class, 1);
        PhotosFragment all = photos.photosFragment;
        // All three images must be listed before their titles are compared; the albums page (pager
        // index 1) groups them into Holiday then Work.
        waitFor(() -> all.getPhotos().size() == 3);
        assertEquals(Arrays.asList("beach.jpg", "sun.jpg", "desk.jpg"), titles(all.getPhotos()));
        PhotosFolderFragment albums = (PhotosFolderFragment) photos.pagerAdapter.fragments.get(1);
        waitFor(() -> albums.getItems().size() == 2);
        assertEquals("Holiday", albums.getItems().get(0).folderName);
        assertEquals("Work", albums.getItems().get(1).folderName);

        // Play on phone from "All": the options open over the fragment's own list.
        tap(all.getBinding().photosRv, 2);
        options(all.getChildFragmentManager()).binding.castToMobile.performClick();
        assertEquals(desk, AppConstant.cacheDir);
        // Building the phone screen from the intent it was started with checks that the screen can
        // open on the stored file.
        Robolectric.buildActivity(PhotosCastPhoneActivity.class, started(PhotosCastPhoneActivity.class)).setup();

        // A folder leads to its images; details and share of a tapped one.
        tap(albums.getBinding().folderRv, 0);
        FolderImagesShowActivity folder = Robolectric.buildActivity(FolderImagesShowActivity.class,
                started(FolderImagesShowActivity.class)).setup().get();
        waitFor(() -> folder.items.size() == 2);
        assertEquals(Arrays.asList("beach.jpg", "sun.jpg"), titles(folder.items));
        assertEquals("Holiday", folder.getBinding().folderName.getText().toString());

        tap(folder.getBinding().rvAdapter, 1);
        options(folder.getSupportFragmentManager()).binding.detail.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("sun.jpg", text(sheet, R.id.tvName));
        assertEquals(sun.getPath(), text(sheet, R.id.tvPath));
        // The sheet shows the file's last modified time as dd:MM:yyyy, so the expected text is
        // formatted the same way from the same file.
        assertEquals(new SimpleDateFormat("dd:MM:yyyy", Locale.ENGLISH).format(sun.lastModified()),
                text(sheet, R.id.tvDate));
        // sun was written with 1024 bytes; Formatter's text depends on the context, so the
        // expected value is built the same way rather than written out.
        assertEquals(Formatter.formatFileSize(folder, 1024), text(sheet, R.id.tvSize));

        tap(folder.getBinding().rvAdapter, 0);
        options(folder.getSupportFragmentManager()).binding.share.performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared Uri must come from the FileProvider with authority packageName + ".provider"
        // for beach, the row tapped at position 0.
        assertEquals(FileProvider.getUriForFile(app, app.getPackageName() + ".provider", beach),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
        // Without the read grant the receiving app could not open the content Uri.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void videosListTheStoreAndPlayOnThePhone() {
        VideoActivity videos = open(VideoActivity.class, 2);
        waitFor(() -> videos.videos.size() == 2);
        // getChildAt(0) reads the first laid-out row; clip was listed first in the store.
        assertEquals("clip.mp4", rowTitle(videos.getBinding().videoRv));

        tap(videos.getBinding().videoRv, 1);
        options(videos.getSupportFragmentManager()).binding.castToMobile.performClick();
        VideoCastPhoneActivity phone = Robolectric.buildActivity(VideoCastPhoneActivity.class,
                started(VideoCastPhoneActivity.class)).setup().get();
        // Position 1 is trip, so the phone player must be given trip's path.
        assertEquals(trip.getPath(), shadowOf(phone.getBinding().videoView).getVideoPath());

        tap(videos.getBinding().videoRv, 0);
        options(videos.getSupportFragmentManager()).binding.share.performClick();
        assertEquals("video/*", sharedType());

        // Details of an item with no file: the sheet shows its name and leaves date and size empty.
        videos.videos.get(0).file = null;
        tap(videos.getBinding().videoRv, 0);
        options(videos.getSupportFragmentManager()).binding.detail.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("clip.mp4", text(sheet, R.id.tvName));
        assertEquals("", text(sheet, R.id.tvDate));
    }

    @Test
    public void audioListsTheStoreAndPlaysOnThePhoneUntilBack() {
        // With no current file the screen opens with nothing to play.
        AppConstant.currentAudioFile = null;
        assertNull(Robolectric.buildActivity(AudioCastPhoneActivity.class).setup().get().mediaPlayer);

        AudioActivity audio = open(AudioActivity.class, 3);
        waitFor(() -> audio.audioList.size() == 2);
        assertEquals("song.mp3", rowTitle(audio.getBinding().audioRv));

        tap(audio.getBinding().audioRv, 0);
        options(audio.getSupportFragmentManager()).binding.share.performClick();
        assertEquals("audio/*", sharedType());

        tap(audio.getBinding().audioRv, 1);
        options(audio.getSupportFragmentManager()).binding.castToMobile.performClick();
        // Gives the shadow player a 60 s duration for tune's file Uri before the screen is built
        // and starts playing it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.fromFile(tune)),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        AudioCastPhoneActivity phone = Robolectric.buildActivity(AudioCastPhoneActivity.class,
                started(AudioCastPhoneActivity.class)).setup().get();
        assertEquals("tune.mp3", phone.getBinding().musicName.getText().toString());
        ShadowMediaPlayer player = shadowOf(phone.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        // Back must stop the player and finish the screen; the shadow's state records the stop.
        phone.getBinding().icBack.performClick();
        assertEquals(ShadowMediaPlayer.State.STOPPED, player.getState());
        assertTrue(phone.isFinishing());
    }

    // --- steps through the app ---

    private static File make(String path, int size) throws Exception {
        // Under Robolectric's external storage folder for this test, so paths never clash with
        // other tests.
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        // Zero-filled bytes of the given size; the size is what the provider reports as _size and
        // what the details sheet formats.
        Files.write(file.toPath(), new byte[size]);
        return file;
    }

    private static CardGridBinding castTiles(DashboardActivity dashboard) {
        // Switching to the Cast tab goes through navigation, which commits only when the main
        // looper is idled.
        dashboard.getBinding().bottomNavigationView.setSelectedItemId(R.id.castFragment);
        ShadowLooper.idleMainLooper();
        // The nav host's child fragment manager names the shown destination as its primary
        // navigation fragment; its binding holds the tile buttons.
        CastFragment cast = (CastFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        return cast.getBinding();
    }

    /** Opens a list screen from its Cast-tab tile (1 photos, 2 videos, 3 audio) with the permission held. */
    private <T extends Activity> T open(Class<T> screen, int tile) {
        // Granting before the tap means the tile starts its screen straight away, with no
        // permission request to answer.
        shadowOf(app).grantPermissions(MEDIA);
        CardGridBinding tiles = castTiles(Robolectric.buildActivity(DashboardActivity.class).setup().get());
        (tile == 1 ? tiles.photosBtn : tile == 2 ? tiles.videoBtn : tiles.audioBtn).performClick();
        // Runs 5 s of main looper time so that any work the tap delays runs before the started
        // intents are searched.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        return Robolectric.buildActivity(screen, started(screen)).setup().get();
    }

    private Intent started(Class<? extends Activity> screen) {
        Intent intent;
        // Skips intents started by other screens, such as the dashboard, until one names the
        // wanted class; null means the queue ran out without a match.
        do {
            intent = shadowOf(app).getNextStartedActivity();
        } while (intent != null && !screen.getName().equals(intent.getComponent().getClassName()));
        assertNotNull(screen.getSimpleName() + " was not started", intent);
        return intent;
    }

    private static void tap(RecyclerView list, int position) {
        // Idles before the tap so the rows are bound, and after it so work posted by the click
        // handler, such as opening the options, runs.
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static OptionDialog options(FragmentManager manager) {
        // The dialog fragment is added by a transaction, so it only becomes findable by its tag
        // once pending transactions are committed.
        manager.executePendingTransactions();
        OptionDialog options = (OptionDialog) manager.findFragmentByTag("OptionDialog");
        assertNotNull("the options did not open", options);
        assertTrue(options.getDialog().isShowing());
        return options;
    }

    private static void waitFor(BooleanSupplier done) {
        // A real-time deadline of 10 s, because the lists are filled by work on other threads that
        // the looper alone cannot finish; each round parks for 10 ms.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            LockSupport.parkNanos(10_000_000);
        }
        // One last idle runs the updates posted with the final change, so the views match the
        // model the condition checked.
        ShadowLooper.idleMainLooper();
    }

    private static String rowTitle(RecyclerView list) {
        // Reads the first attached child, so the list must already have laid out at least one row.
        return ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString();
    }

    /** The type of the item that the last share chooser offers. */
    private String sharedType() {
        // Takes the next started intent, expected to be the share chooser; the send intent wrapped
        // in it carries the MIME type.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static List<String> titles(List<GalleryImagesModel> items) {
        return items.stream().map(m -> m.title).collect(Collectors.toList());
    }
}
