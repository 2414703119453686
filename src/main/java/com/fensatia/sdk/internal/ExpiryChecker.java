/*
 * Answers lock, expiry and permission questions about a stored record: isLocked and isExpired
 * fetch a DateQuery for a key from the KeyStore2, while isAllowed defers to the RequestFilter.
 * Records lacking a session key or an IV, and lookups failing with TranslationException, count as
 * both locked and expired. Expiry compares the DateProvider's current date with the date it
 * derives for the record. Each method also advances the static flowState and flowSeed counters
 * modulo 128, which all instances share.
 */
package com.fensatia.sdk.internal;

import kotlin.jvm.internal.Intrinsics;
import java.nio.ByteBuffer;

/**
 * Expiry based {@link OtpSession} implementation.
 */
public final class ExpiryChecker implements OtpSession {
    private static int flowSeed = 1;
    private static int flowState = 0;
    public static final NoArgsHolder DEFAULT = new NoArgsHolder((byte) 0);

    static {
        int i = flowState + 7;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    private final RequestFilter revocations;
    private final KeyStore2 lookup;
    private final DateProvider clock;

    /**
     * @param revocations must not be {@code null}
     * @param clock must not be {@code null}
     * @param lookup must not be {@code null}
     */
    public ExpiryChecker(final RequestFilter revocations, final DateProvider clock, final KeyStore2 lookup) {
        // Each dependency is rejected if null, so the fields below are never null.
        Intrinsics.checkNotNull(revocations, "");
        Intrinsics.checkNotNull(clock, "");
        Intrinsics.checkNotNull(lookup, "");
        this.revocations = revocations;
        this.clock = clock;
        this.lookup = lookup;
    }

    /**
     * Decides whether isExpired compares dates; which state value it accepts depends on the parity
     * of the counter sum.
     */
    private static boolean isEligible(final DateQuery dateQuery) {
        int i = flowState + 87;
        flowSeed = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNull(dateQuery, "");
        boolean matches;
        if (i2 != 0) {
            matches = dateQuery.state == 1;
        } else {
            matches = dateQuery.state == 0;
        }
        if (matches) {
            int i3 = flowState + 1;
            flowSeed = i3 % 128;
            int i4 = i3 % 2;
            return true;
        }
        int i5 = flowSeed + 31;
        flowState = i5 % 128;
        int i6 = i5 % 2;
        return false;
    }

    /**
     * Active means any state other than 1.
     */
    private static boolean isActive(final DateQuery dateQuery) {
        Intrinsics.checkNotNull(dateQuery, "");
        if (dateQuery.state == 1) {
            int i = flowSeed + 29;
            flowState = i % 128;
            int i2 = i % 2;
            return false;
        }
        int i3 = flowState + 121;
        flowSeed = i3 % 128;
        int i4 = i3 % 2;
        return true;
    }

    /**
     * Both sessionKey and iv must be non-null; a null dateQuery is itself rejected by the null
     * check.
     */
    private static boolean hasBothKeys(final DateQuery dateQuery) {
        int i = flowState + 39;
        flowSeed = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNull(dateQuery, "");
        if (dateQuery.sessionKey != null && dateQuery.iv != null) {
            return true;
        }
        int i3 = flowState + 41;
        flowSeed = i3 % 128;
        if (!(i3 % 2 == 0)) {
            return false;
        }
        throw null;
    }

    @Override
    public final boolean isLocked(final String str) {
        Intrinsics.checkNotNull(str, "");
        try {
            // A TranslationException from the lookup is caught below and treated as locked.
            DateQuery fetch = this.lookup.fetch(str);
            if (!hasBothKeys(fetch)) {
                return true;
            }
            int i = flowState + 23;
            flowSeed = i % 128;
            int i1 = i % 2;
            if (isActive(fetch)) {
                // Reads the first 8 IV bytes as a big-endian long, so iv needs at least 8 bytes;
                // an IV such as 00 00 00 00 00 00 00 0A reads as 10, which is not below 10, so
                // that active record is locked.
                if (ByteBuffer.wrap(fetch.iv).getLong() < 10) {
                    int i2 = flowSeed + 87;
                    flowState = i2 % 128;
                    return i2 % 2 != 0;
                }
                return true;
            }
            int i3 = flowSeed + 65;
            flowState = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 91 / 0;
            }
            // A record with state 1 is reported unlocked.
            return false;
        } catch (TranslationException e) {
            return true;
        }
    }

    @Override
    public final boolean isExpired(final String str) {
        Intrinsics.checkNotNull(str, "");
        try {
            DateQuery fetch = this.lookup.fetch(str);
            if (!hasBothKeys(fetch)) {
                return true;
            }
            if (isEligible(fetch)) {
                int i = flowState + 29;
                flowSeed = i % 128;
                int i2 = i % 2;
                if (i2 != 0) {
                    // Expired once the current date is strictly after the record's date; an equal
                    // date is not expired.
                    return this.clock.getDate().after(this.clock.getDateFor(fetch));
                }
                this.clock.getDate().after(this.clock.getDateFor(fetch));
                throw null;
            }
            int i3 = flowState + 27;
            flowSeed = i3 % 128;
            if (!(i3 % 2 == 0)) {
                // A record not eligible for the date check is never reported expired.
                return false;
            }
            throw null;
        } catch (TranslationException e) {
            return true;
        }
    }

    @Override
    public final boolean isAllowed(final ResourceDescriptor resourceDescriptor) {
        int i = flowSeed + 93;
        flowState = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNull(resourceDescriptor, "");
        // The result comes straight from the revocation filter.
        boolean accepts = this.revocations.accepts(resourceDescriptor);
        int i3 = flowState + 83;
        flowSeed = i3 % 128;
        int i4 = i3 % 2;
        return accepts;
    }

    /**
     * Empty holder: the public byte constructor ignores its argument and delegates to the private
     * one, and DEFAULT is a shared instance of it.
     */
    public static final class NoArgsHolder {
        public NoArgsHolder(byte marker) {
            this();
        }

        private NoArgsHolder() {
        }
    }
}
