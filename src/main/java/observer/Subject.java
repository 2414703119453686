/*
 * Contract for adding and removing observers; BaseSubject implements it.
 */
package observer;

public interface Subject<O> {
    void addObserver(O observer);
    void removeObserver(O observer);
}
