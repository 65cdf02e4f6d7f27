/*
 * Turns a remote-control panel into click and swipe handlers, and offers sound, vibration,
 * infrared and dialog helpers for the code reached through the fragment it hands out. Every button
 * gets a RemoteKeyClickListener holding this fragment and an integer code, and the touchpad gets a
 * swipe listener, so deciding what each press does happens in those listener classes. initViews
 * looks up the infrared service, colours the two tabs and starts an interstitial load. onResume
 * then reads the connection type to title the screen. The click sound's MediaPlayer is created on
 * first use and released in onDestroy.
 */
package tvremote.forroku.smart.tvremotecontrol.views.fragments

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.ConsumerIrManager
import android.media.MediaPlayer
import android.os.Vibrator
import android.view.Window
import androidx.core.content.ContextCompat
import handlers.AdLoadListener
import app.ui.binding.ComplexPanelBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.card.MaterialCardView
import app.dialog.DialogClickListener
import feedback.VibrationPattern
import app.remote.RemoteDirectionAction
import app.remote.RemoteKeyClickListener
import app.remote.RemoteKeyCode
import app.remote.SwipeTouchListener
import tvremote.forroku.smart.tvremotecontrol.R
import tvremote.forroku.smart.tvremotecontrol.base.BaseFragment

class RemoteFragment : BaseFragment<ComplexPanelBinding>() {


    /**
     * Stays null until the sound preference first asks for a click, then is reused for every later
     * press.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * Refreshed from sessionManager on each onResume; only "WIFI" and "IR" change the title.
     */
    @JvmField
    var connectionType: String? = null
    /**
     * Null when the device offers no infrared service; sendIrCode retries the lookup before
     * sending.
     */
    @JvmField
    var consumerIrManager: ConsumerIrManager? = null
    @JvmField
    var interstitialAd: InterstitialAd? = null
    @JvmField
    var pendingScreen = ""
    override fun setupListeners() {

    }

    /**
     * The 25 buttons use the codes 0 through 24, each exactly once, and the codes do not follow
     * screen order (down is 11, left is 17).
     */
    override fun initData() {
        binding.upBtn.setOnClickListener(RemoteKeyClickListener(this, 0))
        binding.downBtn.setOnClickListener(RemoteKeyClickListener(this, 11))
        binding.leftBtn.setOnClickListener(RemoteKeyClickListener(this, 17))
        binding.rightBtn.setOnClickListener(RemoteKeyClickListener(this, 18))
        binding.replayBtn.setOnClickListener(RemoteKeyClickListener(this, 19))
        binding.homeBtn.setOnClickListener(RemoteKeyClickListener(this, 20))
        binding.optionsBtn.setOnClickListener(RemoteKeyClickListener(this, 21))
        binding.okBtn.setOnClickListener(RemoteKeyClickListener(this, 22))
        binding.backKey.setOnClickListener(RemoteKeyClickListener(this, 23))
        binding.homeKey.setOnClickListener(RemoteKeyClickListener(this, 24))
        binding.volumeDownBtn.setOnClickListener(RemoteKeyClickListener(this, 1))
        binding.volumeUpBtn.setOnClickListener(RemoteKeyClickListener(this, 2))
        binding.playPauseBtn.setOnClickListener(RemoteKeyClickListener(this, 3))
        binding.rewindBtn.setOnClickListener(RemoteKeyClickListener(this, 4))
        binding.fastForwardBtn.setOnClickListener(RemoteKeyClickListener(this, 5))
        binding.padPlayBtn.setOnClickListener(RemoteKeyClickListener(this, 6))
        binding.padHomeBtn.setOnClickListener(RemoteKeyClickListener(this, 7))
        binding.muteBtn.setOnClickListener(RemoteKeyClickListener(this, 8))
        binding.powerBtn.setOnClickListener(RemoteKeyClickListener(this, 9))
        binding.selectRemoteBtn.setOnClickListener(RemoteKeyClickListener(this, 10))
        // Swipes go through SwipeTouchListener to a direction action instead of a click listener.
        binding.touchpad.setOnTouchListener(SwipeTouchListener(RemoteDirectionAction(this, 0)))
        binding.touchpadTab.setOnClickListener(RemoteKeyClickListener(this, 12))
        binding.keysTab.setOnClickListener(RemoteKeyClickListener(this, 13))
        binding.icSettings.setOnClickListener(RemoteKeyClickListener(this, 14))
        binding.castBtn.setOnClickListener(RemoteKeyClickListener(this, 15))
        binding.keyboardBtn.setOnClickListener(RemoteKeyClickListener(this, 16))
    }





    override fun createBinding(): ComplexPanelBinding = ComplexPanelBinding.inflate(layoutInflater)

    override fun initViews() {
        // The safe cast keeps the field null instead of throwing when no infrared service exists.
        consumerIrManager =
            requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE) as? ConsumerIrManager
        // The touchpad tab starts in the background colour and the keys tab in white.
        binding.touchpadTab.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.background_color))
        binding.keysTab.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white))
        loadInterstitialAd()
    }

    fun showIrDialog() {
        val dialog = Dialog(requireActivity())
        try {
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Android requires window features to be requested before setContentView, or it throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.ir_dialog)
        // The dialog's single card gets a listener that holds both the dialog and this fragment.
        val goToWifiRemoteBtn = dialog.findViewById<MaterialCardView>(R.id.gotoWifiRemote)
        goToWifiRemoteBtn.setOnClickListener(DialogClickListener(dialog, this, 3))
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
       // Reading the value again on every resume shows a connection change made elsewhere; any
       // other value keeps the previous title.
       connectionType=sessionManager.connectionType
        if ("WIFI" == connectionType) {
            binding.remoteTitle.text = "Wifi Remote"

        } else if ("IR" == connectionType) {
            binding.remoteTitle.text = "IR Remote"
        }
    }

    /**
     * The result arrives later, asynchronously, in AdLoadListener; requireActivity throws if the
     * fragment is detached.
     */
    fun loadInterstitialAd() {
        InterstitialAd.load(
            requireActivity(),
            getString(R.string.adMobInterstitialRemoteId),
            AdRequest.Builder().build(),
            AdLoadListener(3, this)
        )
    }


    /**
     * Sound and vibration are separate preferences, and each stays off when it is missing or the
     * preferences are null.
     */
    fun playFeedback() {
        if (sessionManager.preferences?.getBoolean("sound", false) == true) {
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer.create(requireActivity(), R.raw.click)
            }
            // MediaPlayer.create can return null, and a press made while the click is still
            // playing is skipped rather than restarting it.
            if (mediaPlayer != null && !mediaPlayer!!.isPlaying) {
                mediaPlayer!!.start()
            }
        }

        if (sessionManager.preferences?.getBoolean("Vibration", false) == true) {
            val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // API 26 and later take a VibrationEffect pattern; older devices fall back to a fixed
            // 100 ms buzz.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationPattern.keyPress())
            } else {
                vibrator.vibrate(100)
            }
        }
    }

    /**
     * The fallback lookup uses the application context; if the service is still null, nothing is
     * sent and no error is raised.
     */
    fun sendIrCode(key: RemoteKeyCode) {
        if (consumerIrManager == null) {
            consumerIrManager =
                requireActivity().applicationContext.getSystemService(Context.CONSUMER_IR_SERVICE) as? ConsumerIrManager
        }
        // ConsumerIrManager takes the carrier frequency in hertz and alternating on/off durations
        // in microseconds.
        consumerIrManager?.transmit(key.frequency, key.pattern)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDestroy() {
        // The click sound's player lets go of its native resources with the fragment.
        mediaPlayer?.release()
        // Clearing the field stops playFeedback from starting a released player.
        mediaPlayer = null
        super.onDestroy()
    }

}
