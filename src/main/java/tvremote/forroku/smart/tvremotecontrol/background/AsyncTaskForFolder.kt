/*
 * Swaps the coroutine driver of the files task, so every run of a folder loader goes through
 * FolderRunAllCoroutine, which gets this task, the dispatcher and the call's arguments and runs in
 * the caller's scope.
 */
package tvremote.forroku.smart.tvremotecontrol.background

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import tasks.FolderRunAllCoroutine

/**
 * The folder loaders' task: the same members as [AsyncTaskForFiles], run through the folder pieces.
 */
abstract class AsyncTaskForFolder @JvmOverloads constructor(tag: String = "AsyncTaskForFolder") : AsyncTaskForFiles(tag) {

    override suspend fun runAll(scope: CoroutineScope, dispatcher: CoroutineDispatcher, args: Array<Any?>) {
        FolderRunAllCoroutine(this, dispatcher, args).run(scope)
    }
}
