package app.auth.sdk;

/**
 * A message handed to the app, with its kind (written from its implementor AuthResponse).
 */
public interface ResponseContract {
    ResponseType getType();
}
