/*
 * Pairs a push message with its callback as an immutable value whose equality covers both fields.
 * The accessors and the Object methods also advance two static counters, flowCounter and
 * flowIndex, which every instance shares and which are kept in 0..127 by modulo 128. The parity of
 * each stepped value selects which branch runs.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.internal.PushMessaging.Callback;
import com.fensatia.sdk.internal.PushMessaging.Message;
import kotlin.jvm.internal.Intrinsics;

public final class PushMessageRequest
{
	private static int flowCounter = 0;
	private static int flowIndex = 1;

	private final Message message;
	private final Callback callback;

	public PushMessageRequest(Message message, Callback callback)
	{
		// Intrinsics.checkNotNull throws on a null argument, so both fields are non-null in every
		// instance.
		Intrinsics.checkNotNull(message, "");
		Intrinsics.checkNotNull(callback, "");
		this.message = message;
		this.callback = callback;
	}

	/**
	 * A worked trace from flowCounter 0: step is 123, flowIndex becomes 123, and 123 is odd so
	 * nothing is thrown. index then becomes 216 and flowCounter 216 % 128 = 88; 216 is even, so
	 * the callback is returned.
	 */
	public final Callback getCallback()
	{
		// flow counter bookkeeping; odd and even steps throw
		int step = flowCounter + 123;
		int index = step % 128;
		flowIndex = index;
		int parity = step % 2;
		int fallback = 1;
		if ((parity == 0 ? 0 : 1) == 0)
		{
			throw null;
		}
		Callback callback = this.callback;
		index += 93;
		flowCounter = index % 128;
		if ((index % 2 != 0 ? 0 : fallback) != 0)
		{
			return callback;
		}
		int trap = 28 / 0;
		return callback;
	}

	public final Message getMessage()
	{
		int step = flowCounter + 99;
		flowIndex = step % 128;
		if ((step % 2 == 0 ? 1 : 0) != 0)
		{
			throw null;
		}
		return message;
	}

	@Override
	public final boolean equals(Object other)
	{
		int fallback = 1;
		if (this == other)
		{
			return true;
		}

		if ((!(other instanceof PushMessageRequest) ? 1 : 0) != 0)
		{
			int step = flowIndex + 69;
			flowCounter = step % 128;
			int parity = step % 2;
			return false;
		}
		PushMessageRequest otherRequest = (PushMessageRequest) other;

		// areEqual is a null-safe equals, and message is compared before callback.
		if (!Intrinsics.areEqual(message, otherRequest.message))
		{
			return false;
		}

		if (!Intrinsics.areEqual(callback, otherRequest.callback))
		{
			int currentIndex = flowIndex;
			int step = currentIndex + 13;
			flowCounter = step % 128;
			int parity = step % 2;
			int nextStep = currentIndex + 67;
			flowCounter = nextStep % 128;
			if ((nextStep % 2 != 0 ? 0 : fallback) == 0)
			{
				throw null;
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode()
	{
		int step = flowIndex + 99;
		flowCounter = step % 128;
		int parity = step % 2;
		// Combines both fields that equals compares, so equal requests hash alike.
		int endReturn = message.hashCode() * 31 + callback.hashCode();
		int nextStep = flowIndex + 39;
		flowCounter = nextStep % 128;
		if ((nextStep % 2 != 0 ? 1 : 0) != 0)
		{
			throw null;
		}
		return endReturn;
	}

	@Override
	public final String toString()
	{
		String result = "PushMessageRequest(message=" + message + ", callback=" + callback + ')';
		int step = flowCounter + 75;
		flowIndex = step % 128;
		int parity = step % 2;
		return result;
	}
}
