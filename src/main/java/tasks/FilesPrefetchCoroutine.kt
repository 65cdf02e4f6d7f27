package tasks

import tvremote.forroku.smart.tvremotecontrol.background.AsyncTaskForFiles

class FilesPrefetchCoroutine(private val files: AsyncTaskForFiles) {

    /**
     * Throws IllegalStateException if prefetchDeferred was never set, and rethrows a failure of
     * the deferred.
     */
    suspend fun run() {
        // Only waits for the pending result; the value itself is not used
        checkNotNull(files.prefetchDeferred).await()
    }
}
