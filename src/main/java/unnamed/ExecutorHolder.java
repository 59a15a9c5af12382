/*
 * A reference to AsyncTask's shared pool, so tasks run there share its threads with every
 * AsyncTask in the process.
 */
package unnamed;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

/**
 * The shared thread pool SerialExecutor hands its tasks to.
 */
final class ExecutorHolder {
    static final Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
}
