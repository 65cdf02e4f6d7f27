package tvremote.forroku.smart.tvremotecontrol.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import app.dialog.DismissDialogListener
import app.dialog.WifiSettingsListener
import tvremote.forroku.smart.tvremotecontrol.R
import tvremote.forroku.smart.tvremotecontrol.db.SessionManager

/**
 * An abstract base class for activities, providing common functionality such as forcing light mode,
 * session management, navigation, and a basic UI setup with abstract methods to be implemented
 * by subclasses.
 *
 * @param B The type of `ViewBinding` for the activity's layout.
 */
abstract class BaseActivity<B : ViewBinding> : AppCompatActivity() {

    /**
     * Assigned in onCreate before setContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: B
    lateinit var sessionManager: SessionManager

    /**
     * Called when the activity is starting. Creates the binding, forces light mode, sets the
     * binding's root as content view, creates the session manager and then lets the subclass
     * set up its navigation and views.
     *
     * @param savedInstanceState A mapping from String keys to various Parcelable values,
     * containing the activity's previous state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created after super.onCreate so subclasses can use layoutInflater, and before
        // setContentView, which needs binding.root.
        binding = createBinding()
        // Always use the light theme for the app.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Must follow createBinding; the root must not already have a parent.
        setContentView(binding.root)
        // Installs a VM policy with no checks enabled, replacing any VM policy set earlier in the
        // process.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        // Created before setupNavigation and setupViews so both can use it.
        sessionManager = SessionManager(this)

        // Navigation is wired before setupViews, so views may rely on it.
        setupNavigation()
        setupViews()
    }
    /**
     * Shows a dialog indicating that no network connection is available.
     *
     * The dialog is a custom layout with a cancel and a connect button.
     */
    fun showNoNetworkDialog() {
        val dialog = Dialog(this)
        // A transparent window lets the custom layout's own background shape show. Failures here
        // are only logged.
        try {
            val window = dialog.window
            window?.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Must come before setContentView; Android rejects window features requested after content
        // is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.network_not_availble)
        // The layout must hold a MaterialButton with this id; otherwise the lookup or the listener
        // call fails.
        val cancelBtn = dialog.findViewById<MaterialButton>(R.id.btnCancel)
        cancelBtn.setOnClickListener(
            DismissDialogListener(
                dialog,
                0
            )
        )
        val yesBtn = dialog.findViewById<MaterialButton>(R.id.btnConnect)
        yesBtn.setOnClickListener(
            WifiSettingsListener(
                this,
                dialog
            )
        )
        dialog.show()
    }

    /**
     * Shows exit_dialog with the given text and drawable resource. Yes goes to
     * WifiSettingsListener and no dismisses.
     */
    fun showChangeDialog(msg: String, imgId: Int) {
        val dialog = Dialog(this)
        try {
            val window = dialog.window
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dialog.setContentView(R.layout.exit_dialog)

        // Shown before the lookups; setContentView has already attached the views.
        dialog.show()
        val imageView = dialog.findViewById<ImageView>(R.id.imageChange)
        imageView.setImageResource(imgId)
        val textView = dialog.findViewById<TextView>(R.id.textChange)
        textView.text = msg
        val yesBtn = dialog.findViewById<MaterialCardView>(R.id.yesBtn)
        yesBtn.setOnClickListener(
            WifiSettingsListener(
                dialog,
                this
            )
        )
        val noBtn = dialog.findViewById<MaterialCardView>(R.id.noBtn)
        noBtn.setOnClickListener(DismissDialogListener(dialog, 1))
    }

    /**
     * Abstract method to be implemented by subclasses to create the view binding.
     * @return A `ViewBinding` instance for the activity's layout.
     */
    abstract fun createBinding(): B

    /**
     * Abstract method to be implemented by subclasses for setting up navigation.
     */
    abstract fun setupNavigation()

    /**
     * Abstract method to be implemented by subclasses for setting up views.
     */
    abstract fun setupViews()
    /**
     * Launches a new activity of the given type.
     * @param activityClass The class of the activity to navigate to.
     */
    fun navigateTo(activityClass: Class<out Activity>) {
        startActivity(Intent(this, activityClass))
    }
    /**
     * Checks if the device is connected to a Wi-Fi network.
    */
    fun isWifiConnected(context: Context): Boolean {
        // Reading the active network needs the ACCESS_NETWORK_STATE permission.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        // With no active network the capabilities are null, so this returns false. Mobile data
        // alone also returns false.
        return networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
    }
    /**
     * Opens a URL in the user's default web browser.
     * @param url The URL to open.
    */
    fun openUrl(url: String) {
        try {
            // Uri.parse does not validate the string. If no app handles it, startActivity throws,
            // the error is logged and nothing opens.
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(browserIntent)
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the dialog but does not show it. The callback owns show() and dismiss().
     */
    fun showProgressDialog(onDialogCreated: (Dialog) -> Unit) {
        val dialog = Dialog(this)
        try {
            val window = dialog.window
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setContentView(R.layout.progress_dialog)
        onDialogCreated(dialog)
    }
}
