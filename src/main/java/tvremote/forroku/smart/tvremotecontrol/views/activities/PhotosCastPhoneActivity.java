/*
 * Shows one image, loaded from the path of AppConstant.cacheDir, under a back button handled by
 * BackClickListener with code 8.
 */
package tvremote.forroku.smart.tvremotecontrol.views.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import handlers.BackClickListener;

import java.io.File;

import app.ui.binding.DualImageBinding;

import tvremote.forroku.smart.tvremotecontrol.R;
import tvremote.forroku.smart.tvremotecontrol.base.BaseActivity;
import tvremote.forroku.smart.tvremotecontrol.utils.extension.AppExtKt;
import tvremote.forroku.smart.tvremotecontrol.utils.general.AppConstant;

public final class PhotosCastPhoneActivity extends BaseActivity<DualImageBinding> {

    @Override
    public final void setupViews() {
        getBinding().icBack.setOnClickListener(new BackClickListener(8, this));
    }

    @Override
    public final DualImageBinding createBinding() {
        // missingId follows the view being checked, so a missing ic_back or photosView is named in
        // the exception; the root must be a LinearLayout for the cast below.
        View view = getLayoutInflater().inflate(R.layout.activity_photos_cast_phone, null, false);
        int missingId = R.id.ic_back;
        ImageView icBack = ViewBindings.findChildViewById(view, R.id.ic_back);
        if (icBack != null) {
            missingId = R.id.photosView;
            ImageView photosView = ViewBindings.findChildViewById(view, R.id.photosView);
            if (photosView != null) {
                return new DualImageBinding((LinearLayout) view, icBack, photosView);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupNavigation() {
        // cacheDir is read only here, so it must be set before this screen opens; when it is null,
        // loadImage is given a null path.
        File dir = AppConstant.cacheDir;
        ImageView photoView = getBinding().photosView;
        // The directory's absolute path string is passed to loadImage as the image source.
        AppExtKt.loadImage(photoView, dir != null ? dir.getAbsolutePath() : null, this);
    }
}
