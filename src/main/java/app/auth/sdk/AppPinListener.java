package app.auth.sdk;

/**
 * Written from its implementor in the engine ({@code AppPinMultiListener}): the members it overrides.
 */
public interface AppPinListener {
    void onPinSync(PinSyncEvent event, PinContext context);
    void onPinResponse(PinResponseEvent event, PinContext context);
}
