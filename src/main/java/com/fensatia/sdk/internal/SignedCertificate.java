/*
 * Splits a decoded two-element sequence into its body, rebuilt as a SequencePair from the inner
 * Vector, and the raw signature bytes. A sequence of any other size throws.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

public final class SignedCertificate
{
	public final SequencePair tbsCertificate;
	public final byte[] signature;

	public SignedCertificate(Vector seq)
	{
		if (seq.size() != 2)
		{
			throw new IllegalArgumentException("Bad sequence size: " + seq.size());
		}
		this.tbsCertificate = new SequencePair((Vector)seq.elementAt(0));
		this.signature = (byte[]) seq.elementAt(1);
	}
}
