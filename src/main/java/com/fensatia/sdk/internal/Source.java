package com.fensatia.sdk.internal;

import java.util.List;

/**
 * Exposes a list of entries together with a ByteSource.
 */
public interface Source
{
	public abstract List getEntries();
	
	public abstract ByteSource getSource();
}
