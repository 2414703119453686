/*
 * Pairs an influence id with a channel. Both are required to be non-null at construction, and
 * neither field can change afterwards.
 */
package app.notifications;

import channel.InfluenceChannel;
import validation.Preconditions;

public class Influence {
    private final String influenceId;
    private final InfluenceChannel channel;

    public Influence(String influenceId, InfluenceChannel channel) {
        Preconditions.checkNotNull(influenceId, "influenceId");
        Preconditions.checkNotNull(channel, "channel");
        this.influenceId = influenceId;
        this.channel = channel;
    }

    public InfluenceChannel getChannel() {
        return channel;
    }

    public String getInfluenceId() {
        return influenceId;
    }
}
