/*
 * Action run once for each observer when BaseSubject notifies its observers.
 */
package observer;

public interface ObserverCallback<O> {
    void onNotify(O observer);
}
