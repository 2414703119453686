package com.fensatia.sdk.internal;

import java.util.Vector;

/**
 * Holds a Vector of identifier strings copied from the input, and rejects any element that is not
 * a String.
 */
public final class ExtendedKeyUsage {

	public final Vector identifiers = new Vector();

	public ExtendedKeyUsage(Vector usage) {

		// Elements are copied one at a time, so a non-String stops construction at that element
		// with IllegalArgumentException.
		for (int i = 0; i < usage.size(); i++) {
			Object element = usage.elementAt(i);
			if (element instanceof String)
				identifiers.addElement(element);
			else
				throw new IllegalArgumentException("Only ObjectIdentifiers allowed in ExtendedKeyUsage.");
		}
	}
}
