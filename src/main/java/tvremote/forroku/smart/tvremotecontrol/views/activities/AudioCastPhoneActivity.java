/*
 * Plays the shared AppConstant.currentAudioFile on the phone and shows its file name.
 * setupNavigation creates and starts a MediaPlayer from the file's Uri. The back key stops
 * playback before leaving, and onDestroy releases the player and clears the field.
 */
package tvremote.forroku.smart.tvremotecontrol.views.activities;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import handlers.BackClickListener;

import java.io.File;

import app.ui.binding.ImageTextBinding;

import tvremote.forroku.smart.tvremotecontrol.R;
import tvremote.forroku.smart.tvremotecontrol.base.BaseActivity;
import tvremote.forroku.smart.tvremotecontrol.utils.general.AppConstant;

public final class AudioCastPhoneActivity extends BaseActivity<ImageTextBinding> {


    /**
     * Null when no file is set, when MediaPlayer.create fails, or after onDestroy has released it.
     */
    public MediaPlayer mediaPlayer;

    @Override
    public final ImageTextBinding createBinding() {
        View v = getLayoutInflater().inflate(R.layout.activity_audio_cast_phone, null, false);

        int id = R.id.ic_back;
        ImageView imageView = ViewBindings.findChildViewById(v, id);
        if (imageView != null) {
            id = R.id.musicName;
            TextView textView = ViewBindings.findChildViewById(v, id);
            if (textView != null) {
                return new ImageTextBinding((LinearLayout) v, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }

    @Override
    public final void setupViews() {
        getBinding().icBack.setOnClickListener(new BackClickListener(5, this));
    }

    @Override
    public final void setupNavigation() {
        // Read once per setup. A null file leaves no player and no name.
        File currentAudioFile = AppConstant.currentAudioFile;
        Uri audioUri = currentAudioFile != null ? Uri.fromFile(currentAudioFile) : null;

        // MediaPlayer.create returns null when the source can't be prepared, so playback starts
        // only when creation succeeds. With no current file there is nothing to play.
        mediaPlayer = audioUri != null ? MediaPlayer.create(this, audioUri) : null;
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }

        TextView textView = getBinding().musicName;
        // With no current file this passes null, which leaves the text view empty.
        textView.setText((currentAudioFile != null ? currentAudioFile.getName() : null));
    }

    @Override
    public final void onBackPressed() {
        // Playback is stopped here, but release waits for onDestroy, which follows when the
        // activity finishes.
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // However the screen is left, its player lets go of the decoder.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
