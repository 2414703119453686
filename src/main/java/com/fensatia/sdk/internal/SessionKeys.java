/*
 * Holds a session request and the executor it runs on, both fixed at construction. Each getter
 * also advances the static counters flowCounter and flowIndex, which all instances share and which
 * are reduced modulo 128.
 */
package com.fensatia.sdk.internal;

public final class SessionKeys
{
	private static int flowCounter = 0;
	private static int flowIndex = 1;

	private final ExtendedRequest session;

	private final Executor2 transport;

	public SessionKeys(ExtendedRequest session, Executor2 transport)
	{
		this.session = session;
		this.transport = transport;
	}

	public final Executor2 getTransport()
	{
		// flow counter bookkeeping; an even step throws
		int currentCounter = flowCounter;
		int step = currentCounter + 21;
		flowIndex = step % 128;
		int parity = step % 2;
		Executor2 transport = this.transport;
		int nextStep = currentCounter + 125;
		flowIndex = nextStep % 128;
		if ((nextStep % 2 == 0 ? 39 : 56) == 39)
		{
			throw null;
		}
		return transport;
	}

	/**
	 * From flowCounter 0: step is 103, flowIndex becomes 103, and 103 is odd, so the field is
	 * returned directly.
	 */
	public final ExtendedRequest getSession()
	{
		// flow counter bookkeeping; an even step divides by zero
		int step = flowCounter + 103;
		flowIndex = step % 128;
		ExtendedRequest session;
		if ((step % 2 == 0 ? 0 : 1) != 0)
		{
			session = this.session;
		}
		else
		{
			session = this.session;
			int trap = 1 / 0;
		}
		return session;
	}
}
