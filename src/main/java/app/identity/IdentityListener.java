/*
 * Callbacks fired when stored identity data is refreshed or cleared.
 */
package app.identity;

public interface IdentityListener {
    void onUpdated();

    void onCleared();
}
