/*
 * Immutable action item holding nine fields set once by the constructor, which rejects null for
 * each of its seven object arguments. equals, hashCode and toString all cover all nine fields in
 * the same order, so equal instances produce equal hashes.
 */
package com.fensatia.sdk.internal;

import java.util.List;
import app.auth.sdk.ActionItem;
import app.auth.sdk.ActionType;
import app.auth.sdk.RequestResult;
import kotlin.jvm.internal.Intrinsics;

public final class CallToAction implements ActionItem {
    private final String serviceId;
    /**
     * The constructor stores the caller's list reference as is, so later changes to that list show
     * up in equals, hashCode and toString.
     */
    private final List nameValues;
    private final String title;
    private final long expiryTimestamp;
    private final String id;
    private final String text;
    private final RequestResult smartMessageStatus;
    private final long creationTimestamp;
    private final ActionType type;

    public CallToAction(String id, String serviceId, String title, String text, List nameValues, ActionType type, long creationTimestamp, long expiryTimestamp, RequestResult smartMessageStatus) {
        // Intrinsics.checkNotNull throws NullPointerException on null, with an empty message here.
        Intrinsics.checkNotNull(id, "");
        Intrinsics.checkNotNull(serviceId, "");
        Intrinsics.checkNotNull(title, "");
        Intrinsics.checkNotNull(text, "");
        Intrinsics.checkNotNull(nameValues, "");
        Intrinsics.checkNotNull(type, "");
        Intrinsics.checkNotNull(smartMessageStatus, "");
        this.id = id;
        this.serviceId = serviceId;
        this.title = title;
        this.text = text;
        this.nameValues = nameValues;
        this.type = type;
        this.creationTimestamp = creationTimestamp;
        this.expiryTimestamp = expiryTimestamp;
        this.smartMessageStatus = smartMessageStatus;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-cut before any field is compared.
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallToAction)) {
            return false;
        }

        CallToAction that = (CallToAction) other;

        // Comparison starts with id; each later field is checked only when the ids match, and the
        // first mismatch returns false.
        if (Intrinsics.areEqual(this.id, that.id)) {
            if (!Intrinsics.areEqual(this.serviceId, that.serviceId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.text, that.text)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nameValues, that.nameValues)) {
                // nameValues uses List equality, which depends on both the elements and their
                // order.
                int counter = sequence + 13;
                slot = counter % 128;
                int parity = counter % 2;
                return false;
            } else if (this.type != that.type) {
                return false;
            } else if (this.creationTimestamp != that.creationTimestamp) {
                return false;
            } else if (this.expiryTimestamp != that.expiryTimestamp) {
                return false;
            } else {
                // smartMessageStatus is also compared by reference as the last step.
                return this.smartMessageStatus == that.smartMessageStatus;
            }
        }

        int counter = sequence + 75;
        slot = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int counter = sequence + 43;
        slot = counter % 128;
        int parity = counter % 2;
        // Each field's hash is folded in with a multiplier of 31 in declaration order, so the same
        // hash inputs in a different field order give a different result.
        int idHash = this.id.hashCode();
        int serviceIdHash = this.serviceId.hashCode();
        int titleHash = this.title.hashCode();
        int textHash = this.text.hashCode();
        int nameValuesHash = this.nameValues.hashCode();
        int typeHash = this.type.hashCode();
        // Long.hashCode XORs the high and low 32 bits, so 1 hashes to 1 and 2^32 also hashes to 1.
        int creationHash = Long.hashCode(this.creationTimestamp);
        int expiryHash = Long.hashCode(this.expiryTimestamp);
        // Example: with idHash 1 and serviceIdHash 2 this first step gives 33 before titleHash is
        // added. int overflow simply wraps.
        int result = (idHash * 31 + serviceIdHash) * 31 + titleHash;
        result = result * 31 + textHash;
        result = result * 31 + nameValuesHash;
        result = result * 31 + typeHash;
        result = result * 31 + creationHash;
        result = result * 31 + expiryHash;
        result = result * 31 + this.smartMessageStatus.hashCode();
        counter = sequence + 65;
        slot = counter % 128;
        parity = counter % 2;
        if (parity == 0) {
            int trap = 0 / 0;
        }

        return result;
    }

    @Override
    public final String toString() {
        // Output has the form CallToActionImpl(id=..., serviceId=..., ...,
        // smartMessageStatus=...), with the fields in declaration order.
        StringBuilder builder = new StringBuilder("CallToActionImpl(id=");
        builder.append(this.id);
        builder.append(", serviceId=").append(this.serviceId);
        builder.append(", title=").append(this.title);
        builder.append(", text=").append(this.text);
        builder.append(", nameValues=").append(this.nameValues);
        builder.append(", type=").append(this.type);
        builder.append(", creationTimestamp=").append(this.creationTimestamp);
        builder.append(", expiryTimestamp=").append(this.expiryTimestamp);
        builder.append(", smartMessageStatus=").append(this.smartMessageStatus);
        builder.append(')');
        String s = builder.toString();
        int counter = sequence + 99;
        slot = counter % 128;
        int parity = counter % 2;
        return s;
    }

    private static int sequence;
    private static int slot = 1;
}
