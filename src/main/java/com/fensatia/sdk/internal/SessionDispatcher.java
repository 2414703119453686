/*
 * Passes every ChannelHandler call to a ChannelHandlerImpl built from the constructor's Android
 * context, callback Handler and SDK collaborators. Apart from guard counter updates around each
 * call, it adds no state or logic of its own.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.os.Handler;

public final class SessionDispatcher implements ChannelHandler
{
	// Counters used only for control-flow checks
	private static int guardCounter;
	private static int guardIndex = 1;
	/**
	 * Created once in the constructor and the target of all four methods.
	 */
	private final ChannelHandler delegate;
	
	public SessionDispatcher(Context context, Handler callbackHandler, BiometricKeyManager o2Layers, SecurityConfig otpResponse, RequestCounter clientConfig, ServiceContainer sdkComponents, Timestamped gcmReceiver)
	{
		// ChannelHandlerImpl receives sdkComponents fifth and clientConfig sixth, the reverse of
		// this constructor's parameter order.
		delegate = new ChannelHandlerImpl(context, callbackHandler, o2Layers, otpResponse, sdkComponents, clientConfig, gcmReceiver);
	}
	
	@Override
	public final void dispatch(CallRequest transaction, app.auth.sdk.Challenge o2Layer, AuthFlow initResponse, CertificateRequester certChanger)
	{
		int i = guardIndex + 67;
		guardCounter = i % 128;
		delegate.dispatch(transaction, o2Layer, initResponse, certChanger);
		int i2 = guardCounter + 73;
		guardIndex = i2 % 128;
	}

	@Override
	public final boolean isActive()
	{
		int i = guardIndex + 35;
		guardCounter = i % 128;
		boolean active = delegate.isActive();
		int i2 = guardCounter + 65;
		guardIndex = i2 % 128;
		return active;
	}

	@Override
	public final void stop()
	{
		int i = guardCounter + 121;
		guardIndex = i % 128;
		delegate.stop();
		int i2 = guardCounter + 43;
		guardIndex = i2 % 128;
		if (i2 % 2 == 0)
			throw null;
	}

	@Override
	public final app.auth.sdk.BiometricStatus getStatus()
	{
		int i = guardIndex + 125;
		guardCounter = i % 128;
		app.auth.sdk.BiometricStatus status = delegate.getStatus();
		int i2 = guardIndex + 83;
		guardCounter = i2 % 128;
		if (i2 % 2 == 0)
			return status;
		int i3 = 39 / 0;
		return status;
	}
}
