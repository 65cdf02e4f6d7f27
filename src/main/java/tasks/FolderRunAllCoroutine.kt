package tasks

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tvremote.forroku.smart.tvremotecontrol.background.AsyncTaskForFolder

/**
 * Runs the main block on the main dispatcher, waits for it, and then finishes
 * the task on the main dispatcher unless the flag is set.
 */
class FolderRunAllCoroutine(
    private val folder: AsyncTaskForFolder,
    private val dispatcher: CoroutineDispatcher,
    private val args: Array<Any?>
) {

    /**
     * runJob is stored before the join so other code can reach or cancel the running block.
     */
    suspend fun run(scope: CoroutineScope) {
        // Start main block on the main dispatcher
        folder.runJob = scope.launch(Dispatchers.Main) { runFolderBlock(folder, dispatcher, args) }

        // Wait for the main block to complete
        folder.runJob!!.join()

        // Finish the task afterwards if not skipped
        if (!folder.cancelled) {
            withContext(Dispatchers.Main) {
                FolderDoInBackgroundCoroutine(folder).run()
            }
        }
    }
}

/**
 * The main block: onPreExecute on the calling (main) dispatcher, then doInBackground on [dispatcher]
 * as prefetchDeferred, waited for before returning.
 */
suspend fun runFolderBlock(folder: AsyncTaskForFolder, dispatcher: CoroutineDispatcher, args: Array<Any?>) = coroutineScope {
    folder.onPreExecute()
    folder.prefetchDeferred = async(dispatcher) { folder.doInBackground(args) }
    FolderPrefetchCoroutine(folder).run()
}
