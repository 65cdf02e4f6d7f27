/*
 * Starts the app from its launcher intent and walks the chain of screens it opens. Each screen is
 * built from the intent that started it and saved as a numbered PNG, then five seconds of
 * main-looper time are run so timed transitions can fire. The next started intent becomes the next
 * screen, and the walk ends when none is started. If the walk ends on the dashboard, each
 * bottom-navigation tab is selected in menu order and saved too. The shots counter keeps file
 * names in the order the screens were reached.
 */
package tvremote.forroku.smart.tvremotecontrol;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import tvremote.forroku.smart.tvremotecontrol.views.activities.DashboardActivity;

/**
 * The README's start command (not part of the test suite): starts the app from its launcher intent
 * under Robolectric, with the stand-ins from stubs/, follows each screen it opens, prints it and saves
 * a PNG of it under target/screens/. Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Counts saved images; it is incremented before use, so the first file is 01-….
     */
    private int shots;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Null when the package has no launcher activity, in which case no screen is opened.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        while (intent != null) {
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(screen, intent).setup().get();
            save(activity, screen.getSimpleName());
            // A screen that waits longer than five seconds before moving on ends the walk here.
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            intent = shadowOf(app).getNextStartedActivity();
        }
        // Only the last screen reached is checked; tabs are saved only when the chain stops on the
        // dashboard.
        if (activity instanceof DashboardActivity) {
            BottomNavigationView tabs = ((DashboardActivity) activity).getBinding().bottomNavigationView;
            Menu menu = tabs.getMenu();
            for (int i = 0; i < menu.size(); i++) {
                tabs.setSelectedItemId(menu.getItem(i).getItemId());
                ShadowLooper.idleMainLooper();
                save(activity, "DashboardActivity-" + menu.getItem(i).getTitle());
            }
        }
    }

    private void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A view that was never laid out reports zero size, and createBitmap rejects zero, so each
        // side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // For example the third shot of SelectRemote becomes 03-SelectRemote.png; two digits keep
        // up to 99 files in order when sorted by name.
        File file = new File("target/screens", String.format("%02d-%s.png", ++shots, name));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + name + " -> " + file);
    }
}
