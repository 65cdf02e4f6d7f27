package tasks

import ba.s_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tvremote.forroku.smart.tvremotecontrol.background.AsyncTaskForFiles

/**
 * Runs the main block on the main dispatcher, waits for it, and then finishes
 * the task on the main dispatcher unless the flag is set.
 */
class FilesRunAllCoroutine(
    private val files: AsyncTaskForFiles,
    private val block: s_2,
    private val args: Array<Any?>
) {

    /**
     * runJob is stored before the join so other code can reach or cancel the running block.
     */
    suspend fun run(scope: CoroutineScope) {
        // Start main block on the main dispatcher
        files.runJob = scope.launch(Dispatchers.Main) { runFilesBlock(files, block, args) }

        // Wait for the main block to complete
        files.runJob!!.join()

        // Finish the task afterwards if not skipped
        if (!files.prefetched) {
            withContext(Dispatchers.Main) {
                FilesDoInBackgroundCoroutine(files).run()
            }
        }
    }
}
