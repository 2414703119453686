package com.fensatia.sdk.internal;

/**
 * Protocol messaging.
 */
public interface MessageBroker {
	/**
	 * Sends the provided message.
	 * @param message The message.
	 * @param listener The resource descriptor.
	 */
	void send(String message, OtpType listener);
	
	/**
	 * Sends the provided message and returns the resulting request event.
	 * @param message The message.
	 * @param info The resource descriptor.
	 * @return The request event.
	 */
	ResourceDescriptor open(String message, OtpType info);
	
	/**
	 * Submits the provided request event.
	 * @param requestEvent The request event.
	 */
	void submit(ResourceDescriptor requestEvent);
}
