package app.events3

import app.event.Event

/**
 * Contains different event implementations.
 */
interface EventTypes {
    /**
     * Represents a successful Authorization operation.
     */
    data class SuccessfulAuthorizationEvent(override val id: String = "SID.AuthorizationSuccessful") : Event
    /**
     * Represents a successful card registration.
     */
    data class SuccessfulCardRegistrationEvent(override val id: String = "SID.CardRegistrationSuccessful") : Event
}
