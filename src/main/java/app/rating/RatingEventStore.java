/*
 * Each method returns Object; DefaultValmeVoRepository boxes the returned value into kotlin.Result
 * itself.
 */
package app.rating;

import app.rating2.ValmeVoEvent;

/**
 * Store of in-app rating events. Each call returns a kotlin.Result value (a success or a failure)
 * instead of throwing.
 */
public interface RatingEventStore {

    Object storeEvent(ValmeVoEvent valmeVoEvent);

    Object loadEvents();

    Object clearEvents();
}
