package tvremote.forroku.smart.tvremotecontrol.views.activities

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.card.MaterialCardView
import app.dialog.DialogClickListener
import app.dialog.DismissDialogListener
import app.ui.binding.BottomNavBinding
import tvremote.forroku.smart.tvremotecontrol.R
import tvremote.forroku.smart.tvremotecontrol.base.BaseActivity
import tvremote.forroku.smart.tvremotecontrol.utils.extension.loadImage

class DashboardActivity : BaseActivity<BottomNavBinding>() {
    /**
     * Set in setupNavigation during onCreate; unusable before that.
     */
    lateinit var navView: BottomNavigationView


    /**
     * Method to set up views within the activity.
     */
    override fun setupViews() {

    }

    /**
     * Method to create the layout binding for the activity.
     * It inflates the layout file using ViewBinding.
     */
    override fun createBinding(): BottomNavBinding {
        return BottomNavBinding.inflate(layoutInflater)
    }

    /**
     * Method to set up navigation for this activity.
     * It links the bottom navigation view with the NavController of the nav host fragment.
     */
    override fun setupNavigation() {
        // Runs after setContentView, so the nav host from the layout already exists.
        navView = binding.bottomNavigationView
        // Initialize NavController
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The cast throws if the layout lacks nav_host_fragment or it is not a NavHostFragment.
        val navController = navHostFragment.navController

        // Set up BottomNavigationView with NavController
        NavigationUI.setupWithNavController(navView, navController)
    }
    /**
     * Handles the back button press event.
     * Displays an exit confirmation dialog when the user attempts to navigate back.
     */
    override fun onBackPressed() {
        // super is not called, so back never closes the activity directly; exit is left to the yes
        // button. Each press builds a new dialog.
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
        imageView.loadImage(R.drawable.exit, this)

        val textView = dialog.findViewById<TextView>(R.id.textChange)
        textView.text = "Are you sure you want to exit from this Application?"

        val yesBtn = dialog.findViewById<MaterialCardView>(R.id.yesBtn)
        // Exit confirmation is handled by DialogClickListener; no only dismisses.
        yesBtn.setOnClickListener(DialogClickListener(dialog, this, 1))

        val noBtn = dialog.findViewById<MaterialCardView>(R.id.noBtn)
        noBtn.setOnClickListener(DismissDialogListener(dialog, 6))
    }


}
