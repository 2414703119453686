/*
 * Callback that receives a response sink and a method string for each message.
 */
package com.fensatia.sdk.internal;

public interface MessageListener3 {
	void onMessage(ResponseSink contextDto, String method);
}
