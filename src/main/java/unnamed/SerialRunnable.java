/*
 * Wraps a task so that when it finishes, normally or by exception, its SerialExecutor starts the
 * next queued task.
 */
package unnamed;

final class SerialRunnable implements Runnable {

    final SerialExecutor executor;
    final Runnable runnable;

    SerialRunnable(final SerialExecutor executor, final Runnable runnable) {
        this.executor = executor;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        try {
            runnable.run();
        } finally {
            executor.scheduleNext();
        }
    }
}
