/*
 * Immutable pair of non-null lists of added and removed entries. Null lists are rejected when it
 * is built, and equality and the hash code depend on both lists.
 */
package com.fensatia.sdk.internal;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ForwardSyncState {
	private final List added;
	private final List removed;

	public ForwardSyncState(List list,  List list2) {
		Intrinsics.checkNotNull(list, "");
		Intrinsics.checkNotNull(list2, "");
		this.added = list;
		this.removed = list2;
	}

	public final List getAdded() {
		return added;
	}

	public final List getRemoved() {
		return removed;
	}

	@Override
	public final boolean equals(Object obj) {
		// True exactly when obj is this same instance.
		if ((this == obj ? 67 : 44) != 44) {
			return true;
		}
		if (!(obj instanceof ForwardSyncState)) {
			return false;
		}
		ForwardSyncState forwardSyncState = (ForwardSyncState) obj;
		// Equal only when both the added lists and the removed lists are equal under
		// Intrinsics.areEqual.
		return (Intrinsics.areEqual(added, forwardSyncState.added) ? 42 : 12) != 12 ? (Intrinsics.areEqual(removed, forwardSyncState.removed) ? 45 : 28) != 28 : false;
	}

	@Override
	public final int hashCode() {
		// For example, hashes of 2 for added and 5 for removed give 31 * 2 + 5 = 67.
		return (31 * added.hashCode()) + removed.hashCode();
	}

	@Override
	public final String toString() {
		return "ForwardSyncStateUpdate(added=" + ((Object) added) + ", removed=" + ((Object) removed) + ')';
	}
}
