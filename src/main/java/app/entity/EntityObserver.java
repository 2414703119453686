/*
 * Receives entity keys that were refreshed or must be invalidated.
 */
package app.entity;

public interface EntityObserver<K> {

    void notifyChanged(K entity);

    void invalidate(K entity);

}
