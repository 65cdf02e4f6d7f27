/*
 * Shows gallery images in a three-column grid. A FilesTask loads the images while a progress
 * dialog built from progress_dialog is shown. Taps on the grid go through PhotosFragmentCallback.
 * PhotosFolderFragment reads this fragment's adapter items and calls refreshAdapter after changing
 * pages. A FilesTask that is still running is cancelled before a new one starts and again in
 * onStop.
 */
package tvremote.forroku.smart.tvremotecontrol.views.fragments

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.RecyclerBinding
import cast.gallery.FilesTask
import app.remote.PhotosFragmentCallback
import tasks.TaskStatus
import tvremote.forroku.smart.tvremotecontrol.R
import tvremote.forroku.smart.tvremotecontrol.base.BaseFragment
import tvremote.forroku.smart.tvremotecontrol.views.activities.PhotosActivity
import tvremote.forroku.smart.tvremotecontrol.views.adapter.GalleryAdapter
import tvremote.forroku.smart.tvremotecontrol.views.model.GalleryImagesModel
import java.util.ArrayList

class PhotosFragment() : BaseFragment<RecyclerBinding>() {

    var filesTask: FilesTask? = null
    var adapter: GalleryAdapter? = null
    /**
     * The list backing GalleryAdapter; the grid shows whatever it holds once the adapter is
     * notified.
     */
    val photos = ArrayList<GalleryImagesModel>()
    var selectedIndex: Int = -1



    override fun setupListeners() {
    }

    override fun initData() {
    }

    override fun createBinding(): RecyclerBinding = RecyclerBinding.inflate(layoutInflater)

    override fun initViews() {
        adapter = GalleryAdapter(requireActivity(), photos, PhotosFragmentCallback(this))
        binding.photosRv.also {
            it.layoutManager = GridLayoutManager(requireActivity(), 3)
            it.adapter = adapter
        }

        // A task still running from an earlier initViews is cancelled before filesTask is
        // replaced.
        filesTask?.run {
            if (filesTask?.getStatus() === TaskStatus.RUNNING) {
                filesTask?.cancel()
            }
        }

        // The progress dialog is handed to FilesTask, which receives it together with this
        // fragment and the host activity.
        val dialog = Dialog(requireActivity())
        try {
            dialog.window?.apply {
                this.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )
            }
            // Android needs window features requested before setContentView, so this call must
            // stay above the content call below.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dialog.setContentView(R.layout.progress_dialog)
        // The host must be a PhotosActivity; any other host makes this cast throw.
        val photosActivity = activity as PhotosActivity
        filesTask = FilesTask(this, photosActivity, this, dialog)

        filesTask!!.execute()
    }



    /** Redraws the photo grid. */
    fun refreshAdapter() {
        // Called from PhotosFolderFragment's folder tap. Before initViews has created the adapter,
        // this does nothing.
        adapter?.notifyDataSetChanged()
    }

    override fun onStop() {
        // The running task is cancelled before super.onStop runs.
        filesTask?.run {
            if (filesTask?.getStatus() === TaskStatus.RUNNING) {
                filesTask?.cancel()
            }
        }
        super.onStop()
    }


}
