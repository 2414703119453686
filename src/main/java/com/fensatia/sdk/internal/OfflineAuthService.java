/*
 * Builds a client request for offline authentication from a cached offline-auth message. The
 * message's note is parsed as a Version to pick a RequestFactory, which then combines the message
 * with the request's PIN details.
 */
package com.fensatia.sdk.internal;

import app.auth.sdk.AuthRequest;
import app.auth.sdk.PinInfo;
import kotlin.jvm.internal.Intrinsics;

public final class OfflineAuthService {

    private final OfflineAuthProtoCache cache;

    private final VersionChecker versionChecker;

    public OfflineAuthService(OfflineAuthProtoCache offlineAuthProtoCache, VersionChecker versionChecker) {
        Intrinsics.checkNotNull(offlineAuthProtoCache, "");
        Intrinsics.checkNotNull(versionChecker, "");
        this.cache = offlineAuthProtoCache;
        this.versionChecker = versionChecker;
    }

    public final ClientRequest create(AuthRequest authRequest) {
        try {
            Intrinsics.checkNotNull(authRequest, "");
            Message offlineAuth = this.cache.getOfflineAuth();
            // A missing cached message fails with OfflineAuthException, so the cache must be
            // filled before create is called.
            if (offlineAuth != null) {
                RequestFactory factory = VersionChecker.checkVersion(new Version(offlineAuth.getNote()));
                PinInfo details = authRequest.getDetails();
                Intrinsics.checkNotNullExpressionValue(details, "");
                return factory.create(offlineAuth, details);
            }
            throw new OfflineAuthException("Offline Auth cache not initialised");
        } catch (Throwable thrown) {
            // Every throwable, including the exception above and failed null checks, is rethrown
            // unchanged without being declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
