/*
 * Keeps a set of observers and calls the onFirstObserver and onLastObserver hooks when the set
 * goes from empty to one observer and from one observer back to empty. notifyObservers copies the
 * set and submits one task per observer to the executor, which then runs the callback. The
 * no-argument constructor takes the static default executor as it is at construction time, so
 * setDefaultExecutor must be called before such subjects are created.
 */
package observer;

import com.google.common.base.Preconditions;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

public abstract class BaseSubject<O> implements Subject<O> {

    private static TaskExecutor defaultExecutor;

    private final TaskExecutor executor;
    private final Set<O> observers;

    public BaseSubject() {
        // If no default has been set yet, the executor stays null and notifyObservers fails its
        // null check.
        this(defaultExecutor);
    }

    public BaseSubject(TaskExecutor executor) {
        this.executor = executor;
        this.observers = new HashSet<>();
    }

    private static <O> void notifyObserver(ObserverCallback<O> consumer, O o) {
        consumer.onNotify(o);
    }

    public static void setDefaultExecutor(TaskExecutor executor) {
        defaultExecutor = executor;
    }

    @Override
    public void addObserver(O observer) {
        synchronized (observers) {
            // The set ignores duplicates, so adding an observer that is already present does not
            // run the hook again.
            if (observers.add(Preconditions.checkNotNull(observer))) {
                if (observers.size() == 1) {
                    onFirstObserver();
                }
            }
        }
    }

    @Override
    public void removeObserver(O observer) {
        synchronized (observers) {
            // Removing an observer that is not registered does nothing.
            if (observers.remove(observer)) {
                if (observers.isEmpty()) {
                    onLastObserver();
                }
            }
        }
    }

    protected void notifyObservers(ObserverCallback<O> consumer) {
        synchronized (observers) {
            Preconditions.checkNotNull(
                executor,
                "Notification executor not set. See BaseSubject.setDefaultExecutor()."
                );
            // Each task gets its own observer from this snapshot, so observers added or removed
            // later do not change the notifications already submitted.
            LinkedList<O> copy = new LinkedList<>(observers);
            for (O observer : copy) {
                // Notification order follows HashSet iteration and is not defined; when callbacks
                // run depends on the executor.
                executor.execute(() -> notifyObserver(consumer, observer));
            }
        }
    }

    protected void onFirstObserver() {
    }

    protected void onLastObserver() {
    }
}
