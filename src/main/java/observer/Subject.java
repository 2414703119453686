package observer;

/**
 * Something that observers can register with and unregister from.
 */
public interface Subject<O> {
    void addObserver(Object observer);
    void removeObserver(Object observer);
}
