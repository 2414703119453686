package com.fensatia.sdk.internal;

/**
 * Protocol version utility class.
 */
public final class ProtocolVersion {
	/**
	 * Lowest supported version value.
	 */
	private static final int MIN_SUPPORTED = 263;

	/**
	 * Checks given version support.
	 * @param value Version to check.
	 * @return <tt>true</tt> if supported, <tt>false</tt> otherwise.
	 */
	public static boolean isVersionSupported(int value) {
		// Values of 263 and above are supported, so 262 is rejected.
		return value >= MIN_SUPPORTED;
	}
}
