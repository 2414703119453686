/*
 * A single public field, written and read directly with no checks; it is null until set.
 */
package com.fensatia.sdk.internal;

/**
 * The session's answer to an authentication (the "auth" message): the id of the authentication it
 * answers. Written from its callers (AuthFlow, JsonMessageParser, SessionInfoTask, ObjectHolder).
 */
public final class ResponseBody2 {
    public String authId;
}
