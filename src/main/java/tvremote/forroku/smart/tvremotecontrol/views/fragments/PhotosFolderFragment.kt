/*
 * Lists image folders in a three-column grid. The list is filled by a PhotoFolderLoader that
 * initViews starts with the host PhotosActivity and this fragment. Tapping a folder stores it in
 * AppConstant.selectedFolder, updates PhotosActivity's pager, title and photo grid, then opens
 * FolderImagesShowActivity. A loader that is still running is cancelled before a new one starts
 * and again in onStop.
 */
package tvremote.forroku.smart.tvremotecontrol.views.fragments

import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.RecyclerPanelBinding
import app.remote.PhotoFolderLoader
import tasks.TaskStatus
import tvremote.forroku.smart.tvremotecontrol.R
import tvremote.forroku.smart.tvremotecontrol.base.BaseFragment
import tvremote.forroku.smart.tvremotecontrol.utils.general.AppConstant
import tvremote.forroku.smart.tvremotecontrol.views.activities.FolderImagesShowActivity
import tvremote.forroku.smart.tvremotecontrol.views.model.ImageFolder
import tvremote.forroku.smart.tvremotecontrol.views.activities.PhotosActivity
import tvremote.forroku.smart.tvremotecontrol.views.adapter.FolderAdapter
import java.util.ArrayList

class PhotosFolderFragment : BaseFragment<RecyclerPanelBinding>() {

    /**
     * Replaced on each initViews call. Only the most recent loader is checked and cancelled.
     */
    var folderLoader: PhotoFolderLoader? = null
    var adapter: FolderAdapter? = null

    /**
     * The adapter and the tap callback share this list, so a position reported by the adapter
     * indexes straight into it.
     */
    val items = ArrayList<ImageFolder>()


    override fun setupListeners() {
    }

    override fun initData() {
    }

    override fun createBinding(): RecyclerPanelBinding = RecyclerPanelBinding.inflate(layoutInflater)

    override fun initViews() {
        // The callback first switches to ALL_PAGE and refreshes. It moves on to
        // ALBUMS_PAGE only when photosFragment's adapter has items. A missing fragment or
        // adapter counts as empty.
        adapter = FolderAdapter(requireActivity(), items) {
            // The tapped folder is the one FolderImagesShowActivity shows.
            AppConstant.selectedFolder = items[it]

            // The host must be a PhotosActivity; any other host, or none, makes this cast throw.
            val photosActivity = activity as PhotosActivity
            photosActivity.viewPager?.currentItem = PhotosActivity.ALL_PAGE
            photosActivity.title.text = getString(R.string.app_name)
            photosActivity.refreshTabs()
            photosActivity.photosFragment?.refreshAdapter()

            val photos = photosActivity.photosFragment
                ?.adapter
                ?.items ?: emptyList()

            if (photos.isNotEmpty()) {
                photosActivity.viewPager?.currentItem = PhotosActivity.ALBUMS_PAGE
            }
            // The folder view opens whether or not the pager moved to ALBUMS_PAGE.
            photosActivity.navigateTo(FolderImagesShowActivity::class.java)

        }

        binding.folderRv.adapter = adapter
        // Three columns per row.
        binding.folderRv.layoutManager = GridLayoutManager(requireActivity(), 3)

        folderLoader?.run {
            if (folderLoader?.getStatus() === TaskStatus.RUNNING) {
                folderLoader?.cancel()
            }
        }

        val photosActivity = activity as PhotosActivity
        // The new loader gets the host activity and this fragment.
        folderLoader = PhotoFolderLoader(photosActivity, this)
        folderLoader?.execute()
    }


    override fun onStop() {
        super.onStop()
        // Stopping cancels a running load. The loader object is kept and is replaced on the next
        // initViews call.
        folderLoader?.run {
            if (folderLoader?.getStatus() === TaskStatus.RUNNING) {
                folderLoader?.cancel()
            }
        }
    }


}
