/*
 * Checks request parameter names and parses non-negative numbers, turning the outcome into a
 * Status or a boolean.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ParamValidator
{
	public static Status requireSingleMatch(Collection collection, String ... strArr)
	{
		// Works on a copy, so the caller's collection is left unchanged, and each expected name
		// removes only one occurrence.
		List items = new ArrayList(collection);
		// Only the first two expected names are checked
		for (int i = 0; i < 2; i++) {
			// Fewer than two expected names throws ArrayIndexOutOfBoundsException.
			String item = strArr[i];
			if (!items.remove(item)) {
				return ResponseStatus.formatError(ResponseStatus.QueryErrorCode.parameterMissing, item);
			}
		}
		if (!items.isEmpty()) {
			// For example, names {a, b, c} checked against "a", "b" leave c, which is reported as
			// not supported.
			return ResponseStatus.formatError(ResponseStatus.QueryErrorCode.parameterNotSupported, (String) items.get(0));
		}
		return ResponseStatus.copyStatus(ResponseStatus.okStatus);
	}


	public static boolean isNonNegativeLong(String number)
	{
		try {
			// A null, non-numeric or out-of-range string throws NumberFormatException here, so the
			// method returns false.
			long k = Long.valueOf(number);
			if (k < 0L) {
				throw new NumberFormatException();
			}
			if (k > Long.MAX_VALUE) {
				throw new NumberFormatException();
			}
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

}
