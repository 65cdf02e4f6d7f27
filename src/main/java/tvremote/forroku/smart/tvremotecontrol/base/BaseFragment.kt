package tvremote.forroku.smart.tvremotecontrol.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView
import app.dialog.DialogClickListener
import app.dialog.DismissDialogListener
import tvremote.forroku.smart.tvremotecontrol.R
import tvremote.forroku.smart.tvremotecontrol.db.SessionManager

/**
 * An abstract base class for fragments, providing a generic implementation for view binding,
 * session management, and a common structure for initializing views and handling data.
 *
 * @param B The type of `ViewBinding` associated with this fragment.
 */
abstract class BaseFragment<B : ViewBinding> : Fragment() {
    /**
     * Set in onCreateView and never cleared. Reading it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: B
    lateinit var sessionManager: SessionManager

    /**
     * Abstract method that must be implemented by subclasses to create and return the view
     * binding associated with this fragment.
     *
     * @return The `ViewBinding` instance for this fragment.
     */
    abstract fun createBinding(): B

    /**
     * Abstract method that must be implemented to initialize UI components, such as views or UI elements.
     */
    abstract fun initViews()
    /**
     * Runs after initViews, so data may be bound straight into views.
     */
    abstract fun initData()
    /**
     * Runs last, after views and data are ready.
     */
    abstract fun setupListeners()

    /**
     * Called when the fragment is created. This method initializes the `SessionManager`,
     * allowing access to session-related data across fragments.
     *
     * @param savedInstanceState A `Bundle` containing the previously saved state, if any.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The fragment is attached by now, so requireContext cannot throw here.
        super.onCreate(savedInstanceState)

        // Initialize the SessionManager with the context of the fragment
        sessionManager = SessionManager(requireContext())
    }

    /**
     * Inflates the layout for the fragment.
     *
     * @param inflater The `LayoutInflater` object that can be used to inflate views in the fragment.
     * @param container The parent view that the fragment's UI will be added to.
     * @return The root view for the fragment UI.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Initialize the binding using the abstract createBinding() method
        binding = createBinding()

        // Return the root view from the binding
        return binding.root
    }

    /**
     * Called immediately after `onCreateView()`. Initializes UI elements and data,
     * and sets up listeners for the fragment.
     *
     * @param view The newly created fragment's view.
     * @param savedInstanceState A `Bundle` containing the previously saved fragment state, if any.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Initialize the views for this fragment
        initViews()

        // Initialize any data required by the fragment
        initData()

        // Set up any event listeners for the fragment
        setupListeners()
    }
    /**
     * Not cancelable, so back presses and outside taps cannot close it. The callback must show and
     * dismiss it.
     */
    fun showAdLoadingDialog(onDialogCreated: (Dialog) -> Unit) {
        val dialog = Dialog(requireContext())
        try {
            val window = dialog.window
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Still before setContentView, which the window feature request requires.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dialog.setContentView(R.layout.ad_loading_dialog)
        dialog.setCancelable(false)
        onDialogCreated(dialog)
    }
    /**
     * Shows wifi_dialog. Yes only dismisses it, and no goes to DialogClickListener with this
     * fragment.
     */
    fun showWifiDialog() {
        val dialog = Dialog(requireContext())
        try {
            val window = dialog.window
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dialog.setContentView(R.layout.wifi_dialog)
        val yesBtn = dialog.findViewById<MaterialCardView>(R.id.yesBtn)
        yesBtn.setOnClickListener(DismissDialogListener(dialog, 3))

        val noBtn = dialog.findViewById<MaterialCardView>(R.id.noBtn)
        noBtn.setOnClickListener(DialogClickListener(this,dialog))
        dialog.show()
    }
    //if we want to navigate from one activity to other
    fun navigateTo(activity: Class<out Activity>) {
        // requireContext throws IllegalStateException if the fragment is detached.
        requireContext().startActivity(Intent(requireContext(), activity))
    }
    //just check for the wifi connectivity
    fun isWifiConnected(context: Context): Boolean {
        // Returns false when there is no active network or it is not Wi-Fi. Needs
        // ACCESS_NETWORK_STATE.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        return networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
    }
}
