package tvremote.forroku.smart.tvremotecontrol.views.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import viewbinding.ViewBinding;

import com.bumptech.glide.d_2;
import com.google.android.material.datepicker.l_2;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.ui.binding.PhotosBinding;

import cast.gallery.PhotosPageChangeListener;
import cast.gallery.PhotosPagerAdapter;

import tvremote.forroku.smart.tvremotecontrol.R;
import tvremote.forroku.smart.tvremotecontrol.base.BaseActivity;
import tvremote.forroku.smart.tvremotecontrol.views.fragments.PhotosFolderFragment;
import tvremote.forroku.smart.tvremotecontrol.views.fragments.PhotosFragment;

/**
 * Two tabs, "All" and "Albums", over a ViewPager.
 */
public final class PhotosActivity extends BaseActivity<PhotosBinding> {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void setupViews() {
        PhotosBinding binding = getBinding();
        l_2 clickListener = new l_2(7, this);
        binding.icBack.setOnClickListener(clickListener);
    }

    @Override
    public final ViewBinding createBinding() {
        // The root is cast to LinearLayout, so the layout's root element must be a LinearLayout.
        View view = getLayoutInflater().inflate(R.layout.activity_photos, null, false);
        // missingId is updated before each lookup, so the exception names the first view that is
        // missing.
        int missingId = R.id.ic_back;
        ImageView icBack = (ImageView) d_2.H(view, R.id.ic_back);
        if (icBack != null) {
            missingId = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) d_2.H(view, R.id.tabLayout);
            if (tabLayout != null) {
                missingId = R.id.viewPager;
                ViewPager viewPager = (ViewPager) d_2.H(view, R.id.viewPager);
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
        // fragments and titles are parallel lists, where entry i of titles labels fragment i. Add
        // to them in pairs and in the same order.
        PhotosPagerAdapter adapter = new PhotosPagerAdapter(fragmentManager);
        PhotosFragment photosFragment = new PhotosFragment();
        ArrayList photosArrayList = adapter.fragments;
        photosArrayList.add(photosFragment);
        ArrayList titles = adapter.titles;
        titles.add("All");
        PhotosFolderFragment folderFragment = new PhotosFolderFragment();
        photosArrayList.add(folderFragment);
        titles.add("Albums");

        // The adapter is filled before it is attached. setupWithViewPager below builds the tabs
        // from the pager's adapter, so the pager must have it first.
        getBinding().viewPager.setAdapter(adapter);

        PhotosBinding binding = getBinding();
        ViewPager viewPager = getBinding().viewPager;

        binding.tabLayout.setupWithViewPager(viewPager);
        PhotosBinding binding1 = getBinding();
        PhotosPageChangeListener photosPageChangeListener = new PhotosPageChangeListener();
        // This adds straight to the tab layout's listener list. The contains check skips the add
        // when an equal listener is already there.
        ArrayList arrayList = binding1.tabLayout.selectedListeners;
        if (!arrayList.contains(photosPageChangeListener)) {
            arrayList.add(photosPageChangeListener);
        }
    }
}
