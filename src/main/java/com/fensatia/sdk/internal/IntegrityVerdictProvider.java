/*
 * Presents an IntegrityContext's token as a TokenInfo named app_integrity. Play Integrity
 * availability is read once, at construction. Status and token are read from the context on each
 * call, so results follow later changes to the context. getId maps the status plus the
 * availability flag to a numeric code string. getItems wraps the token in an IntegrityVerdict
 * whose label depends on the same two inputs.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.List;

public final class IntegrityVerdictProvider implements TokenInfo {
    private static int flowSeed = 1;
    private final boolean playServicesAvailable;
    private final IntegrityContext source;
    private static int flowIndex = 0;

    public IntegrityVerdictProvider(IntegrityContext source) {
        this.source = source;
        // Sampled only once, so the provider never sees availability change during its lifetime.
        this.playServicesAvailable = IntegrityProviderDetector.isPlayIntegrityAvailable();
    }

    /**
     * Label choice: with Play Integrity available, status 2 gives play_integrity_error and any
     * other status gives play_integrity_signature. Without it, the label is safetynet_signature
     * whatever the status. Example: available with status 0 gives play_integrity_signature.
     */
    private IntegrityVerdict createVerdict(String payload) {
        int state = flowIndex + 93;
        flowSeed = state % 128;
        if ((state % 2 == 0 ? 34 : 20) == 34) {
            throw null;
        }

        if ((this.playServicesAvailable ? 3 : 63) != 63) {
            if (this.source.getStatus() == 2) {
                return new IntegrityVerdict("play_integrity_error", payload);
            }
            return new IntegrityVerdict("play_integrity_signature", payload);
        }

        IntegrityVerdict verdict = new IntegrityVerdict("safetynet_signature", payload);
        int next = flowIndex + 39;
        flowSeed = next % 128;
        int parity = next % 2;
        return verdict;
    }

    /**
     * This is the only method that tolerates a null source. getItems and getId dereference it
     * directly, so they rely on it being non-null.
     */
    @Override
    public final boolean isValid() {
        int state = flowIndex + 89;
        int index = state % 128;
        flowSeed = index;
        if ((state % 2 == 0 ? 1 : 0) == 1) {
            throw null;
        }

        if ((this.source != null ? 41 : 81) != 41) {
            index += 125;
            flowIndex = index % 128;
            if (index % 2 != 0) {
                throw null;
            }
            return false;
        }

        return true;
    }

    /**
     * A new list is built on each call. It is empty when the context has no token and holds
     * exactly one verdict otherwise.
     */
    @Override
    public final List getItems() {
        List items = new ArrayList<>();
        String token = this.source.getToken();
        if ((token != null ? 81 : 27) == 81) {
            int state = flowIndex + 67;
            flowSeed = state % 128;
            int branch = state % 2 != 0 ? 15 : 67;
            items.add(this.createVerdict(token));
            if (branch != 15) {
                int trap = 30 / 0;
            }
        }

        return items;
    }

    @Override
    public final String getId() {
        int state = flowSeed + 95;
        flowIndex = state % 128;
        int parity = state % 2;
        String id;
        // Mapping: status 0 gives 100; status 2 gives 306 with Play Integrity available and 200
        // without; status 4 gives 201; any other status gives 200. Example: status 2 without Play
        // Integrity yields 200, the same as an unrecognised status.
        switch (this.source.getStatus()) {
            case 0: {
                id = "100";
                break;
            }
            case 2: {
                boolean available = this.playServicesAvailable;
                int one = 1;
                if ((available ? 0 : 1) != 1) {
                    int next = flowIndex + 45;
                    flowSeed = next % 128;
                    if ((next % 2 != 0 ? 0 : one) != 0) {
                        int trap = 15 / 0;
                    }
                    id = "306";
                } else {
                    id = "200";
                }
                break;
            }
            case 4: {
                int next = flowIndex + 105;
                flowSeed = next % 128;
                if (next % 2 == 0) {
                    int trap = 65 / 0;
                }
                id = "201";
                break;
            }
            default: {
                int next = flowSeed + 89;
                flowIndex = next % 128;
                int nextParity = next % 2;
                id = "200";
            }
        }

        return id;
    }

    /**
     * The name is a constant and does not depend on the context.
     */
    @Override
    public final String getName() {
        int index = flowIndex;
        int state = index + 99;
        flowSeed = state % 128;
        if ((state % 2 == 0 ? 1 : 0) == 1) {
            int trap = 65 / 0;
        }

        index += 119;
        flowSeed = index % 128;
        if ((index % 2 == 0 ? 70 : 12) == 70) {
            throw null;
        }

        return "app_integrity";
    }
}
