/*
 * Base for tasks that run over a session: it passes the session's router to BaseProcessor and
 * keeps the session and its dispatcher for subclasses.
 */
package com.fensatia.sdk.internal;

abstract class ChannelTask extends BaseProcessor {

    /**
     * The channel.
     */
    protected final ChannelContext channel;

    /**
     * The session manager.
     */
    protected final SessionManager connection;

    ChannelTask(SessionManager connection) {
        super(connection.getRouter());
        this.connection = connection;
        channel = connection.getDispatcher();
    }

}
