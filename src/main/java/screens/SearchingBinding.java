/*
 * Holds the root LinearLayout and the back icon, Lottie view and RecyclerView of the search
 * screen, all handed in by the caller. The activity reaches them through these fields instead of
 * through view lookups.
 */
package screens;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of activity_searching; the fields are named like the layout's ids.
 */
public final class SearchingBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final ImageView ic_back;
    public final LottieAnimationView searchingLootie;
    public final RecyclerView searchingRv;

    /**
     * Nothing is inflated or looked up here; every view must come from the caller.
     */
    public SearchingBinding(LinearLayout root, ImageView ic_back, LottieAnimationView searchingLootie,
                            RecyclerView searchingRv) {
        this.root = root;
        this.ic_back = ic_back;
        this.searchingLootie = searchingLootie;
        this.searchingRv = searchingRv;
    }

    @Override
    public final View getRoot() {
        // Returns the same root that was passed in, as the ViewBinding contract expects.
        return root;
    }
}
