package com.fensatia.sdk.internal;

import java.util.List;

/**
 * Token info derived from an integrity context.
 */
final class DeviceStatusProbe implements TokenInfo {
    /**
     * The integrity context.
     */
	private IntegrityContext source;

    /**
     * @param source the integrity context.
     */
	public DeviceStatusProbe(IntegrityContext source) {
		this.source = source;
	}

    /**
	 * @return whether an integrity context is present.
	 */
	@Override
    public boolean isValid() {
		// The source may be null. getId assumes it is present and should only be called after
		// isValid returns true.
		boolean valid = this.source != null;
        return valid;
    }

	/**
	 * @return "100" if the context status is 0, "102" otherwise.
	 */
	@Override
    public String getId() {
		// Status 0 gives "100", and any other status gives "102".
		int status = this.source.getStatus();
        return status != 0 ? "102" : "100";
	}

	/**
	 * @return result name ("vulnerable").
	 */
	@Override
    public String getName() {
		return "vulnerable";
	}

	@Override
    public List getItems() {
		// This returns null, not an empty list.
		return null;
	}
}
