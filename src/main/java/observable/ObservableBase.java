/*
 * Registers observers in insertion order, ignoring duplicates, and fans each notification out to
 * all of them.
 */
package observable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

/**
 * Keeps observers of type O and tells each of them, on the calling thread, what notifyObservers
 * hands it. Written from its caller (LockscreenActivity's notifier).
 */
public abstract class ObservableBase<O> {

    private final Set<O> observers = new LinkedHashSet<>();

    public synchronized void addObserver(O observer) {
        observers.add(observer);
    }

    public synchronized void removeObservers() {
        observers.clear();
    }

    protected void notifyObservers(Consumer<O> notification) {
        final List<O> copy;
        // The snapshot is taken under the lock and the calls run outside it. Observers may
        // therefore add or clear observers while being notified, and those changes take effect
        // from the next notification.
        synchronized (this) {
            copy = new ArrayList<>(observers);
        }
        for (O observer : copy) {
            notification.accept(observer);
        }
    }
}
