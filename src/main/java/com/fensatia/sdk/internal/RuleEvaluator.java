/*
 * Decides whether any entry the registry returns for an ActionKind and this evaluator's name has
 * reached its time limit. For each CounterHolder, the handler builds a TickSource, and
 * isLimitReached compares the clock's current milliseconds with that source's values().
 */
package com.fensatia.sdk.internal;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

public final class RuleEvaluator implements Validator
{
	// Counters used only for control-flow checks
	private static int guardCounter;
	private static int guardIndex = 1;
	private final ActionProvider handler;
	private final String name;
	private final OperationCallback registry;
	private final Clock policy;

	public RuleEvaluator(OperationCallback registry, ActionProvider handler, Clock policy, String name)
	{
		// Each argument is null-checked with an empty message before any field is set.
		Intrinsics.checkNotNull(registry, "");
		Intrinsics.checkNotNull(handler, "");
		Intrinsics.checkNotNull(policy, "");
		Intrinsics.checkNotNull(name, "");
		this.registry = registry;
		this.handler = handler;
		this.policy = policy;
		this.name = name;
	}

	@Override
	public final boolean accepts(ActionKind entry)
	{
		int i = guardCounter + 113;
		guardIndex = i % 128;
		int i1 = i % 2;
		Intrinsics.checkNotNull(entry, "");
		if (i1 == 0)
		{
			registry.query(entry, name).iterator();
			throw null;
		}
		// Returns true at the first entry past its limit; an empty query result returns false.
		Iterator iterator = registry.query(entry, name).iterator();
		while (iterator.hasNext())
		{
			int i2 = guardCounter + 47;
			guardIndex = i2 % 128;
			if (i2 % 2 == 0)
			{
				CounterHolder payload = (CounterHolder)iterator.next();
				isLimitReached(handler.createAction(entry, payload));
				throw null;
			}
			CounterHolder payload = (CounterHolder)iterator.next();
			if (isLimitReached(handler.createAction(entry, payload)))
			{
				int i3 = guardCounter + 49;
				guardIndex = i3 % 128;
				return true;
			}
			int i3 = guardCounter + 17;
			guardIndex = i3 % 128;
		}
		return false;
	}

	private final boolean isLimitReached(TickSource entry)
	{
		int i = guardCounter + 117;
		guardIndex = i % 128;
		// Uses >=, so a clock time equal to values(), such as 5000 against 5000, already counts as
		// reached.
		if (policy.getMillis() >= entry.values())
		{
			int i2 = guardIndex + 103;
			guardCounter = i2 % 128;
			if (i2 % 2 == 0)
				return true;
		}
		return false;
	}

}
