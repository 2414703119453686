/*
 * Generates one-time codes from a session key's parameters. The constructor copies the secret, the
 * moving factor, the code length, the options, the mode and the period out of the key's DateQuery.
 * Each generate call can first recompute the moving factor from the clock, then asks
 * TokenAlgorithm for the code and the next factor. buildResult writes the current factor back into
 * the shared query.
 */
package com.fensatia.sdk.internal;

public final class TokenGenerator {
    private static int cursor = 1;
    private static int counter;
    private final SessionKey session;
    private DateQuery query;
    /**
     * Starts as the query's iv and is replaced after every code, so consecutive calls use an
     * advancing factor.
     */
    private byte[] movingFactor;
    private final byte[] secret;
    private final boolean enabled;
    private final byte codeLength;
    private final int options;
    private final int mode;
    private final int period;
    /**
     * Start of the current time window, in epoch milliseconds; only set when mode 1 recomputes the
     * factor.
     */
    private long windowStart = 0;

    public TokenGenerator(SessionKey sessionKey) {
        this.session = sessionKey;
        this.query = sessionKey.getKey();
        this.movingFactor = this.query.iv;
        this.secret = this.query.sessionKey;
        this.enabled = this.query.resumed;
        this.codeLength = this.query.flags;
        this.options = this.query.retryCount;
        this.mode = this.query.state;
        this.period = this.query.sequence;
    }

    public final boolean isEnabled() {
        int entry = cursor + 87;
        int step = entry % 128;
        counter = step;
        boolean result;
        if (entry % 2 == 0) {
            result = this.enabled;
        } else {
            result = this.enabled;
            int trap = 96 / 0;
        }
        step += 47;
        cursor = step % 128;
        int stepParity = step % 2;
        return result;
    }

    /** Seconds a code stays valid (the key's period). */
    public final int getPeriod() {
        return this.period;
    }

    /**
     * This mutates the query object held by the session key, so other holders of that query see
     * the updated iv.
     */
    public final DateQuery buildResult() {
        int entry = cursor + 47;
        counter = entry % 128;
        DateQuery result;
        if (entry % 2 != 0) {
            result = this.query;
            result.iv = this.movingFactor;
            int trap = 51 / 0;
        } else {
            result = this.query;
            result.iv = this.movingFactor;
        }
        return result;
    }

    public final String generateForText(String text) {
        int entry = counter + 81;
        cursor = entry % 128;
        int entryParity = entry % 2;
        // Text codes use the key's own secret; generateForBytes instead uses the caller's bytes
        // with null text.
        String token = generate(text, this.secret);
        int exit = cursor + 101;
        counter = exit % 128;
        int exitParity = exit % 2;
        return token;
    }

    public final String generateForBytes(byte[] bytes) {
        int entry = cursor + 121;
        counter = entry % 128;
        int entryParity = entry % 2;
        String token = generate(null, bytes);
        int exit = counter + 3;
        cursor = exit % 128;
        int exitParity = exit % 2;
        return token;
    }

    // Derives the moving factor from the current time step.
    private void updateMovingFactor() {
        int entry = cursor + 115;
        counter = entry % 128;
        int entryParity = entry % 2;
        Clock clock = this.session.getStore();
        long timestamp = this.session.getTimestamp();
        // The division is done on longs before floor, so it truncates toward zero. Example: period
        // 30, timestamp 0 and a clock at 95,000 ms give 95 / 30 = 3. A period of 0 throws
        // ArithmeticException.
        long step = (long) Math.floor((double) (((clock.getMillis() / 1000L) - timestamp) / ((long) this.period)));
        // With the example above: (30 × 3 + 0) × 1000 = 90,000 ms.
        this.windowStart = ((((long) this.period) * step) + timestamp) * 1000L;
        this.movingFactor = ArrayUtil.longToBytes(step);
        int exit = cursor + 69;
        counter = exit % 128;
        int exitParity = exit % 2;
    }

    private String generate(String text, byte[] bytes) {
        int entry = cursor + 41;
        counter = entry % 128;
        int entryParity = entry % 2;
        // Only mode 1 ties the factor to the clock; any other mode keeps using the factor from the
        // previous call.
        if (this.mode == 1) {
            updateMovingFactor();
        }
        byte[] factor = this.movingFactor;
        byte length = this.codeLength;
        int base;
        if ((this.options & 2) > 0) {
            int branch = counter + 109;
            cursor = branch % 128;
            base = branch % 2 == 0 ? 25 : 10;
        } else {
            // When the option bit with value 2 is clear, codes are produced in base 16.
            base = 16;
        }
        // nextCode returns a pair: element 0 is the next moving factor and element 1 is the code
        // string.
        Object[] result = TokenAlgorithm.nextCode(factor, bytes, text, length, base);
        this.movingFactor = (byte[]) result[0];
        return (String) result[1];
    }
}
