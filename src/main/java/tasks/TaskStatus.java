/*
 * The states that AsyncTaskForFiles moves through; execute sets RUNNING.
 */
package tasks;

/**
 * Life cycle of a background task: PENDING until execute, RUNNING while it works, FINISHED once the
 * result has been delivered.
 */
public enum TaskStatus {
    PENDING,
    RUNNING,
    FINISHED
}
