/*
 * Text entry screen for the TV: it initializes ConnectManager, opens SearchingActivity when no
 * device is chosen, and routes the input field's text changes, editor actions and key events to
 * three listeners, each of which receives this activity.
 */
package tvremote.forroku.smart.tvremotecontrol.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import handlers.BackClickListener;

import cast.gallery.KeyboardEditorActionListener;
import cast.gallery.KeyboardKeyListener;
import cast.gallery.KeyboardTextWatcher;

import tvremote.forroku.smart.tvremotecontrol.R;
import tvremote.forroku.smart.tvremotecontrol.db.SessionManager;
import tvremote.forroku.smart.tvremotecontrol.utils.extension.ConnectManager;

public class KeyboardActivity extends AppCompatActivity {
   public EditText editText;

   public KeyboardActivity() {
      super();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_keyboard);
      // initialize must run before ConnectManager.device is read below.
      ConnectManager.initialize();
      // The instance is not kept; only its construction with this context happens here.
      new SessionManager(this);
      // Starts SearchingActivity when no TV has been picked yet, also when the activity is
      // recreated after a configuration change.
      if (ConnectManager.device == null) {
         this.startActivity(new Intent(this, SearchingActivity.class));
      }
      EditText input = this.findViewById(R.id.editInput);
      ImageView backButton = this.findViewById(R.id.ic_back);
      // Kept in a field; the three listeners below are all attached to this same view.
      this.editText = input;
      backButton.setOnClickListener(new BackClickListener(6, this));
      input.addTextChangedListener(new KeyboardTextWatcher(this));
      this.editText.setOnEditorActionListener(new KeyboardEditorActionListener(this));
      this.editText.setOnKeyListener(new KeyboardKeyListener(this));
   }

   /**
    * Has the public void(View) shape that an android:onClick layout attribute requires; it sends
    * the Enter key and reads nothing from the input field.
    */
   public void sendClick(View v) {
      // The letters reached the TV as they were typed; send submits them.
      ConnectManager.sendKey("Enter");
   }
}
