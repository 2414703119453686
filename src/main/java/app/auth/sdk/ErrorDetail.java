package app.auth.sdk;

/**
 * The transaction data ("t_data") the server sent for a service, as the app's
 * {@link ErrorCallback} receives it. Written from its callers (the engine's SessionEventHandler).
 */
public final class ErrorDetail {

    private String value;

    public void setValue(String value) {
        this.value = value;
    }
}
