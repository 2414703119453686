package app.auth.sdk;

import java.util.List;

/**
 * Written from its implementor in the engine ({@code CallToActionListenerGroup}): the members it overrides.
 */
public interface SecretSource {
    void onSync(SyncContext context);
    void onCallToAction(SyncContext context, com.fensatia.sdk.internal.CallToAction item);
    void onCallToActionsChanged(SyncContext context, List list, List otherList);
    void onCallToActions(SyncContext context, List list);
}
