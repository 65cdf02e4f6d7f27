/*
 * Receives every tab change from the photos screen's TabLayout and writes one debug log line for
 * it, with no other effect.
 */
package cast.gallery;

import android.util.Log;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab listener of PhotosActivity. setupWithViewPager already moves the pager with the tabs, so
 * this one only logs the tab changes.
 */
public final class PhotosTabListener implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        log("selected", tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        log("unselected", tab);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        log("reselected", tab);
    }

    private static void log(String change, TabLayout.Tab tab) {
        // Selecting the second tab, for example, logs "tab 1 (Albums) selected", since positions
        // count from zero.
        Log.d("PhotosActivity", "tab " + tab.getPosition() + " (" + tab.getText() + ") " + change);
    }
}
