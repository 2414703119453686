package app.auth.sdk;

import java.util.List;

/**
 * Written from its implementor in the engine ({@code NotificationDispatcher}): the members it overrides.
 */
public interface NotificationSource {
    void dispatchNotification(ClientConfig clientConfig, AuthStatus authStatus);
    void dispatchUpdate(ClientConfig clientConfig, List list, List list2);
    void dispatchRemoval(ClientConfig clientConfig, List list);
    void dispatchClear(ClientConfig clientConfig);
}
