package app.bridge2;

import app.errors2.ControlledException;

/**
 * Reads and switches a card's info messages within a card session; implementations report
 * failures through ControlledException.
 */
public interface InfoMessages {
    boolean getInfoMessages(String sessionId) throws ControlledException;

    boolean updateInfoMessages(boolean status, String sessionId) throws ControlledException;
}
