/*
 * Converts a Vector of row Vectors into a Hashtable that maps each row's first element to a
 * FlaggedBytes.
 */
package com.fensatia.sdk.internal;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public final class SequenceTable {
	public final Hashtable entries = new Hashtable();
	
	public SequenceTable(Vector rows) {
		Enumeration rowsEnum = rows.elements();
		while (rowsEnum.hasMoreElements()) {
			Vector row = (Vector) rowsEnum.nextElement();
			// Three-item rows give a Boolean flag and then bytes, two-item rows default the flag
			// to false, and other sizes throw. A repeated key keeps the last row.
			if (row.size() == 3)
				entries.put(row.elementAt(0), new FlaggedBytes(((Boolean) row.elementAt(1)).booleanValue(), (byte[]) row.elementAt(2)));
			else if (row.size() == 2)
				entries.put(row.elementAt(0), new FlaggedBytes(false, (byte[]) row.elementAt(1)));
			else
				throw new IllegalArgumentException("Bad sequence size: " + row.size());	
		}
	}
}
