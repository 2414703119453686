/*
 * Presents an IntegrityContext as a TokenInfo named harmful_apps, turning its level into a string
 * code. getItems returns null, and isValid reports whether a source was supplied.
 */
package com.fensatia.sdk.internal;

import java.util.List;

final class ThreatStatusProvider implements TokenInfo
{
	// Counters used only for control-flow checks
	private static int guardCounter;
	private static int guardIndex = 1;
	private IntegrityContext source;

	public ThreatStatusProvider(IntegrityContext source)
	{
		this.source = source;
	}

	@Override
	public final String getId()
	{
		// Level 0 maps to "100", 1 to 3 to "101", 4 to 5 to "102" and anything higher to "103"; a
		// negative level falls into the <= 3 branch and gives "101".
		int severityLevel = source.getLevel();
		String result;
		if (severityLevel == 0)
		{
			int i = guardCounter + 93;
			guardIndex = i % 128;
			if (i % 2 == 0)
			{
				int i2 = 89 / 0;
			}
			result = "100";
		}
		else
			if (severityLevel <= 3)
				result = "101";
			else
				if (severityLevel <= 5)
				{
					int i = guardCounter + 115;
					guardIndex = i % 128;
					result = "102";
				}
				else
					result = "103";
		return result;
	}

	@Override
	public final String getName()
	{
		String result = "harmful_apps";
		int counter = guardIndex;
		int i = counter + 55;
		guardCounter = i % 128;
		int i2 = counter + 69;
		guardCounter = i2 % 128;
		if (i2 % 2 == 0)
			return result;
		int i3 = 81 / 0;
		return result;
	}

	@Override
	public final List getItems()
	{
		int i = guardIndex + 83;
		int i1 = guardCounter = i % 128;
		int i3 = i1 + 11;
		guardIndex = i3 % 128;
		if (i3 % 2 == 0)
		{
			int i4 = 98 / 0;
		}
		return null;
	}

	@Override
	public final boolean isValid()
	{
		int counter = guardCounter;
		int i = counter + 101;
		guardIndex = i % 128;
		// Any non-null source counts as valid, whatever its level.
		if (source != null)
		{
			counter += 83;
			guardIndex = counter % 128;
			return true;
		}
		counter += 107;
		guardIndex = counter % 128;
		if (counter % 2 == 0)
			throw null;
		return false;
	}

}
