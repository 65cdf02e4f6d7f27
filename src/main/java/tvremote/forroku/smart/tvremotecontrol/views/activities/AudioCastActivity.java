package tvremote.forroku.smart.tvremotecontrol.views.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import app.ui.binding.GridFrameBinding;

import cast.gallery.AudioCastClickListener;

import tvremote.forroku.smart.tvremotecontrol.R;
import tvremote.forroku.smart.tvremotecontrol.base.BaseActivity;
import tvremote.forroku.smart.tvremotecontrol.utils.general.AppConstant;
import tvremote.forroku.smart.tvremotecontrol.views.model.GalleryImagesModel;
import tvremote.forroku.smart.tvremotecontrol.views.model.ImageFolder;

/**
 * Remote-control screen for audio casting. The start index comes from the "pos" extra and the
 * items come from AppConstant.audioList.
 */
public final class AudioCastActivity extends BaseActivity<GridFrameBinding> {

    @Override
    public final GridFrameBinding createBinding() {
        View v = getLayoutInflater().inflate(R.layout.activity_audio_cast, null, false);

        // i is overwritten before every lookup. When a lookup returns null, the exception reports
        // the resource name of that exact view.
        int i = R.id.connectBtn;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(v, i);
        if (frameLayout != null) {
            i = R.id.forwardBtn;
            FrameLayout frameLayout1 = (FrameLayout) ViewBindings.findChildViewById(v, i);
            if (frameLayout1 != null) {
                i = R.id.ic_back;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(v, i);
                if (imageView != null) {
                    i = R.id.ivtumbnail;
                    ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(v, i);
                    if (imageView1 != null) {
                        i = R.id.minusBtn;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(v, i);
                        if (linearLayout != null) {
                            i = R.id.muteBtn;
                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(v, i);
                            if (frameLayout2 != null) {
                                i = R.id.nextBtn;
                                FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(v, i);
                                if (frameLayout3 != null) {
                                    i = R.id.playBtn;
                                    FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(v, i);
                                    if (frameLayout4 != null) {
                                        i = R.id.playListBtn;
                                        FrameLayout frameLayout5 = (FrameLayout) ViewBindings.findChildViewById(v, i);
                                        if (frameLayout5 != null) {
                                            i = R.id.plusBtn;
                                            LinearLayout linearLayout1 = (LinearLayout) ViewBindings.findChildViewById(v, i);
                                            if (linearLayout1 != null) {
                                                i = R.id.prevBtn;
                                                FrameLayout frameLayout6 = (FrameLayout) ViewBindings.findChildViewById(v, i);
                                                if (frameLayout6 != null) {
                                                    i = R.id.rewindBtn;
                                                    FrameLayout frameLayout7 = (FrameLayout) ViewBindings.findChildViewById(v, i);
                                                    if (frameLayout7 != null) {
                                                        i = R.id.stopBtn;
                                                        FrameLayout frameLayout8 = (FrameLayout) ViewBindings.findChildViewById(v, i);
                                                        if (frameLayout8 != null) {
                                                            // The argument order must match GridFrameBinding's
                                                            // constructor. ivtumbnail is only checked for
                                                            // presence; the binding receives the other twelve
                                                            // views.
                                                            return new GridFrameBinding((LinearLayout) v, frameLayout, frameLayout1, imageView, linearLayout, frameLayout2, frameLayout3, frameLayout4, frameLayout5, linearLayout1, frameLayout6, frameLayout7, frameLayout8);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(i)));
    }

    public final ArrayList audioList = new ArrayList();

    public Integer position;

    public static final int DEFAULT_POSITION = 0;

    /**
     * Back opens a confirmation dialog instead of closing the screen directly.
     */
    @Override
    public final void onBackPressed() {
        showChangeDialog("Are you sure you want to exit", R.drawable.exit);
    }

    /**
     * Without Wi-Fi the screen finishes. With Wi-Fi, a null position (no extras) skips the item
     * lookup.
     */
    public final void showCurrentItem() {
        if (isWifiConnected(this)) {
            Number number = this.position;
            if (number != null) {
                int index = number.intValue();
                if ((GalleryImagesModel) this.audioList.get(index) != null) {
                    ImageFolder folder = AppConstant.selectedFolder;
                }
            }
        } else {
            ImageFolder folder = AppConstant.selectedFolder;
            finish();
        }
    }

    @Override
    public final void setupViews() {
        // The integer given to AudioCastClickListener selects the action a click performs, so keep
        // each number paired with its view.
        GridFrameBinding that = getBinding();
        that.icBack.setOnClickListener(new AudioCastClickListener(this, 0));
        GridFrameBinding that1 = getBinding();
        that1.plusBtn.setOnClickListener(new AudioCastClickListener(this, 3));
        getBinding().minusBtn.setOnClickListener(new AudioCastClickListener(this, 4));
        getBinding().muteBtn.setOnClickListener(new AudioCastClickListener(this, 5));
        getBinding().playListBtn.setOnClickListener(new AudioCastClickListener(this, 6));
        getBinding().connectBtn.setOnClickListener(new AudioCastClickListener(this, 7));
        getBinding().stopBtn.setOnClickListener(new AudioCastClickListener(this, 8));
        getBinding().rewindBtn.setOnClickListener(new AudioCastClickListener(this, 9));
        getBinding().forwardBtn.setOnClickListener(new AudioCastClickListener(this, 10));
        getBinding().playBtn.setOnClickListener(new AudioCastClickListener(this, 11));
        getBinding().nextBtn.setOnClickListener(new AudioCastClickListener(this, 1));
        getBinding().prevBtn.setOnClickListener(new AudioCastClickListener(this, 2));
    }

    @Override
    public final void setupNavigation() {
        // With no extras, position stays null and showCurrentItem does nothing. Extras without
        // "pos" fall back to index 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            position = bundle.getInt("pos", DEFAULT_POSITION);
        } else {
            position = null;
        }
        ImageFolder folder = AppConstant.selectedFolder;
        // Clear before copying so a repeated setup doesn't append the shared list a second time.
        audioList.clear();
        audioList.addAll(AppConstant.audioList);
        showCurrentItem();
    }
}
