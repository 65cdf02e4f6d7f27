/*
 * Top-level helpers that the screens call for visibility, short toasts, image loading and
 * permissions. The permission flow has two steps: a fragment first registers a launcher, which is
 * kept in a weak map keyed by that fragment. Later it asks for permissions through that launcher,
 * with a callback that receives one combined answer.
 */
package tvremote.forroku.smart.tvremotecontrol.utils.extension

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import java.util.WeakHashMap

/**
 * Small view, message, image and permission helpers shared by the screens.
 */

/** Makes the view visible. */
fun View.show() {
    visibility = View.VISIBLE
}

/** Removes the view from the layout. */
fun View.hide() {
    visibility = View.GONE
}

/** Shows a short toast from a fragment. */
fun showMessage(fragment: Fragment, msg: String) {
    Toast.makeText(fragment.requireContext(), msg, Toast.LENGTH_SHORT).show()
}

/** Shows a short toast from a fragment (same as [showMessage]). */
fun showFragmentMessage(fragment: Fragment, msg: String) {
    showMessage(fragment, msg)
}

/** Shows a short toast from an activity. */
fun showActivityMessage(activity: Activity, msg: String) {
    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
}

/** Loads a file path (String) or a drawable id (Int) into the view with Glide. */
fun ImageView.loadImage(source: Any?, context: Context) {
    // Glide ties the load to the lifecycle of context and picks how to load from the runtime type
    // of source.
    Glide.with(context).load(source).into(this)
}

/** Loads the image file at [path] into [view]. */
fun setImageView(view: ImageView, path: String?, context: Context) {
    view.loadImage(path, context)
}

/**
 * A fragment's permission launcher and the callback waiting for its answer. The launcher must be
 * registered before the fragment starts, so a fragment that asks later registers it when it is
 * built ([registerPermissionLauncher]).
 */
private class PermissionRequest(fragment: Fragment) {
    var pending: ((Boolean) -> Unit)? = null
    val launcher: ActivityResultLauncher<Array<String>> =
        fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val callback = pending
            // The callback is cleared before it runs, so a new request started from inside it
            // keeps its own waiting callback instead of having it wiped afterwards.
            pending = null
            // An empty answer means the request was cancelled.
            callback?.invoke(result.isNotEmpty() && result.values.all { it })
        }
}

/**
 * A second registration for the same fragment replaces the first entry, and only the newer
 * launcher is used from then on.
 */
private val permissionRequests = WeakHashMap<Fragment, PermissionRequest>()

/**
 * Registers the permission launcher that [requestPermissionsThen] uses for [fragment]; call it
 * while the fragment is built or created.
 */
fun registerPermissionLauncher(fragment: Fragment): ActivityResultLauncher<Array<String>> {
    val request = PermissionRequest(fragment)
    permissionRequests[fragment] = request
    return request.launcher
}

/**
 * Asks for [permissions] and then calls [callback] with true when all of them are granted.
 * Permissions already held are answered at once.
 */
fun requestPermissionsThen(fragment: Fragment, permissions: Array<String>, callback: (Boolean) -> Unit) {
    val context = fragment.requireContext()
    // all is true on an empty array, so asking for no permissions answers true at once.
    val allGranted = permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }
    val request = permissionRequests[fragment]
    // Without a registered launcher the callback still runs, but with the current grant state
    // instead of asking; for example, two of three permissions held gives false.
    if (allGranted || request == null) {
        callback(allGranted)
        return
    }
    // Only one callback waits per fragment, so a second request before the first answer replaces
    // it and the first answer to arrive goes to the newer callback.
    request.pending = callback
    request.launcher.launch(permissions)
}
