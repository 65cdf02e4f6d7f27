/*
 * Holds the photos screen's views in final fields set once in the constructor, so callers reach
 * them without lookups; getRoot returns the LinearLayout passed in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of activity_photos: the back icon, the "All" / "Albums" tabs and their pager.
 */
public final class PhotosBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final ImageView icBack;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public PhotosBinding(LinearLayout root, ImageView icBack, TabLayout tabLayout, ViewPager viewPager) {
        this.root = root;
        this.icBack = icBack;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Part of the ViewBinding contract: the top-level view that contains all the others.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
