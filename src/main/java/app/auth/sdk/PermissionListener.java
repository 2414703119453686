package app.auth.sdk;

/**
 * Asked to settle a location permission request that a location source raised; the engine's
 * {@code PermissionListenerGroup} forwards to every registered listener. Written from its
 * implementor and callers (ServiceContainer, SourcePairComparator).
 */
public interface PermissionListener {
    void onResult(com.fensatia.sdk.internal.PermissionRequest.RequestResult request);
}
