package app.auth.flow;

import authflow.AuthStep;

/**
 * Maps a string to type {@link AuthStep.AlternativeSwitchType}.
 */
public final class AuthFlowTypeMapper {
    public static final AuthFlowTypeMapper INSTANCE = new AuthFlowTypeMapper();

    private AuthFlowTypeMapper() {
    }


    /**
     * Maps a string to type {@link AuthStep.AlternativeSwitchType}.
     *
     * @param type The string which matches one of the constants in
     *             {@link AuthStep.AlternativeSwitchType}. If no match is found then
     *             {@link AuthStep.AlternativeSwitchType#LOCAL} is returned.
     * @return The mapped type.
     */
    public final AuthStep.AlternativeSwitchType parse(String type) {
        // The match is exact and case-sensitive, so null, "remote" or any unknown value falls back
        // to LOCAL.
        if ("REMOTE".equals(type)) {
            return AuthStep.AlternativeSwitchType.REMOTE;
        }
        return AuthStep.AlternativeSwitchType.LOCAL;
    }
}
