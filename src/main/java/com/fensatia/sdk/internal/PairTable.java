/*
 * Builds a hash table from vectors of two-element key and value vectors, and compares tables by
 * their entries.
 */
package com.fensatia.sdk.internal;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public final class PairTable {
	public final Hashtable map = new Hashtable();

	public PairTable(Vector src) {
		for (Enumeration en = src.elements(); en.hasMoreElements();) {
			// Each outer element must be a Vector of pairs; when a key appears twice, the later
			// pair overwrites the earlier.
			Vector v = (Vector) en.nextElement();

			for (int i = 0; i < v.size(); i++) {
				Vector pair = (Vector) v.elementAt(i);

				if (2 != pair.size()) {
					// Pairs of any size other than two are rejected.
					throw new IllegalArgumentException("badly sized pair");
				}

				// Hashtable rejects null keys and values with NullPointerException.
				map.put(pair.elementAt(0), pair.elementAt(1));
			}
		}
	}

	@Override
	public boolean equals(Object other) {
		if (other instanceof PairTable) {
			PairTable pt = (PairTable) other;

			if (this.map.size() == pt.map.size()) {
				Dictionary dict = pt.map;
				boolean ret = true;

				for (Enumeration en = this.map.keys(); en.hasMoreElements()
						&& ret;) {
					// Keys are cast to String here, so this comparison needs tables whose keys are
					// all Strings.
					String k = (String) en.nextElement();
					Object o = dict.get(k);

					// A key missing in the other table, or mapping to an unequal value, stops the
					// loop and gives false.
					ret = o != null && this.map.get(k).equals(o);
				}

				return ret;
			}
		}

		return false;
	}

	public int hashCode() {
		// A constant hash keeps equal tables hashing equally.
		return 0;
	}
}
