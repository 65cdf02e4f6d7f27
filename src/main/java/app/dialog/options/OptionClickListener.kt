/*
 * Handles a tap on one row of OptionDialog, with the constructor's action number choosing what
 * happens to the item selected in whichever screen hosts the dialog. Each tap first finds the
 * host, checking for a parent PhotosFragment before the activity types FolderImagesShowActivity,
 * VideoActivity and AudioActivity, and reads that host's list and selected position. Action 0
 * shows the file's details in a bottom sheet, 1 shares the file through the app's FileProvider, 2
 * hands the file to a phone cast screen, and any other number copies the whole list and starts
 * casting to a TV. Values pass to the next screen through shared AppConstant fields, with a pos
 * intent extra as the only extra. The options dialog is dismissed at the end unless no host
 * matched.
 */
package app.dialog.options

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import app.ui.binding.BottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import tvremote.forroku.smart.tvremotecontrol.utils.extension.showActivityMessage
import tvremote.forroku.smart.tvremotecontrol.utils.extension.showFragmentMessage
import tvremote.forroku.smart.tvremotecontrol.utils.general.AppConstant
import tvremote.forroku.smart.tvremotecontrol.views.activities.AudioActivity
import tvremote.forroku.smart.tvremotecontrol.views.activities.AudioCastActivity
import tvremote.forroku.smart.tvremotecontrol.views.activities.AudioCastPhoneActivity
import tvremote.forroku.smart.tvremotecontrol.views.activities.CastPhotosActivity
import tvremote.forroku.smart.tvremotecontrol.views.activities.CastVideosActivity
import tvremote.forroku.smart.tvremotecontrol.views.activities.FolderImagesShowActivity
import tvremote.forroku.smart.tvremotecontrol.views.activities.PhotosCastPhoneActivity
import tvremote.forroku.smart.tvremotecontrol.views.activities.SearchingActivity
import tvremote.forroku.smart.tvremotecontrol.views.activities.VideoActivity
import tvremote.forroku.smart.tvremotecontrol.views.activities.VideoCastPhoneActivity
import tvremote.forroku.smart.tvremotecontrol.views.dialog.OptionDialog
import tvremote.forroku.smart.tvremotecontrol.views.fragments.PhotosFragment
import tvremote.forroku.smart.tvremotecontrol.views.model.GalleryImagesModel

/**
 * dialog is the OptionDialog whose row was tapped, and its parentFragment and activity decide
 * which host branch runs. action picks the behaviour and stays fixed for the listener's life.
 */
class OptionClickListener(
    val dialog: OptionDialog,
    val action: Int
) : View.OnClickListener {

    /**
     * The clicked view is not used. The host's selection is read when the tap happens, not when
     * the listener is built, so a listener created early still acts on the item selected at tap
     * time.
     */
    override fun onClick(view: View?) {
        // Only 0, 1 and 2 have their own branches. Every other value, negatives included, falls to
        // the last branch.
        when (action) {
            // Shows the file details (name, path, date, size) in a bottom sheet
            0 -> {
                // A parent PhotosFragment is checked before the activity types, so a
                // PhotosFragment inside one of those activities is still handled as photos.
                if (this.dialog.parentFragment is PhotosFragment) {
                    val photosFragment = this.dialog.parentFragment as PhotosFragment
                    // -1 means nothing is selected, and an empty list is skipped too. In either
                    // case no sheet appears, but dismiss() below still runs.
                    if (photosFragment.selectedIndex != -1 && photosFragment.photos.isNotEmpty()) {
                        val imagesModel: GalleryImagesModel = photosFragment.photos[photosFragment.selectedIndex]
                        val simpleDateFormat: SimpleDateFormat
                        // The bottom sheet is its own dialog built on the fragment's context,
                        // separate from the options dialog that is dismissed at the end.
                        val binding: BottomSheetBinding = BottomSheetBinding.inflate(photosFragment.layoutInflater)
                        val bottomSheetDialog = BottomSheetDialog(photosFragment.requireContext())
                        bottomSheetDialog.setContentView(binding.root)
                        // Showing the sheet before filling the fields works because the texts are
                        // then set on the same inflated views the sheet already displays.
                        bottomSheetDialog.show()
                        // The fixed English locale keeps the digits the same on every device. The
                        // pattern gives a two-digit day and month and a four-digit year joined by
                        // colons, for example day 7 of month 9 gives "07:09:" plus the year. With
                        // no file the date field stays empty.
                        simpleDateFormat = SimpleDateFormat("dd:MM:yyyy", Locale.ENGLISH)
                        // lastModified() gives milliseconds since the epoch, or 0 for a missing
                        // file, and format accepts that Long as a Number. A 0 comes out as the
                        // epoch date in the device time zone.
                        val date =
                            imagesModel.file?.let { simpleDateFormat.format(it.lastModified()) }

                        // title is shown as the name and subtitle as the path. The share action
                        // also turns subtitle into the file it sends.
                        binding.tvName.text = imagesModel.title
                        binding.tvPath.text = imagesModel.subtitle
                        binding.tvDate.text = date
                        // formatFileSize turns the byte count into a short text with a unit for
                        // the context's locale. A null file leaves the size empty, as it does the
                        // date.
                        binding.tvSize.text = imagesModel.file?.let {
                            android.text.format.Formatter.formatFileSize(
                                photosFragment.requireContext(),
                                it.length()
                            )
                        }
                    }
                } else if (this.dialog.activity is FolderImagesShowActivity) {
                    // This follows the photos flow, with the activity itself as context and items
                    // as the list.
                    val activity = this.dialog.activity as FolderImagesShowActivity
                    if (activity.selectedIndex != -1 && activity.items.isNotEmpty()) {
                        val image = activity.items[activity.selectedIndex]
                        val simpleDateFormat: SimpleDateFormat
                        val binding: BottomSheetBinding = BottomSheetBinding.inflate(activity.layoutInflater)
                        val bottomSheetDialog = BottomSheetDialog(activity)
                        bottomSheetDialog.setContentView(binding.root)
                        bottomSheetDialog.show()
                        simpleDateFormat = SimpleDateFormat("dd:MM:yyyy", Locale.ENGLISH)
                        val date =
                            image.file?.let { simpleDateFormat.format(it.lastModified()) }

                        binding.tvName.text = image.title
                        binding.tvPath.text = image.subtitle
                        binding.tvDate.text = date
                        binding.tvSize.text = image.file?.let {
                            android.text.format.Formatter.formatFileSize(
                                activity,
                                it.length()
                            )
                        }
                    }
                } else if (this.dialog.activity is VideoActivity) {
                    val videoActivity = this.dialog.activity as VideoActivity
                    if (videoActivity.selectedIndex != -1 && videoActivity.videos.isNotEmpty()) {
                        val video = videoActivity.videos[videoActivity.selectedIndex]
                        val simpleDateFormat: SimpleDateFormat
                        val binding: BottomSheetBinding =
                            BottomSheetBinding.inflate(videoActivity.layoutInflater)
                        val bottomSheetDialog = BottomSheetDialog(videoActivity)
                        bottomSheetDialog.setContentView(binding.root)
                        bottomSheetDialog.show()
                        simpleDateFormat = SimpleDateFormat("dd:MM:yyyy", Locale.ENGLISH)
                        val date =
                            video.file?.let { simpleDateFormat.format(it.lastModified()) }

                        binding.tvName.text = video.title
                        binding.tvPath.text = video.subtitle
                        binding.tvDate.text = date
                        binding.tvSize.text = video.file?.let {
                            android.text.format.Formatter.formatFileSize(
                                videoActivity,
                                it.length()
                            )
                        }
                    }
                } else if (this.dialog.activity is AudioActivity) {
                    val audioActivity = this.dialog.activity as AudioActivity
                    // Audio hosts keep their selection in selectedPosition instead of
                    // selectedIndex, with the same -1 meaning nothing is selected.
                    if (audioActivity.selectedPosition != -1 && audioActivity.audioList.isNotEmpty()) {
                        val audio = audioActivity.audioList[audioActivity.selectedPosition]
                        val binding: BottomSheetBinding =
                            BottomSheetBinding.inflate(audioActivity.layoutInflater)
                        val bottomSheetDialog = BottomSheetDialog(audioActivity)
                        bottomSheetDialog.setContentView(binding.root)
                        bottomSheetDialog.show()
                        val simpleDateFormat = SimpleDateFormat("dd:MM:yyyy", Locale.ENGLISH)
                        val date =
                            audio.file?.let { simpleDateFormat.format(it.lastModified()) }

                        binding.tvName.text = audio.title
                        binding.tvPath.text = audio.subtitle
                        binding.tvDate.text = date
                        binding.tvSize.text = audio.file?.let {
                            android.text.format.Formatter.formatFileSize(
                                audioActivity,
                                it.length()
                            )
                        }
                    }
                } else {
                    // No known host matched, so the method returns without calling dismiss().
                    return
                }
                // Reached from all four host branches, including when a guard found no selection
                // and no sheet was built.
                this.dialog.dismiss()
            }

            // Shares the file through the system chooser
            1 -> {
                if (this.dialog.parentFragment is PhotosFragment) {
                    val photosFragment = this.dialog.parentFragment as PhotosFragment
                    if (photosFragment.selectedIndex != -1 && photosFragment.photos.isNotEmpty()) {
                        val image: GalleryImagesModel = photosFragment.photos[photosFragment.selectedIndex]
                        // The try also covers building the Uri. A null subtitle at shareUri's !!,
                        // or a path outside the provider's configured roots, therefore ends in the
                        // catch instead of escaping the tap.
                        try {
                            val intent = Intent(Intent.ACTION_SEND)
                            // The MIME type is fixed at image/jpeg for photos, whatever the file's
                            // real format. Receiving apps use it to decide whether they appear in
                            // the chooser.
                            intent.type = "image/jpeg"
                            // The stream is a content Uri of the file at subtitle, which the
                            // chosen app is allowed to read.
                            intent.putExtra(Intent.EXTRA_STREAM, shareUri(photosFragment.requireContext(), image.subtitle))
                            // Without this flag the receiving app could not open the content Uri,
                            // because the file is only reachable through the app's provider.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            // The message travels with the stream and ends with the running app's
                            // package name, read at tap time.
                            intent.putExtra(
                                Intent.EXTRA_TEXT,
                                "Install this application for Roku Media Casting to TV \nhttps://play.google.com/store/apps/details?id=" + photosFragment.requireContext().packageName
                            )
                            // createChooser makes the system show the app picker each time instead
                            // of using a remembered default app.
                            photosFragment.startActivity(
                                Intent.createChooser(
                                    intent,
                                    "Share Image"
                                )
                            )
                        } catch (e: Exception) {
                            // The stack trace goes to the log. A message is shown through the
                            // fragment helper only when the exception carries one, so an exception
                            // without a message shows nothing.
                            e.printStackTrace()
                            e.message?.let { showFragmentMessage(photosFragment, it) }
                        }
                    }
                } else if (this.dialog.activity is FolderImagesShowActivity) {
                    // This builds the same kind of share as for photos, with the activity as
                    // context for both the Uri and the chooser. Errors go through the activity
                    // helper instead of the fragment one.
                    val foldersActivity = this.dialog.activity as FolderImagesShowActivity
                    if (foldersActivity.selectedIndex != -1 && foldersActivity.items.isNotEmpty()) {
                        val folder = foldersActivity.items[foldersActivity.selectedIndex]
                        try {
                            val intent = Intent()
                            intent.action = Intent.ACTION_SEND
                            intent.type = "image/jpeg"
                            intent.putExtra(
                                Intent.EXTRA_STREAM,
                                shareUri(foldersActivity, folder.subtitle)
                            )
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            intent.putExtra(
                                Intent.EXTRA_TEXT,
                                "Install this application for Roku Media Casting to TV \nhttps://play.google.com/store/apps/details?id=" + foldersActivity.packageName
                            )
                            foldersActivity.startActivity(
                                Intent.createChooser(
                                    intent,
                                    "Share Image"
                                )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            e.message?.let { showActivityMessage(foldersActivity, it) }
                        }
                    }
                } else if (this.dialog.activity is VideoActivity) {
                    val videoActivity = this.dialog.activity as VideoActivity
                    if (videoActivity.selectedIndex != -1 && videoActivity.videos.isNotEmpty()) {
                        val video =
                            videoActivity.videos[videoActivity.selectedIndex]
                        try {
                            val intent = Intent()
                            intent.action = Intent.ACTION_SEND
                            intent.type = "video/*"
                            intent.putExtra(
                                Intent.EXTRA_STREAM,
                                shareUri(videoActivity, video.subtitle)
                            )
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            intent.putExtra(
                                Intent.EXTRA_TEXT,
                                "Install this application for Roku Media Casting to TV \nhttps://play.google.com/store/apps/details?id=" + videoActivity.packageName
                            )
                            videoActivity.startActivity(
                                Intent.createChooser(
                                    intent,
                                    "Share Image"
                                )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            e.message?.let { showActivityMessage(videoActivity, it) }
                        }
                    }
                } else if (this.dialog.activity is AudioActivity) {
                    val audioActivity = this.dialog.activity as AudioActivity
                    if (audioActivity.selectedPosition != -1 && audioActivity.audioList.isNotEmpty()) {
                        val audio =
                            audioActivity.audioList[audioActivity.selectedPosition]
                        try {
                            val intent = Intent()
                            intent.action = Intent.ACTION_SEND
                            intent.type = "audio/*"
                            intent.putExtra(
                                Intent.EXTRA_STREAM,
                                shareUri(audioActivity, audio.subtitle)
                            )
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            intent.putExtra(
                                Intent.EXTRA_TEXT,
                                "Install this application for Roku Media Casting to TV \nhttps://play.google.com/store/apps/details?id=" + audioActivity.packageName
                            )
                            audioActivity.startActivity(
                                Intent.createChooser(
                                    intent,
                                    "Share Image"
                                )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            e.message?.let { showActivityMessage(audioActivity, it) }
                        }
                    }
                } else {
                    return
                }
                // dismiss() runs after sharing even when the guard skipped the share or the catch
                // block ran.
                this.dialog.dismiss()
            }

            // Stores the file in AppConstant and opens the matching cast screen
            2 -> {
                if (this.dialog.parentFragment is PhotosFragment) {
                    val photosFragment = this.dialog.parentFragment as PhotosFragment
                    if (photosFragment.selectedIndex != -1 && photosFragment.photos.isNotEmpty()) {
                        // Only the file is handed over, through AppConstant.cacheDir. When the
                        // item has no file, the field keeps whatever an earlier tap stored and the
                        // cast screen still opens.
                        photosFragment.photos[photosFragment.selectedIndex].file?.let {
                            AppConstant.cacheDir = it
                        }
                        // The field is set before navigateTo, so the value is already in place
                        // when the phone cast screen starts.
                        photosFragment.navigateTo(PhotosCastPhoneActivity::class.java)
                    }
                } else if (this.dialog.activity is FolderImagesShowActivity) {
                    val folderImagesShowActivity = this.dialog.activity as FolderImagesShowActivity
                    if (folderImagesShowActivity.selectedIndex != -1 && folderImagesShowActivity.items.isNotEmpty()) {
                        folderImagesShowActivity.items[folderImagesShowActivity.selectedIndex].file?.let {
                            AppConstant.cacheDir = it
                        }
                        folderImagesShowActivity.navigateTo(PhotosCastPhoneActivity::class.java)
                    }
                } else if (this.dialog.activity is VideoActivity) {
                    val videoActivity = this.dialog.activity as VideoActivity
                    if (videoActivity.selectedIndex != -1 && videoActivity.videos.isNotEmpty()) {
                        // Videos use AppConstant.downloadDir for the same hand-off, and audio
                        // below uses currentAudioFile, so each phone cast screen has its own
                        // field.
                        videoActivity.videos[videoActivity.selectedIndex].file?.let {
                            AppConstant.downloadDir = it
                        }
                        videoActivity.navigateTo(VideoCastPhoneActivity::class.java)
                    }
                } else if (this.dialog.activity is AudioActivity) {
                    // Audio is guarded by selectedPosition, the audio screen's own selection
                    // field.
                    val audioActivity = this.dialog.activity as AudioActivity
                    if (audioActivity.selectedPosition != -1 && audioActivity.audioList.isNotEmpty()) {
                        audioActivity.audioList[audioActivity.selectedPosition].file?.let {
                            AppConstant.currentAudioFile = it
                        }
                        audioActivity.navigateTo(AudioCastPhoneActivity::class.java)
                    }
                } else {
                    return
                }
                // This runs even when the guard found nothing to cast, because only the no-host
                // case returns early.
                this.dialog.dismiss()
            }

            // Starts searching for devices when on Wi-Fi, otherwise asks to connect
            else -> {
                if (this.dialog.parentFragment is PhotosFragment) {
                    val photosFragment = this.dialog.parentFragment as PhotosFragment
                    // The photos and the tapped one go on to the cast screen once a TV is picked.
                    AppConstant.photoList.clear()
                    // Clearing first makes the list hold exactly the current host's items, with
                    // none left from an earlier cast.
                    AppConstant.photoList.addAll(photosFragment.photos)

                    // Search opens only on Wi-Fi. Otherwise the fragment shows its own Wi-Fi
                    // dialog and dismiss() still runs afterward.
                    if (photosFragment.isWifiConnected(photosFragment.requireContext())) {
                        // pendingCast is stored before navigateTo, so it is set when
                        // SearchingActivity starts. This branch has no selection guard, so pos
                        // carries selectedIndex as it stands and can be -1.
                        AppConstant.pendingCast = Intent(photosFragment.requireContext(), CastPhotosActivity::class.java)
                            .putExtra("pos", photosFragment.selectedIndex)
                        photosFragment.navigateTo(SearchingActivity::class.java)
                    } else photosFragment.showWifiDialog()
                } else if (this.dialog.activity is FolderImagesShowActivity) {
                    val folderActivity = this.dialog.activity as FolderImagesShowActivity
                    AppConstant.photoList.clear()
                    AppConstant.photoList.addAll(folderActivity.items)
                    // The folder screen skips both the Wi-Fi check and the search step. It stores
                    // no pendingCast and starts CastPhotosActivity at once with the selected
                    // position.
                    folderActivity.startActivity(
                        Intent(folderActivity, CastPhotosActivity::class.java).putExtra("pos", folderActivity.selectedIndex)
                    )
                } else if (this.dialog.activity is VideoActivity) {
                    val videoActivity = this.dialog.activity as VideoActivity
                    // Videos go into AppConstant.fileList rather than photoList, and audio below
                    // goes into AppConstant.audioList, so each TV cast screen has its own list.
                    AppConstant.fileList.clear()
                    AppConstant.fileList.addAll(videoActivity.videos)

                    if (videoActivity.isWifiConnected(videoActivity)) {
                        AppConstant.pendingCast = Intent(videoActivity, CastVideosActivity::class.java)
                            .putExtra("pos", videoActivity.selectedIndex)
                        videoActivity.navigateTo(SearchingActivity::class.java)
                    } else {
                        // Without Wi-Fi the list is still copied, but pendingCast is not written
                        // and keeps whatever an earlier tap stored.
                        videoActivity.showNoNetworkDialog()
                    }
                } else if (this.dialog.activity is AudioActivity) {
                    val audioActivity = this.dialog.activity as AudioActivity
                    AppConstant.audioList.clear()
                    AppConstant.audioList.addAll(audioActivity.audioList)

                    if (audioActivity.isWifiConnected(audioActivity)) {
                        // Audio passes selectedPosition as pos and targets AudioCastActivity,
                        // which is opened through the search screen like the video path.
                        AppConstant.pendingCast = Intent(audioActivity, AudioCastActivity::class.java)
                            .putExtra("pos", audioActivity.selectedPosition)
                        audioActivity.navigateTo(SearchingActivity::class.java)
                    } else {
                        audioActivity.showNoNetworkDialog()
                    }
                } else {
                    return
                }
                // dismiss() is reached for all four hosts, whether the search screen opened or a
                // network dialog was shown.
                this.dialog.dismiss()
            }
        }
    }

    /** A content Uri of the app's FileProvider for the file at path, readable by the share target. */
    private fun shareUri(context: Context, path: String?): Uri =
        FileProvider.getUriForFile(context, "tvremote.forroku.smart.tvremotecontrol.provider", File(path!!))
}
