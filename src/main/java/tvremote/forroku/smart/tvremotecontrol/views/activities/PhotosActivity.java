/*
 * Photo browser with two tabs over a ViewPager: the first page is a PhotosFragment titled "All"
 * and the second a PhotosFolderFragment titled "Albums". setupNavigation fills the pager adapter's
 * parallel fragments and titles lists, attaches the adapter, then ties the TabLayout to the pager
 * and adds a PhotosTabListener. refreshTabs asks the adapter to redraw, which only has an effect
 * once setupNavigation has created it.
 */
package tvremote.forroku.smart.tvremotecontrol.views.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;
import handlers.BackClickListener;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.ui.binding.PhotosBinding;

import cast.gallery.PhotosTabListener;
import cast.gallery.PhotosPagerAdapter;

import tvremote.forroku.smart.tvremotecontrol.R;
import tvremote.forroku.smart.tvremotecontrol.base.BaseActivity;
import tvremote.forroku.smart.tvremotecontrol.views.fragments.PhotosFolderFragment;
import tvremote.forroku.smart.tvremotecontrol.views.fragments.PhotosFragment;

public final class PhotosActivity extends BaseActivity<PhotosBinding> {
    /** Pages of the pager: the "All" photos and the "Albums" folders. */
    public static final int ALL_PAGE = 0;
    public static final int ALBUMS_PAGE = 1;
    public ViewPager viewPager;
    public TextView title;
    /**
     * The "All" page fragment, held in a field after setupNavigation creates it.
     */
    public PhotosFragment photosFragment;
    public PhotosPagerAdapter pagerAdapter;

    /** Rebuilds the tabs from the pager's pages. */
    public final void refreshTabs() {
        // pagerAdapter stays null until setupNavigation runs, so earlier calls do nothing.
        if (this.pagerAdapter != null) {
            this.pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void setupViews() {
        // BackClickListener gets code 7 and this activity.
        getBinding().icBack.setOnClickListener(new BackClickListener(7, this));
    }

    @Override
    public final PhotosBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_photos, null, false);
        // missingId follows the view being checked, so the exception names the first of ic_back,
        // tabLayout or viewPager that is absent; the root must be a LinearLayout for the cast.
        int missingId = R.id.ic_back;
        ImageView icBack = ViewBindings.findChildViewById(view, R.id.ic_back);
        if (icBack != null) {
            missingId = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(view, R.id.tabLayout);
            if (tabLayout != null) {
                missingId = R.id.viewPager;
                ViewPager viewPager = ViewBindings.findChildViewById(view, R.id.viewPager);
                if (viewPager != null) {
                    return new PhotosBinding((LinearLayout) view, icBack, tabLayout, viewPager);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupNavigation() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        PhotosPagerAdapter adapter = new PhotosPagerAdapter(fragmentManager);
        PhotosFragment photosFragment = new PhotosFragment();
        this.pagerAdapter = adapter;
        this.photosFragment = photosFragment;
        // Fragments and titles are added in pairs, so index 0 is All (ALL_PAGE) and index 1 is
        // Albums (ALBUMS_PAGE); the two lists must keep the same length and order.
        ArrayList fragments = adapter.fragments;
        fragments.add(photosFragment);
        ArrayList titles = adapter.titles;
        titles.add("All");
        PhotosFolderFragment folderFragment = new PhotosFolderFragment();
        fragments.add(folderFragment);
        titles.add("Albums");

        // The adapter is attached only after both pages are added, so the pager sees both from the
        // start.
        getBinding().viewPager.setAdapter(adapter);

        PhotosBinding binding = getBinding();
        ViewPager viewPager = getBinding().viewPager;
        this.viewPager = viewPager;
        // title is not part of PhotosBinding and is looked up on the activity; findViewById
        // returns null if no such view is found.
        this.title = findViewById(R.id.title);

        // setupWithViewPager builds the tabs from the pager's adapter and its page titles, which
        // is why the adapter is set first.
        binding.tabLayout.setupWithViewPager(viewPager);
        binding.tabLayout.addOnTabSelectedListener(new PhotosTabListener());
    }
}
