/*
 * Declares a single method that builds a ClientRequest from a Message and a PinInfo.
 */
package com.fensatia.sdk.internal;

public interface RequestFactory
{
	public ClientRequest create(Message message, app.auth.sdk.PinInfo authSession);

}
