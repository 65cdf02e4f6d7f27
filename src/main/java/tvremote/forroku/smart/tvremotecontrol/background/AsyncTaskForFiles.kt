/*
 * Gives callers the old AsyncTask shape on coroutines. execute builds a fresh main-thread scope
 * and hands it to FilesRunAllCoroutine, which runs the pieces and calls setResult at the end.
 * cancel tears down the job, the deferred result and the scope, and setResult drops any result
 * once cancelled is set.
 */
package tvremote.forroku.smart.tvremotecontrol.background

import android.util.Log
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import tasks.FilesRunAllCoroutine
import tasks.TaskStatus

/**
 * A small AsyncTask on coroutines: execute runs onPreExecute on the main thread,
 * doInBackground on [Dispatchers.IO] and then onPostExecute on the main thread.
 * cancel stops the work and skips onPostExecute; the status stays RUNNING.
 */
abstract class AsyncTaskForFiles @JvmOverloads constructor(@JvmField val tag: String = "AsyncTaskForFiles") {

    @JvmField
    var status: TaskStatus = TaskStatus.PENDING

    /** The background result, set by the run block. */
    @JvmField
    var prefetchDeferred: Deferred<ArrayList<*>?>? = null

    /** The running block; cancelled by [cancel]. */
    @JvmField
    var runJob: Job? = null

    /** Set by [cancel]: the result is not delivered. */
    @JvmField
    var cancelled: Boolean = false

    /**
     * Replaced on every execute, so cancel only reaches the scope of the latest run.
     */
    private var scope: CoroutineScope? = null

    fun getStatus(): TaskStatus = status

    abstract fun onPreExecute()

    abstract fun doInBackground(params: Array<Any?>): ArrayList<*>?

    abstract fun onPostExecute(result: Any?)

    /** Starts the task. */
    fun execute(vararg params: Any?): AsyncTaskForFiles {
        // Set before the launch, so getStatus reports RUNNING at once, even before any work has
        // started.
        status = TaskStatus.RUNNING
        @Suppress("UNCHECKED_CAST")
        val args = params as Array<Any?>
        // SupervisorJob keeps one failing child from cancelling the others in this scope;
        // Dispatchers.Main starts the run on the main thread.
        val taskScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        scope = taskScope
        taskScope.launch { runAll(this, Dispatchers.IO, args) }
        return this
    }

    /** Runs the pieces: the block on the main dispatcher, the result after it. */
    protected open suspend fun runAll(scope: CoroutineScope, dispatcher: CoroutineDispatcher, args: Array<Any?>) {
        FilesRunAllCoroutine(this, dispatcher, args).run(scope)
    }

    open fun cancel() {
        // Set first, so a result that arrives during the teardown below is dropped by setResult.
        cancelled = true
        runJob?.cancel()
        prefetchDeferred?.cancel()
        // Cancelling the scope also cancels any child coroutine still running in it.
        scope?.cancel()
        log("$tag cancelled")
    }

    /** Hands the result to onPostExecute unless the task was cancelled. */
    fun setResult(result: Any?) {
        if (!cancelled) {
            onPostExecute(result)
        }
    }

    fun log(message: String) {
        Log.d(tag, message)
    }
}
