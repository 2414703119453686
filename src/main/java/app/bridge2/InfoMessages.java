package app.bridge2;

import app.errors2.ControlledException;

/**
 * Implementations report failures in validation or response handling through ControlledException.
 */
public interface InfoMessages {
    boolean validate(String userEntry) throws ControlledException;

    boolean handle(boolean isSuccessful, String response) throws ControlledException;
}
