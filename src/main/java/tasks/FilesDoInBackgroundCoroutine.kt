/*
 * Completes a file task by awaiting prefetchDeferred, storing its result (null when no deferred is
 * set), logging, and then marking the task FINISHED.
 */
package tasks

import tvremote.forroku.smart.tvremotecontrol.background.AsyncTaskForFiles

class FilesDoInBackgroundCoroutine(private val files: AsyncTaskForFiles) {

    suspend fun run() {
        val result = files.prefetchDeferred?.await()
        files.setResult(result)
        files.log("${files.tag} doInBackground finished")
        files.status = TaskStatus.FINISHED
    }
}
