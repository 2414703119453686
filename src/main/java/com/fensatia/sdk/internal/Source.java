package com.fensatia.sdk.internal;

import com.google.protobuf.ByteString;
import java.util.List;

/**
 * Exposes a list of entries together with a ByteString.
 */
public interface Source
{
	public abstract List getEntries();
	
	public abstract ByteString getSource();
}
