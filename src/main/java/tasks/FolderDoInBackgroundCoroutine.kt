/*
 * Completes a folder task by awaiting prefetchDeferred, storing its result, logging, and marking
 * it FINISHED. checkNotNull throws IllegalStateException when no deferred is set.
 */
package tasks

import tvremote.forroku.smart.tvremotecontrol.background.AsyncTaskForFolder

class FolderDoInBackgroundCoroutine(private val folder: AsyncTaskForFolder) {

    suspend fun run() {
        val result = checkNotNull(folder.prefetchDeferred).await()
        folder.setResult(result)
        folder.log("${folder.tag} doInBackground finished")
        folder.status = TaskStatus.FINISHED
    }
}
