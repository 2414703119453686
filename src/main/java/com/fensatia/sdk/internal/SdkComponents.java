/*
 * Holds nine collaborators given at construction and returns each one from its Transport getter.
 * Every field is final and set only in the constructor, so repeated calls to a getter give the
 * same object. The getters also update the shared static guard counters.
 */
package com.fensatia.sdk.internal;

public final class SdkComponents implements Transport
{
	/**
	 * Each parameter lands in the field of its own type: saltProvider in dispatcher for getLogger,
	 * tracer in client for getClient, platformResources in network for getNetwork, siloRegistry in
	 * keys for getKeys, encryptionUtils in storage for getStorage, internalResourceCache in crypto
	 * for getCrypto, channelMap in clock for getClock, scopeResolver in transport for
	 * getTransport, sessionProvider in preferences for getPreferences. No argument is
	 * null-checked.
	 */
	public SdkComponents(SecureStore saltProvider, KeyValueStorage tracer, KeyStore2 platformResources, EntryStore siloRegistry, CacheStore encryptionUtils, ResourceRepository internalResourceCache, Connection channelMap, OperationCallback scopeResolver, MessageBroker sessionProvider)
	{
		dispatcher = saltProvider;
		client = tracer;
		network = platformResources;
		keys = siloRegistry;
		storage = encryptionUtils;
		crypto = internalResourceCache;
		clock = channelMap;
		transport = scopeResolver;
		preferences = sessionProvider;
	}

	@Override
	public final SecureStore getLogger()
	{
		int i = guardCounter + 33;
		int i1 = guardIndex = i % 128;
		// Returns the SecureStore passed in as saltProvider, not a logger object of its own.
		SecureStore returnValue = dispatcher;
		int i3 = i1 + 17;
		guardCounter = i3 % 128;
		if (i3 % 2 != 0)
			throw null;
		return returnValue;
	}

	@Override
	public final KeyValueStorage getClient()
	{
		int counter = guardIndex;
		int i = counter + 119;
		guardCounter = i % 128;
		final KeyValueStorage result = client;
		int i2 = counter + 31;
		guardCounter = i2 % 128;
		if (i2 % 2 != 0)
			throw null;
		else
			return result;
	}

	@Override
	public final KeyStore2 getNetwork()
	{
		final int i = guardIndex + 11;
		int i1 = guardCounter = i % 128;
		KeyStore2 result = network;
		int i3 = i1 + 67;
		guardIndex = i3 % 128;
		if (i3 % 2 == 0)
			throw null;
		return result;
	}

	@Override
	public final EntryStore getKeys()
	{
		int i = guardIndex + 91;
		guardCounter = i % 128;
		if (i % 2 != 0)
			throw null;
		return keys;
	}

	@Override
	public final CacheStore getStorage()
	{
		final int i = guardIndex + 79;
		int i1 = guardCounter = i % 128;
		CacheStore result = storage;
		int i3 = i1 + 71;
		guardIndex = i3 % 128;
		if (i3 % 2 == 0)
		{
			int i4 = 47 / 0;
		}
		return result;
	}

	@Override
	public final ResourceRepository getCrypto()
	{
		int counter = guardIndex;
		int i = counter + 67;
		guardCounter = i % 128;
		// Returns the ResourceRepository given as internalResourceCache.
		final ResourceRepository result = crypto;
		i = counter + 7;
		guardCounter = i % 128;
		return result;
	}

	@Override
	public final Connection getClock()
	{
		Connection result;
		int i = guardIndex + 13;
		guardCounter = i % 128;
		if (i % 2 != 0)
		{
			result = clock;
			int i1 = 85 / 0;
		} else
		{
			result = clock;
		}
		return result;
	}

	@Override
	public final OperationCallback getTransport()
	{
		OperationCallback result;
		final int i = guardCounter + 83;
		int i1 = i % 128;
		guardIndex = i1;
		if (i % 2 == 0)
		{
			result = transport;
			int i4 = 32 / 0;
		} else
		{
			result = transport;
		}
		i1 += 47;
		guardCounter = i1 % 128;
		if (i1 % 2 != 0)
			throw null;
		return result;
	}

	@Override
	public final MessageBroker getPreferences()
	{
		MessageBroker result;
		int counter = guardCounter;
		final int j = counter + 87;
		guardIndex = j % 128;
		// Returns the MessageBroker given as sessionProvider.
		result = preferences;
		int i = counter + 31;
		guardIndex = i % 128;
		return result;
	}

	// Counters used only for control-flow checks
	private static int guardCounter;
	private static int guardIndex = 1;
	/**
	 * Declared after the methods, but all nine final fields are set in the constructor before any
	 * getter can run.
	 */
	private final SecureStore dispatcher;
	private final KeyValueStorage client;
	private final KeyStore2 network;
	private final EntryStore keys;
	private final CacheStore storage;
	private final ResourceRepository crypto;
	private final Connection clock;
	private final OperationCallback transport;
	private final MessageBroker preferences;

}
