package app.bridge2;

import app.errors2.ControlledException;

public interface SessionProvider {
    /**
     * Opens a session for the card of the given organization; failures surface as
     * ControlledException.
     */
    String createSession(String cardId, int organizationId) throws ControlledException;
}
