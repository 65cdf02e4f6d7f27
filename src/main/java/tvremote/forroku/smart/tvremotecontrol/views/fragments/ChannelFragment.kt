/*
 * Shows the channel screen and sends IR signals. onStart reads the stored connection type and
 * switches between a Wi-Fi layout and an IR layout. Taps are handed to ChannelClickListener with
 * this fragment and a numeric index. initViews preloads an interstitial ad; when that ad closes or
 * fails to show, SearchingActivity opens and the next ad loads through the same load callback.
 * transmitIr sends patterns through the ConsumerIrManager that initViews looks up, or looks it up
 * itself when that lookup found nothing.
 */
package tvremote.forroku.smart.tvremotecontrol.views.fragments

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.ConsumerIrManager
import android.view.Window
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.card.MaterialCardView
import app.ui.binding.CardListBinding
import app.dialog.DialogClickListener
import app.remote.ChannelClickListener
import app.remote.StreamingApp
import tvremote.forroku.smart.tvremotecontrol.R
import tvremote.forroku.smart.tvremotecontrol.base.BaseFragment
import tvremote.forroku.smart.tvremotecontrol.views.activities.SearchingActivity
import tvremote.forroku.smart.tvremotecontrol.utils.extension.hide
import tvremote.forroku.smart.tvremotecontrol.utils.extension.show
import java.util.ArrayList

class ChannelFragment : BaseFragment<CardListBinding>() {
    /**
     * Null when the system has no consumer IR service or returns something else, because both
     * lookups use a safe cast.
     */
    @JvmField
    var consumerIrManager: ConsumerIrManager? = null

    /**
     * Read again on every onStart. Only "WIFI" and "IR" change the screen; any other value,
     * including null, leaves the title and view visibility as they were.
     */
    var connectionType: String? = null

    /**
     * Holds an ad ready to show. It is null before the first load succeeds, after a failed load,
     * and after dismissal until the next load completes.
     */
    @JvmField
    var interstitialAd: InterstitialAd? = null

    private val items = ArrayList<Any>()

    override fun onStart() {
        super.onStart()

        // Re-reading here lets a connection type changed on another screen take effect when the
        // user returns to this one.
        connectionType = sessionManager.getConnectionType()

        // Only the title is chosen here; view visibility is set in the separate branch below.
        if (connectionType == "WIFI") {
            binding.title.text = "Roku Channels"
        } else if (connectionType == "IR") {
            binding.title.text = "IR Channels"
        }

        if (connectionType == "WIFI") {
            binding.showinIR.hide()
            binding.channelRV.show()

            val context = requireContext()
            // When Wi-Fi is up, wifiShow is shown; otherwise showWifiDialog runs and wifiShow is
            // not shown by this method.
            if (isWifiConnected(context)) {
                binding.wifiShow.show()
            } else {
                showWifiDialog()
            }

        } else if (connectionType == "IR") {
            // IR mode hides both Wi-Fi views and shows only the IR panel.
            binding.channelRV.hide()
            binding.showinIR.show()
            binding.wifiShow.hide()
        }

    }

    override fun setupListeners() {
    }

    override fun initData() {

        // Each index 0 to 5 tells ChannelClickListener which view was tapped. Index 6 goes to
        // searchBtn in initViews, so new views need an unused index.
        binding.icSettings.setOnClickListener(ChannelClickListener(this, 0))
        binding.youtube.setOnClickListener(ChannelClickListener(this, 1))
        binding.netflix.setOnClickListener(ChannelClickListener(this, 2))
        binding.amazon.setOnClickListener(ChannelClickListener(this, 3))
        binding.crackle.setOnClickListener(ChannelClickListener(this, 4))
        binding.connectCard.setOnClickListener(ChannelClickListener(this, 5))

    }

    override fun createBinding(): CardListBinding = CardListBinding.inflate(layoutInflater)

    override fun initViews() {
        // The safe cast gives null instead of throwing on devices without an IR emitter.
        val service = requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE)
        consumerIrManager = service as? ConsumerIrManager

        // One load starts per initViews call, using the unit id kept in a string resource.
        InterstitialAd.load(
            requireActivity(),
            getString(R.string.adMobInterstitialChannelId),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                // A failed load is not retried here, so no ad exists until a later initViews call
                // loads one.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    interstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // The parameter shadows the field, so the qualified this is needed to store
                    // the ad on the fragment.
                    this@ChannelFragment.interstitialAd = interstitialAd
                    // Once the ad has been shown and closed (or could not be shown), it is
                    // cleared, the device search opens and the next ad loads through this callback.
                    val loadCallback = this
                    interstitialAd.setFullScreenContentCallback(object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            this@ChannelFragment.interstitialAd = null
                            navigateTo(SearchingActivity::class.java)
                            InterstitialAd.load(
                                requireActivity(),
                                getString(R.string.adMobInterstitialChannelId),
                                AdRequest.Builder().build(),
                                loadCallback
                            )
                        }

                        // A failure to show is handled like a dismissal: the ad is cleared, the
                        // search opens and a new ad loads.
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            onAdDismissedFullScreenContent()
                        }
                    })
                }
            })

        binding.searchBtn.setOnClickListener(ChannelClickListener(this, 6))

    }


    /**
     * Builds a title-less dialog with a transparent background from ir_dialog. Tapping its
     * gotoWifiRemote card is handled by DialogClickListener with this fragment and index 2. If
     * setting the background throws, the error is printed and the dialog is still shown.
     */
    fun showIrDialog() {
        val dialog = Dialog(requireActivity())
        if (dialog.window != null) {
            try {
                dialog.window!!.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.ir_dialog)

        val irConnect: MaterialCardView = dialog.findViewById(R.id.gotoWifiRemote)
        irConnect.setOnClickListener(DialogClickListener(dialog, this, 2))

        dialog.show()
    }


    /**
     * Uses the application context for the lookup when initViews found no IR service. If the
     * service is still missing, the call sends nothing and reports nothing. The frequency is the
     * carrier frequency in hertz, and the pattern holds alternating on and off durations in
     * microseconds.
     */
    fun transmitIr(irCode: StreamingApp) {
        if (consumerIrManager == null) {
            val service = requireActivity().applicationContext.getSystemService(
                Context.CONSUMER_IR_SERVICE
            )
            consumerIrManager = service as? ConsumerIrManager
        }

        consumerIrManager?.transmit(irCode.frequency, irCode.pattern)
    }


}
