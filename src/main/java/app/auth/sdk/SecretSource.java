package app.auth.sdk;

import java.util.List;

/**
 * Written from its implementor in the engine ({@code CallToActionListenerGroup}): the members it overrides.
 */
public interface SecretSource {
    void onSync(ClientConfig context);
    void onCallToAction(ClientConfig context, com.fensatia.sdk.internal.CallToAction item);
    void onCallToActionsChanged(ClientConfig context, List list, List otherList);
    void onCallToActions(ClientConfig context, List list);
}
