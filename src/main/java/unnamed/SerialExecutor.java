/*
 * Runs submitted tasks one at a time in submission order, handing each to ExecutorHolder.executor
 * only after the previous one finishes.
 */
package unnamed;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.Executor;

final class SerialExecutor implements Executor {

    final Queue<Runnable> mTasks = new LinkedList<>();
    Runnable mActive;

    @Override
    public final synchronized void execute(final Runnable r) {
        mTasks.offer(new SerialRunnable(this, r));
        // Starts a chain only when idle; while a task runs, its wrapper triggers the next one
        // itself.
        if (mActive == null) {
            scheduleNext();
        }
    }

    protected final synchronized void scheduleNext() {
        if ((mActive = mTasks.poll()) != null) {
            ExecutorHolder.executor.execute(mActive);
        }
    }
}
