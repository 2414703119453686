/*
 * Handler bound to a ClientSession that reports errors to an SdkCallback through a supplied
 * executor and then hands them to ContextualHandler's own error handling. The timeout starts from
 * the constructor. buildResult yields a new session object from OperationUtil, while buildFailure
 * returns the shared lockKey.
 */
package com.fensatia.sdk.internal;

class LockedListener extends ContextualHandler
{
	/**
	 * Set to LockedListener.class in the static initializer and returned unchanged by
	 * buildFailure.
	 */
	final static Object lockKey;
	// Counters used only for control-flow checks
	private static int guardCounter;
	private static int guardIndex;
	private app.auth.sdk.SdkCallback listener;
	private final ExtendedRequest executor;

	static
	{
		guardIndex = 1;
		lockKey = LockedListener.class;
		int i = 0 + 29;
		guardIndex = i % 128;
		if (i % 2 == 0)
			throw null;
	}

	public LockedListener(ClientSession newSession, app.auth.sdk.SdkCallback listener, ExtendedRequest executor)
	{
		super(newSession);
		this.listener = listener;
		this.executor = executor;
		// Runs only after listener and executor are assigned, so anything it reaches sees both
		// fields set.
		startTimeout();
	}

	@Override
	final void onError(final app.auth.sdk.AuthStatus result)
	{
		int i = guardIndex + 103;
		guardCounter = i % 128;
		if (i % 2 != 0)
			throw null;
		// A null listener skips the callback but still reaches super.onError.
		if (listener != null)
		{
			// The failure is handed to the executor rather than called here; result is final so
			// the anonymous Runnable can capture it.
			executor.execute( new Runnable()
			{
				private static int guardCounter;
				private static int guardIndex = 1;

				@Override
				public final void run()
				{
					int i3 = guardCounter + 97;
					guardIndex = i3 % 128;
					listener.onFailure(result);
					int i5 = guardCounter + 25;
					guardIndex = i5 % 128;
				}
			});
			int i1 = guardCounter + 89;
			guardIndex = i1 % 128;
		}
		super.onError(result);
	}

	@Override
	final boolean isSupported()
	{
		int i = guardIndex + 11;
		int i1 = i % 128;
		guardCounter = i1;
		final boolean flag = i % 2 == 0;
		i1 += 101;
		guardIndex = i1 % 128;
		return flag;
	}

	@Override
	final Object buildResult()
	{
		int i = guardIndex + 31;
		guardCounter = i % 128;
		Object obj = OperationUtil.newSession();
		int i2 = guardCounter + 61;
		guardIndex = i2 % 128;
		if (i2 % 2 == 0)
			throw null;
		return obj;
	}

	@Override
	final Object buildFailure()
	{
		int i = guardIndex + 67;
		int i1 = guardCounter = i % 128;
		Object obj = lockKey;
		int i3 = i1 + 109;
		guardIndex = i3 % 128;
		if (i3 % 2 == 0)
			throw null;
		return obj;
	}
}
