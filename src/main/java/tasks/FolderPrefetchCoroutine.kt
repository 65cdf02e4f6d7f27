package tasks

import tvremote.forroku.smart.tvremotecontrol.background.AsyncTaskForFolder

class FolderPrefetchCoroutine(private val folder: AsyncTaskForFolder) {

    suspend fun run() {
        // Only waits for the pending result; the value itself is not used
        checkNotNull(folder.prefetchDeferred).await()
    }
}
