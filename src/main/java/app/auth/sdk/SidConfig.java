package app.auth.sdk;

/**
 * The SDK's shared configuration, handed out through {@link ConfigHolder#getConfig}: whether the
 * root status comes from the legacy root check alone. The app sets it before the client is built
 * (DalsalioSdk); the security checks read it as their status settings (ForegroundStateChecker,
 * SecurityCheckManager.queryStatus). Written from its callers.
 */
public final class SidConfig implements com.fensatia.sdk.internal.SecurityModule.CheckSettings {
    private volatile boolean useLegacyRootCheck;

    public void setUseLegacyRootCheck(boolean useLegacyRootCheck) {
        this.useLegacyRootCheck = useLegacyRootCheck;
    }

    /**
     * True when only the legacy root check is to give the status.
     */
    @Override
    public boolean isSatisfied() {
        return this.useLegacyRootCheck;
    }
}
