package app.auth.sdk;

/**
 * A signup that the app starts with a pairing code (typed or scanned): the code is set, no
 * credential is sent with it. Written from its caller DalsalioRegistrar.
 */
public final class RegistrationRequest implements SignupRequest {

    private String code;

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String getSignupCode() {
        return code;
    }

    /** A registration by code carries no credential. */
    @Override
    public String getCredential() {
        return null;
    }
}
