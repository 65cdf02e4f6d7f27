/*
 * Controls audio casting for one track picked from the shared audio list. setupNavigation reads
 * the "pos" extra, copies AppConstant.audioList into this activity's own list and calls
 * showCurrentItem. showCurrentItem closes the screen when Wi-Fi is down and otherwise looks up the
 * track at position. Each control button gets an AudioCastClickListener with its own mode number.
 * The back key asks for confirmation through showChangeDialog instead of leaving at once.
 */
package tvremote.forroku.smart.tvremotecontrol.views.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import app.ui.binding.GridFrameBinding;

import cast.gallery.AudioCastClickListener;

import tvremote.forroku.smart.tvremotecontrol.R;
import tvremote.forroku.smart.tvremotecontrol.base.BaseActivity;
import tvremote.forroku.smart.tvremotecontrol.utils.general.AppConstant;
import tvremote.forroku.smart.tvremotecontrol.views.model.ImageFolder;

public final class AudioCastActivity extends BaseActivity<GridFrameBinding> {

    @Override
    public final GridFrameBinding createBinding() {
        View v = getLayoutInflater().inflate(R.layout.activity_audio_cast, null, false);

        // id is overwritten before every lookup. When a lookup returns null, the exception reports
        // the resource name of that exact view.
        int id = R.id.connectBtn;
        FrameLayout connectBtn = ViewBindings.findChildViewById(v, id);
        if (connectBtn != null) {
            id = R.id.forwardBtn;
            FrameLayout forwardBtn = ViewBindings.findChildViewById(v, id);
            if (forwardBtn != null) {
                id = R.id.ic_back;
                ImageView icBack = ViewBindings.findChildViewById(v, id);
                if (icBack != null) {
                    id = R.id.ivtumbnail;
                    ImageView ivTumbnail = ViewBindings.findChildViewById(v, id);
                    if (ivTumbnail != null) {
                        id = R.id.minusBtn;
                        LinearLayout minusBtn = ViewBindings.findChildViewById(v, id);
                        if (minusBtn != null) {
                            id = R.id.muteBtn;
                            FrameLayout muteBtn = ViewBindings.findChildViewById(v, id);
                            if (muteBtn != null) {
                                id = R.id.nextBtn;
                                FrameLayout nextBtn = ViewBindings.findChildViewById(v, id);
                                if (nextBtn != null) {
                                    id = R.id.playBtn;
                                    FrameLayout playBtn = ViewBindings.findChildViewById(v, id);
                                    if (playBtn != null) {
                                        id = R.id.playListBtn;
                                        FrameLayout playListBtn = ViewBindings.findChildViewById(v, id);
                                        if (playListBtn != null) {
                                            id = R.id.plusBtn;
                                            LinearLayout plusBtn = ViewBindings.findChildViewById(v, id);
                                            if (plusBtn != null) {
                                                id = R.id.prevBtn;
                                                FrameLayout prevBtn = ViewBindings.findChildViewById(v, id);
                                                if (prevBtn != null) {
                                                    id = R.id.rewindBtn;
                                                    FrameLayout rewindBtn = ViewBindings.findChildViewById(v, id);
                                                    if (rewindBtn != null) {
                                                        id = R.id.stopBtn;
                                                        FrameLayout stopBtn = ViewBindings.findChildViewById(v, id);
                                                        if (stopBtn != null) {
                                                            return new GridFrameBinding((LinearLayout) v, connectBtn, forwardBtn, icBack, minusBtn, muteBtn, nextBtn, playBtn, playListBtn, plusBtn, prevBtn, rewindBtn, stopBtn);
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
        // id still holds the view whose lookup returned null. For example, if connectBtn and
        // forwardBtn are found but icBack isn't, the message names ic_back and no later lookup
        // runs.
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }

    /**
     * Raw list refilled from AppConstant.audioList on every setupNavigation, and position indexes
     * into it.
     */
    public final ArrayList audioList = new ArrayList();

    /**
     * Null when the intent carries no extras, in which case showCurrentItem does no lookup.
     */
    public Integer position;

    /**
     * Used when extras exist but carry no "pos" key.
     */
    public static final int DEFAULT_POSITION = 0;

    @Override
    public final void onBackPressed() {
        // super.onBackPressed isn't called here, so the back key alone doesn't close the screen;
        // it only raises the confirmation dialog.
        showChangeDialog("Are you sure you want to exit", R.drawable.exit);
    }

    /**
     * A lost Wi-Fi link ends the screen via finish. position must lie within audioList's size,
     * because get throws IndexOutOfBoundsException otherwise; with two tracks, position 2 throws.
     */
    public final void showCurrentItem() {
        if (isWifiConnected(this)) {
            Number number = this.position;
            if (number != null) {
                int index = number.intValue();
                if (this.audioList.get(index) != null) {
                    ImageFolder folder = AppConstant.selectedFolder;
                }
            }
        } else {
            finish();
        }
    }

    @Override
    public final void setupViews() {
        // All controls share AudioCastClickListener and differ only by the mode number passed with
        // this activity: 0 for back, 1 and 2 for next and previous, 3 to 11 for the remaining
        // buttons.
        getBinding().icBack.setOnClickListener(new AudioCastClickListener(this, 0));
        getBinding().plusBtn.setOnClickListener(new AudioCastClickListener(this, 3));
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
        // getExtras returns null when the intent carries none, which leaves position null. Extras
        // without "pos" give DEFAULT_POSITION, 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            position = bundle.getInt("pos", DEFAULT_POSITION);
        } else {
            position = null;
        }
        // Clearing first keeps a repeated setupNavigation from appending the shared list twice.
        audioList.clear();
        audioList.addAll(AppConstant.audioList);
        // Runs last, once position and the list copy are both in place.
        showCurrentItem();
    }
}
