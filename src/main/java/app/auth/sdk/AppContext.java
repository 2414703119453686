package app.auth.sdk;

/**
 * The app's context as the engine's security checks take it: the root status check reads it
 * ({@code SecurityCheckManager.resolveStatus}) and the integrity provider detection reads it
 * ({@code IntegrityProviderDetector.getIntegrityProvider}). Written from its caller
 * (SessionInfoTask).
 */
public interface AppContext extends com.fensatia.sdk.internal.StatusChecks.StatusCheck, AttestationSource {
}
