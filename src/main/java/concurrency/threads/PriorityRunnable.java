package concurrency.threads;

final class PriorityRunnable implements Runnable {
    private final Runnable delegate;

    public PriorityRunnable(Runnable runnable, int i) {
        this.delegate = runnable;
    }

    // runs the delegate at the default thread priority
    @Override
    public final void run() {
        // Set on the worker thread itself before the delegate starts, so the delegate's code runs
        // at priority 0.
        android.os.Process.setThreadPriority(0);
        this.delegate.run();
    }
}
