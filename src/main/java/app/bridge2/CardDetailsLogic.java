/*
 * Declares loading the cards as a raw List, with failures signalled through ControlledException.
 */
package app.bridge2;

import java.util.List;

import app.errors2.ControlledException;

public interface CardDetailsLogic {
    List loadCards() throws ControlledException;
}
