package tasks

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tvremote.forroku.smart.tvremotecontrol.background.AsyncTaskForFiles

/**
 * Runs the main block on the main dispatcher, waits for it, and then finishes
 * the task on the main dispatcher unless the flag is set.
 */
class FilesRunAllCoroutine(
    private val files: AsyncTaskForFiles,
    private val dispatcher: CoroutineDispatcher,
    private val args: Array<Any?>
) {

    /**
     * runJob is stored before the join so other code can reach or cancel the running block.
     */
    suspend fun run(scope: CoroutineScope) {
        // Start main block on the main dispatcher
        files.runJob = scope.launch(Dispatchers.Main) { runFilesBlock(files, dispatcher, args) }

        // Wait for the main block to complete
        files.runJob!!.join()

        // Finish the task afterwards if not skipped
        if (!files.cancelled) {
            withContext(Dispatchers.Main) {
                FilesDoInBackgroundCoroutine(files).run()
            }
        }
    }
}

/**
 * The main block: onPreExecute on the calling (main) dispatcher, then doInBackground on [dispatcher]
 * as prefetchDeferred, waited for before returning.
 */
suspend fun runFilesBlock(files: AsyncTaskForFiles, dispatcher: CoroutineDispatcher, args: Array<Any?>) = coroutineScope {
    files.onPreExecute()
    files.prefetchDeferred = async(dispatcher) { files.doInBackground(args) }
    FilesPrefetchCoroutine(files).run()
}
