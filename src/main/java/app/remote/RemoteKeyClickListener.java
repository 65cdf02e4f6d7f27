/*
 * Turns a click on a remote-control button into the action selected by keyCode, with the
 * RemoteFragment carrying out every side effect. Most cases run the same chain: play feedback,
 * then check whether connectionType is IR. In IR mode with an emitter a RemoteKeyCode is sent
 * through sendIrCode, and without an emitter the IR dialog opens. Outside IR mode nothing is sent
 * and only Wi-Fi is checked, which leads to the Wi-Fi dialog or SearchingActivity. A few cases
 * skip this chain to swap the keys panel and touchpad, or to open the remote picker, settings,
 * keyboard or cast flow.
 */
package app.remote;

import android.hardware.ConsumerIrManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import androidx.core.content.ContextCompat;

import app.ui.binding.ComplexPanelBinding;

import kotlin.jvm.internal.Intrinsics;

import tvremote.forroku.smart.tvremotecontrol.R;
import tvremote.forroku.smart.tvremotecontrol.utils.extension.AppExtKt;
import tvremote.forroku.smart.tvremotecontrol.views.activities.KeyboardActivity;
import tvremote.forroku.smart.tvremotecontrol.views.activities.SearchingActivity;
import tvremote.forroku.smart.tvremotecontrol.views.activities.SelectRemote;
import tvremote.forroku.smart.tvremotecontrol.views.activities.SettingsActivity;
import tvremote.forroku.smart.tvremotecontrol.views.fragments.RemoteFragment;

/**
 * Click handler shared by the remote's buttons; {@code keyCode} selects the button.
 * In IR mode a key code is sent through the IR emitter, otherwise the user is sent
 * to device search or asked to connect to Wi-Fi.
 */
public final class RemoteKeyClickListener implements View.OnClickListener
{
    /**
     * Set at construction, so a given listener instance runs the same case on every click. Values
     * outside 0 to 23 reach the default case.
     */
    public final int keyCode;
    /**
     * Supplies connection state, the IR manager, the view binding, the dialogs and navigation for
     * every case.
     */
    public final RemoteFragment fragment;

    public RemoteKeyClickListener(RemoteFragment fragment, int keyCode)
    {
        this.keyCode = keyCode;
        this.fragment = fragment;
    }

    /**
     * The result depends on keyCode plus the fragment's state at click time, such as
     * connectionType and whether Wi-Fi is connected.
     */
    @Override
    public final void onClick(View view)
    {
        // Cases 12 to 15 do not call playFeedback. Every other case plays it first, including case
        // 10, which then navigates without any connection check.
        switch ( keyCode )
        {
            // Up key: in IR mode with an emitter it sends RemoteKeyCode.UP, the counterpart of
            // case 11's DOWN.
            case 0:
            {
                fragment.playFeedback();
                // Intrinsics.areEqual is a null-safe equals, so a null connectionType counts as
                // not IR and takes the Wi-Fi branch.
                if (Intrinsics.areEqual(fragment.connectionType, "IR")) {
                    ConsumerIrManager consumerIrManager = fragment.consumerIrManager;
                    // A null ConsumerIrManager leaves hasEmitter false, so a missing manager is
                    // handled like a device without an IR emitter and the IR dialog opens.
                    boolean hasEmitter = false;
                    if (consumerIrManager != null && consumerIrManager.hasIrEmitter()) {
                        hasEmitter = true;
                    }
                    if (hasEmitter) {
                        // Only this case catches an exception from sendIrCode and prints it. The
                        // other IR sends in this switch let an exception leave onClick.
                        try {
                            fragment.sendIrCode(RemoteKeyCode.UP);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        fragment.showIrDialog();
                    }
                } else {
                    // When the Intrinsics.areEqual check against "IR" fails, no key is sent from
                    // this listener. With Wi-Fi the user goes to device search; without it the
                    // Wi-Fi dialog is shown.
                    if (!fragment.isWifiConnected(fragment.requireContext())) {
                        fragment.showWifiDialog();
                    } else {
                        // For the send-style cases, a working Wi-Fi connection leads only to
                        // SearchingActivity. No key code is sent over the network from this
                        // listener.
                        fragment.navigateTo(SearchingActivity.class);
                    }
                }
                break;
            }
            // Case 1 sends no IR code even when an emitter exists, and shows a message pointing to
            // the Wi-Fi remote instead. Cases 2, 8, 9 and 19 behave exactly the same way.
            case 1:
            {
                fragment.playFeedback();
                if (Intrinsics.areEqual(fragment.connectionType, "IR")) {
                    ConsumerIrManager consumerIrManager = fragment.consumerIrManager;
                    boolean hasEmitter = false;
                    if (consumerIrManager != null && consumerIrManager.hasIrEmitter()) {
                        hasEmitter = true;
                    }
                    if (hasEmitter) {
                        // showMessage gets the fragment and a fixed text. The same text is used in
                        // cases 1, 2, 8, 9, 16 and 19.
                        AppExtKt.showMessage(fragment, "Wifi Remote to use this feature");
                    } else {
                        fragment.showIrDialog();
                    }
                } else {
                    // requireContext throws IllegalStateException when the fragment is detached,
                    // so each Wi-Fi check assumes the click arrives while the fragment is
                    // attached.
                    if (!fragment.isWifiConnected(fragment.requireContext())) {
                        fragment.showWifiDialog();
                    } else {
                        fragment.navigateTo(SearchingActivity.class);
                    }
                }
                break;
            }
            // Same as case 1: a message in IR mode with an emitter, the IR dialog without one, and
            // the Wi-Fi check otherwise.
            case 2:
            {
                fragment.playFeedback();
                if (Intrinsics.areEqual(fragment.connectionType, "IR")) {
                    ConsumerIrManager consumerIrManager = fragment.consumerIrManager;
                    boolean hasEmitter = false;
                    if (consumerIrManager != null && consumerIrManager.hasIrEmitter()) {
                        hasEmitter = true;
                    }
                    if (hasEmitter) {
                        AppExtKt.showMessage(fragment, "Wifi Remote to use this feature");
                    } else {
                        fragment.showIrDialog();
                    }
                } else {
                    if (!fragment.isWifiConnected(fragment.requireContext())) {
                        fragment.showWifiDialog();
                    } else {
                        fragment.navigateTo(SearchingActivity.class);
                    }
                }
                break;
            }
            // Play/pause key. Case 6 sends the same RemoteKeyCode.PLAY_PAUSE, so the two buttons
            // act the same in IR mode.
            case 3:
            {
                fragment.playFeedback();
                if (Intrinsics.areEqual(fragment.connectionType, "IR")) {
                    ConsumerIrManager consumerIrManager = fragment.consumerIrManager;
                    boolean hasEmitter = false;
                    if (consumerIrManager != null && consumerIrManager.hasIrEmitter()) {
                        hasEmitter = true;
                    }
                    if (hasEmitter) {
                        fragment.sendIrCode(RemoteKeyCode.PLAY_PAUSE);
                    } else {
                        fragment.showIrDialog();
                    }
                } else {
                    if (!fragment.isWifiConnected(fragment.requireContext())) {
                        fragment.showWifiDialog();
                    } else {
                        fragment.navigateTo(SearchingActivity.class);
                    }
                }
                break;
            }
            // Rewind and, in case 5, fast-forward follow the standard IR chain, each with its own
            // RemoteKeyCode.
            case 4:
            {
                fragment.playFeedback();
                if (Intrinsics.areEqual(fragment.connectionType, "IR")) {
                    ConsumerIrManager consumerIrManager = fragment.consumerIrManager;
                    boolean hasEmitter = false;
                    if (consumerIrManager != null && consumerIrManager.hasIrEmitter()) {
                        hasEmitter = true;
                    }
                    if (hasEmitter) {
                        fragment.sendIrCode(RemoteKeyCode.REWIND);
                    } else {
                        fragment.showIrDialog();
                    }
                } else {
                    if (!fragment.isWifiConnected(fragment.requireContext())) {
                        fragment.showWifiDialog();
                    } else {
                        fragment.navigateTo(SearchingActivity.class);
                    }
                }
                break;
            }
            case 5:
            {
                fragment.playFeedback();
                if (Intrinsics.areEqual(fragment.connectionType, "IR")) {
                    ConsumerIrManager consumerIrManager = fragment.consumerIrManager;
                    boolean hasEmitter = false;
                    if (consumerIrManager != null && consumerIrManager.hasIrEmitter()) {
                        hasEmitter = true;
                    }
                    if (hasEmitter) {
                        fragment.sendIrCode(RemoteKeyCode.FAST_FORWARD);
                    } else {
                        fragment.showIrDialog();
                    }
                } else {
                    if (!fragment.isWifiConnected(fragment.requireContext())) {
                        fragment.showWifiDialog();
                    } else {
                        fragment.navigateTo(SearchingActivity.class);
                    }
                }
                break;
            }
            // Matches case 3 line for line. Changing one without the other makes the two buttons
            // behave differently.
            case 6:
            {
                fragment.playFeedback();
                if (Intrinsics.areEqual(fragment.connectionType, "IR")) {
                    ConsumerIrManager consumerIrManager = fragment.consumerIrManager;
                    boolean hasEmitter = false;
                    if (consumerIrManager != null && consumerIrManager.hasIrEmitter()) {
                        hasEmitter = true;
                    }
                    if (hasEmitter) {
                        fragment.sendIrCode(RemoteKeyCode.PLAY_PAUSE);
                    } else {
                        fragment.showIrDialog();
                    }
                } else {
                    if (!fragment.isWifiConnected(fragment.requireContext())) {
                        fragment.showWifiDialog();
                    } else {
                        fragment.navigateTo(SearchingActivity.class);
                    }
                }
                break;
            }
            // Cases 7, 20 and the default case all send RemoteKeyCode.HOME, so an unknown keyCode
            // behaves like this home key.
            case 7:
            {
                fragment.playFeedback();
                if (Intrinsics.areEqual(fragment.connectionType, "IR")) {
                    ConsumerIrManager consumerIrManager = fragment.consumerIrManager;
                    boolean hasEmitter = false;
                    if (consumerIrManager != null && consumerIrManager.hasIrEmitter()) {
                        hasEmitter = true;
                    }
                    if (hasEmitter) {
                        fragment.sendIrCode(RemoteKeyCode.HOME);
                    } else {
                        fragment.showIrDialog();
                    }
                } else {
                    if (!fragment.isWifiConnected(fragment.requireContext())) {
                        fragment.showWifiDialog();
                    } else {
                        fragment.navigateTo(SearchingActivity.class);
                    }
                }
                break;
            }
            // Like case 1: in IR mode no code is sent, only the Wi-Fi remote message is shown.
            case 8:
            {
                fragment.playFeedback();
                if (Intrinsics.areEqual(fragment.connectionType, "IR")) {
                    ConsumerIrManager consumerIrManager = fragment.consumerIrManager;
                    boolean hasEmitter = false;
                    if (consumerIrManager != null && consumerIrManager.hasIrEmitter()) {
                        hasEmitter = true;
                    }
                    if (hasEmitter) {
                        AppExtKt.showMessage(fragment, "Wifi Remote to use this feature");
                    } else {
                        fragment.showIrDialog();
                    }
                } else {
                    if (!fragment.isWifiConnected(fragment.requireContext())) {
                        fragment.showWifiDialog();
                    } else {
                        fragment.navigateTo(SearchingActivity.class);
                    }
                }
                break;
            }
            // Another message-only key in IR mode, the same as case 1.
            case 9:
            {
                fragment.playFeedback();
                if (Intrinsics.areEqual(fragment.connectionType, "IR")) {
                    ConsumerIrManager consumerIrManager = fragment.consumerIrManager;
                    boolean hasEmitter = false;
                    if (consumerIrManager != null && consumerIrManager.hasIrEmitter()) {
                        hasEmitter = true;
                    }
                    if (hasEmitter) {
                        AppExtKt.showMessage(fragment, "Wifi Remote to use this feature");
                    } else {
                        fragment.showIrDialog();
                    }
                } else {
                    if (!fragment.isWifiConnected(fragment.requireContext())) {
                        fragment.showWifiDialog();
                    } else {
                        fragment.navigateTo(SearchingActivity.class);
                    }
                }
                break;
            }
            // Opens SelectRemote whatever the connection type or Wi-Fi state.
            case 10:
            {
                fragment.playFeedback();
                fragment.navigateTo(SelectRemote.class);
                break;
            }
            // Down key, paired with case 0's UP.
            case 11:
            {
                fragment.playFeedback();
                if (Intrinsics.areEqual(fragment.connectionType, "IR")) {
                    ConsumerIrManager consumerIrManager = fragment.consumerIrManager;
                    boolean hasEmitter = false;
                    if (consumerIrManager != null && consumerIrManager.hasIrEmitter()) {
                        hasEmitter = true;
                    }
                    if (hasEmitter) {
                        fragment.sendIrCode(RemoteKeyCode.DOWN);
                    } else {
                        fragment.showIrDialog();
                    }
                } else {
                    if (!fragment.isWifiConnected(fragment.requireContext())) {
                        fragment.showWifiDialog();
                    } else {
                        fragment.navigateTo(SearchingActivity.class);
                    }
                }
                break;
            }
            // Switches to the touchpad and hides keysPanel. Case 13 is the exact inverse, so
            // both must change together to keep the two highlights consistent.
            case 12:
            {
                // keysPanel goes through AppExtKt.hide, but touchpad is set to View.VISIBLE
                // directly. Case 13 swaps which view gets which call.
                LinearLayout linearLayout = fragment.getBinding().keysPanel;
                AppExtKt.hide(linearLayout);
                RelativeLayout relativeLayout = fragment.getBinding().touchpad;
                relativeLayout.setVisibility(View.VISIBLE);
                ComplexPanelBinding binding = fragment.getBinding();
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // this case and case 13 must only run while the fragment is attached to its
                // activity.
                FragmentActivity activity = fragment.requireActivity();
                // Highlights touchpadTab as the selected tab: white card with a black icon. keysTab becomes
                // black with a white icon.
                binding.touchpadTab.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                // Icon tints use getResources().getColor and card colors use
                // ContextCompat.getColor. Both read the same white and black resources, so each
                // tab stays a white card with a black icon or a black card with a white icon.
                fragment.getBinding().touchpadIcon.setColorFilter(fragment.getResources().getColor(R.color.black));
                fragment.getBinding().keysTab.setCardBackgroundColor(ContextCompat.getColor(fragment.requireActivity(), R.color.black));
                fragment.getBinding().keysIcon.setColorFilter(fragment.getResources().getColor(R.color.white));
                break;
            }
            // Inverse of case 12: shows keysPanel, hides the touchpad and swaps which card is
            // highlighted.
            case 13:
            {
                LinearLayout linearLayout = fragment.getBinding().keysPanel;
                linearLayout.setVisibility(View.VISIBLE);
                RelativeLayout relativeLayout = fragment.getBinding().touchpad;
                AppExtKt.hide(relativeLayout);
                ComplexPanelBinding binding = fragment.getBinding();
                FragmentActivity activity = fragment.requireActivity();
                // keysTab is now the highlighted one, white with a black icon. touchpadTab is black with a
                // white icon.
                binding.keysTab.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                fragment.getBinding().keysIcon.setColorFilter(fragment.getResources().getColor(R.color.black));
                fragment.getBinding().touchpadTab.setCardBackgroundColor(ContextCompat.getColor(fragment.requireActivity(), R.color.black));
                fragment.getBinding().touchpadIcon.setColorFilter(fragment.getResources().getColor(R.color.white));
                break;
            }
            // Settings opens with no feedback and no connection or Wi-Fi check.
            case 14:
            {
                fragment.navigateTo(SettingsActivity.class);
                break;
            }
            // The cast entry plays no feedback. Without Wi-Fi it stops at the Wi-Fi dialog.
            case 15:
            {
                // The activity is passed as the context here, so a detached fragment fails at
                // requireActivity before the check runs.
                if (!fragment.isWifiConnected(fragment.requireActivity())) {
                    fragment.showWifiDialog();
                } else {
                    // With a loaded interstitial the navigation is deferred. pendingScreen is set to
                    // "cast" first, so that value is in place when the ad dialog flow continues.
                    if (fragment.interstitialAd != null) {
                        fragment.pendingScreen = "cast";
                        // RemoteDirectionAction in mode 1 shows the dialog and posts a
                        // RemoteDialogDismissTask built with 0, to run 1000 ms later on the main
                        // thread.
                        fragment.showAdLoadingDialog(new RemoteDirectionAction(fragment, 1));
                    } else {
                        // Without an interstitial, pendingScreen is left unchanged and
                        // SearchingActivity opens at once.
                        fragment.navigateTo(SearchingActivity.class);
                    }
                }
                break;
            }
            // Keyboard key: in IR mode the message shows whether or not an emitter exists, and
            // this case never opens the IR dialog.
            case 16:
            {
                fragment.playFeedback();
                if (Intrinsics.areEqual(fragment.connectionType, "IR")) {
                    AppExtKt.showMessage(fragment, "Wifi Remote to use this feature");
                } else {
                    // Outside IR mode the keyboard key needs Wi-Fi. Without it the Wi-Fi dialog
                    // opens and KeyboardActivity is not started.
                    if (!fragment.isWifiConnected(fragment.requireContext())) {
                        fragment.showWifiDialog();
                    } else {
                        // The keyboard key: KeyboardActivity opens device search itself on create.
                        fragment.navigateTo(KeyboardActivity.class);
                    }
                }
                break;
            }
            // Sends LEFT in IR mode. Swipe handling also reaches here through the leftBtn click in
            // RemoteDirectionAction.
            case 17:
            {
                fragment.playFeedback();
                if (Intrinsics.areEqual(fragment.connectionType, "IR")) {
                    ConsumerIrManager consumerIrManager = fragment.consumerIrManager;
                    boolean hasEmitter = false;
                    if (consumerIrManager != null && consumerIrManager.hasIrEmitter()) {
                        hasEmitter = true;
                    }
                    if (hasEmitter) {
                        fragment.sendIrCode(RemoteKeyCode.LEFT);
                    } else {
                        fragment.showIrDialog();
                    }
                } else {
                    if (!fragment.isWifiConnected(fragment.requireContext())) {
                        fragment.showWifiDialog();
                    } else {
                        fragment.navigateTo(SearchingActivity.class);
                    }
                }
                break;
            }
            // Sends RIGHT in IR mode.
            case 18:
            {
                fragment.playFeedback();
                if (Intrinsics.areEqual(fragment.connectionType, "IR")) {
                    ConsumerIrManager consumerIrManager = fragment.consumerIrManager;
                    boolean hasEmitter = false;
                    if (consumerIrManager != null && consumerIrManager.hasIrEmitter()) {
                        hasEmitter = true;
                    }
                    if (hasEmitter) {
                        fragment.sendIrCode(RemoteKeyCode.RIGHT);
                    } else {
                        fragment.showIrDialog();
                    }
                } else {
                    if (!fragment.isWifiConnected(fragment.requireContext())) {
                        fragment.showWifiDialog();
                    } else {
                        fragment.navigateTo(SearchingActivity.class);
                    }
                }
                break;
            }
            // Message-only in IR mode, like case 1.
            case 19:
            {
                fragment.playFeedback();
                if (Intrinsics.areEqual(fragment.connectionType, "IR")) {
                    ConsumerIrManager consumerIrManager = fragment.consumerIrManager;
                    boolean hasEmitter = false;
                    if (consumerIrManager != null && consumerIrManager.hasIrEmitter()) {
                        hasEmitter = true;
                    }
                    if (hasEmitter) {
                        AppExtKt.showMessage(fragment, "Wifi Remote to use this feature");
                    } else {
                        fragment.showIrDialog();
                    }
                } else {
                    if (!fragment.isWifiConnected(fragment.requireContext())) {
                        fragment.showWifiDialog();
                    } else {
                        fragment.navigateTo(SearchingActivity.class);
                    }
                }
                break;
            }
            // Home key again, the same code as case 7.
            case 20:
            {
                fragment.playFeedback();
                if (Intrinsics.areEqual(fragment.connectionType, "IR")) {
                    ConsumerIrManager consumerIrManager = fragment.consumerIrManager;
                    boolean hasEmitter = false;
                    if (consumerIrManager != null && consumerIrManager.hasIrEmitter()) {
                        hasEmitter = true;
                    }
                    if (hasEmitter) {
                        fragment.sendIrCode(RemoteKeyCode.HOME);
                    } else {
                        fragment.showIrDialog();
                    }
                } else {
                    if (!fragment.isWifiConnected(fragment.requireContext())) {
                        fragment.showWifiDialog();
                    } else {
                        fragment.navigateTo(SearchingActivity.class);
                    }
                }
                break;
            }
            // Sends RemoteKeyCode.OPTIONS. As in the other send cases, a Wi-Fi connection only
            // leads to device search.
            case 21:
            {
                fragment.playFeedback();
                if (Intrinsics.areEqual(fragment.connectionType, "IR")) {
                    ConsumerIrManager consumerIrManager = fragment.consumerIrManager;
                    boolean hasEmitter = false;
                    if (consumerIrManager != null && consumerIrManager.hasIrEmitter()) {
                        hasEmitter = true;
                    }
                    if (hasEmitter) {
                        fragment.sendIrCode(RemoteKeyCode.OPTIONS);
                    } else {
                        fragment.showIrDialog();
                    }
                } else {
                    if (!fragment.isWifiConnected(fragment.requireContext())) {
                        fragment.showWifiDialog();
                    } else {
                        fragment.navigateTo(SearchingActivity.class);
                    }
                }
                break;
            }
            // Select key. In IR mode without an emitter it opens the IR dialog, as every send case
            // does.
            case 22:
            {
                fragment.playFeedback();
                if (Intrinsics.areEqual(fragment.connectionType, "IR")) {
                    ConsumerIrManager consumerIrManager = fragment.consumerIrManager;
                    boolean hasEmitter = false;
                    if (consumerIrManager != null && consumerIrManager.hasIrEmitter()) {
                        hasEmitter = true;
                    }
                    if (hasEmitter) {
                        fragment.sendIrCode(RemoteKeyCode.SELECT);
                    } else {
                        fragment.showIrDialog();
                    }
                } else {
                    if (!fragment.isWifiConnected(fragment.requireContext())) {
                        fragment.showWifiDialog();
                    } else {
                        fragment.navigateTo(SearchingActivity.class);
                    }
                }
                break;
            }
            // Back key, the last numbered case before the default.
            case 23:
            {
                fragment.playFeedback();
                if (Intrinsics.areEqual(fragment.connectionType, "IR")) {
                    ConsumerIrManager consumerIrManager = fragment.consumerIrManager;
                    boolean hasEmitter = false;
                    if (consumerIrManager != null && consumerIrManager.hasIrEmitter()) {
                        hasEmitter = true;
                    }
                    if (hasEmitter) {
                        fragment.sendIrCode(RemoteKeyCode.BACK);
                    } else {
                        fragment.showIrDialog();
                    }
                } else {
                    if (!fragment.isWifiConnected(fragment.requireContext())) {
                        fragment.showWifiDialog();
                    } else {
                        fragment.navigateTo(SearchingActivity.class);
                    }
                }
                break;
            }
            // Reached by any keyCode not listed above, such as -1 or 24. It sends HOME like cases
            // 7 and 20.
            default:
            {
                fragment.playFeedback();
                if (Intrinsics.areEqual(fragment.connectionType, "IR")) {
                    ConsumerIrManager consumerIrManager = fragment.consumerIrManager;
                    boolean hasEmitter = false;
                    if (consumerIrManager != null && consumerIrManager.hasIrEmitter()) {
                        hasEmitter = true;
                    }
                    if (hasEmitter) {
                        fragment.sendIrCode(RemoteKeyCode.HOME);
                    } else {
                        fragment.showIrDialog();
                    }
                } else {
                    if (!fragment.isWifiConnected(fragment.requireContext())) {
                        fragment.showWifiDialog();
                    } else {
                        fragment.navigateTo(SearchingActivity.class);
                    }
                }
                break;
            }
        }
    }
}
