package com.fensatia.sdk.internal;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Lite Message object.
 */
public interface MessageNode extends MessageLiteOrBuilder {
	/**
	 * Creates a builder for a message representing a deep copy of this message.
	 * @return A builder for a deep copy of the message.
	 */
	MessageNodeBuilder newBuilder();
	
	/**
	 * A builder may be cloned, and build produces the message after any merges.
	 */
	interface MessageNodeBuilder extends MessageLiteOrBuilder, Cloneable {
		/**
		 * Merges the given message into the builder.
		 * @param message The message to merge.
		 * @return The builder.
		 */
		MessageNodeBuilder mergeFrom(MessageNode message);
		
		/**
		 * Creates the message from the builder.
		 * @return The message.
		 */
		MessageNode build();
	}

    /**
     * Returns the count of this message.
     * @return The count.
     */
    int getCount();

    /**
     * Hands the given output to this message.
     * @param output The output.
     */
    void setOwner(CodedOutputStream output);
}
