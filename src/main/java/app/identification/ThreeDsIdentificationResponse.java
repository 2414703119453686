/*
 * Immutable value holding a card id, an identification status and additional info. The card id may
 * be null, while the other two are rejected at construction when null. equals, hashCode and
 * toString are all built from the three fields, so responses with equal fields behave as the same
 * key in maps and sets.
 */
package app.identification;

import app.info.AdditionalInfo;
import kotlin.jvm.internal.Intrinsics;

public final class ThreeDsIdentificationResponse {

    private final String cardId;
    private final IdentificationStatus identificationStatus;
    private final AdditionalInfo additionalInfo;

    public ThreeDsIdentificationResponse(
        final String cardId,
        final IdentificationStatus identificationStatus,
        final AdditionalInfo additionalInfo
    ) {
        Intrinsics.checkNotNull(identificationStatus, "identificationStatus");
        Intrinsics.checkNotNull(additionalInfo, "additionalInfo");

        this.cardId = cardId;
        this.identificationStatus = identificationStatus;
        this.additionalInfo = additionalInfo;
    }

    public AdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    public String getCardId() {
        return cardId;
    }

    public IdentificationStatus getIdentificationStatus() {
        return identificationStatus;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreeDsIdentificationResponse)) {
            return false;
        }

        final ThreeDsIdentificationResponse obj = (ThreeDsIdentificationResponse) other;
        if (!Intrinsics.areEqual(this.cardId, obj.cardId)) {
            return false;
        }
        // Enum constants are singletons, so reference comparison is enough for the status.
        if (this.identificationStatus != obj.identificationStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additionalInfo, obj.additionalInfo)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A null card id contributes 0. Each further field is folded in after multiplying by 31,
        // so with a null id the result is the status hash times 31 plus the info hash.
        int result = this.cardId != null ? this.cardId.hashCode() : 0;
        result = result * 31 + this.identificationStatus.hashCode();
        result = result * 31 + this.additionalInfo.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "ThreeDsIdentificationResponseV2(cardId=" + this.cardId + ", identificationStatus=" + this.identificationStatus
            + ", additionalInfo=" + this.additionalInfo + ")";
    }

}
