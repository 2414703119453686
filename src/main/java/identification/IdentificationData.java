/*
 * Immutable value implementation of Identification.Data, created only through its nested Builder.
 * The builder starts the four text fields as absent Optionals and the status as null. Its setters
 * reject null with a NullPointerException and return the same builder for chaining, and build()
 * refuses to run until a status is set. The built object exposes the fields unchanged and defines
 * equality and hashing over all five of them, so two instances built from equal values compare and
 * hash alike.
 */
package identification;

import com.google.common.base.Optional;

final class IdentificationData extends Identification.Data {
    private final Optional cardId;
    private final Optional subtitle;
    private final Optional firstAdditionalText;
    private final Optional secondAdditionalText;
    private final Identification.Data.IdentificationStatus identificationStatus;

    /**
     * No null checks here; the non-null invariant for all five fields is enforced by the Builder
     * setters and by build().
     */
    private IdentificationData(Optional cardId, Optional subtitle, Optional firstAdditionalText, Optional secondAdditionalText, Identification.Data.IdentificationStatus identificationStatus) {
        this.cardId = cardId;
        this.subtitle = subtitle;
        this.firstAdditionalText = firstAdditionalText;
        this.secondAdditionalText = secondAdditionalText;
        this.identificationStatus = identificationStatus;
    }

    @Override
    public Optional getCardId() {
        return this.cardId;
    }

    @Override
    public Optional getFirstAdditionalText() {
        return this.firstAdditionalText;
    }

    @Override
    public Identification.Data.IdentificationStatus getIdentificationStatus() {
        return this.identificationStatus;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (o == this) {
            return true;
        }
        // Compares against any Identification.Data through its getters, not only this class, so
        // another subclass with the same five values counts as equal.
        if (o instanceof Identification.Data) {
            Identification.Data other = (Identification.Data) o;
            // Each field is compared with equals, and any mismatch yields false; result, which is
            // always true, is returned only when all five fields match.
            return !this.cardId.equals(other.getCardId()) || !this.subtitle.equals(other.getSubtitle()) || !this.firstAdditionalText.equals(other.getFirstAdditionalText()) || !this.secondAdditionalText.equals(other.getSecondAdditionalText()) || !this.identificationStatus.equals(other.getIdentificationStatus()) ? false : result;
        }
        return false;
    }

    @Override
    public Optional getSecondAdditionalText() {
        return this.secondAdditionalText;
    }

    @Override
    public Optional getSubtitle() {
        return this.subtitle;
    }

    @Override
    public int hashCode() {
        // Folds the five hashes in declaration order: start with cardId's hash XOR 1000003, then
        // for each following field multiply by 1000003 and XOR in its hash, with int overflow
        // wrapping silently. Because a multiplication sits between fields, equal hashes in swapped
        // positions usually give different results.
        return ((((((((this.cardId.hashCode() ^ 1000003) * 1000003) ^ this.subtitle.hashCode()) * 1000003) ^ this.firstAdditionalText.hashCode()) * 1000003) ^ this.secondAdditionalText.hashCode()) * 1000003) ^ this.identificationStatus.hashCode();
    }

    @Override
    public String toString() {
        return "Data{cardId=" + this.cardId + ", subtitle=" + this.subtitle + ", firstAdditionalText=" + this.firstAdditionalText + ", secondAdditionalText=" + this.secondAdditionalText + ", identificationStatus=" + this.identificationStatus + "}";
    }

    static final class Builder extends Identification.Data.Builder {
        /**
         * Fields that are never set stay absent, so a builder given only a status builds data
         * whose texts are all absent.
         */
        private Optional cardId = Optional.absent();
        private Identification.Data.IdentificationStatus identificationStatus;
        private Optional subtitle = Optional.absent();
        private Optional firstAdditionalText;
        private Optional secondAdditionalText;

        Builder() {
            Optional absent = Optional.absent();
            this.firstAdditionalText = absent;
            this.secondAdditionalText = absent;
        }

        @Override
        public Identification.Data build() {
            Identification.Data.IdentificationStatus identificationStatus = this.identificationStatus;
            // The status is the only required property, since every Optional already has an absent
            // default.
            if (identificationStatus == null) {
                throw new IllegalStateException("Missing required properties:" + " identificationStatus");
            }
            return new IdentificationData(this.cardId, this.subtitle, this.firstAdditionalText, this.secondAdditionalText, identificationStatus);
        }

        @Override
        Identification.Data.Builder setCardId(Optional cardId) {
            // Rejects null so that absence is always expressed as an absent Optional;
            // setCardIdNullable in the base builder converts null for callers.
            if (cardId == null) {
                throw new NullPointerException("Null cardId");
            }
            this.cardId = cardId;
            return this;
        }

        @Override
        public Identification.Data.Builder setFirstAdditionalText(Optional firstAdditionalText) {
            if (firstAdditionalText == null) {
                throw new NullPointerException("Null firstAdditionalText");
            }
            this.firstAdditionalText = firstAdditionalText;
            return this;
        }

        @Override
        Identification.Data.Builder setIdentificationStatus(Identification.Data.IdentificationStatus identificationStatus) {
            if (identificationStatus == null) {
                throw new NullPointerException("Null identificationStatus");
            }
            this.identificationStatus = identificationStatus;
            return this;
        }

        @Override
        public Identification.Data.Builder setSecondAdditionalText(Optional secondAdditionalText) {
            if (secondAdditionalText == null) {
                throw new NullPointerException("Null secondAdditionalText");
            }
            this.secondAdditionalText = secondAdditionalText;
            return this;
        }

        @Override
        public Identification.Data.Builder setSubtitle(Optional subtitle) {
            if (subtitle == null) {
                throw new NullPointerException("Null subtitle");
            }
            this.subtitle = subtitle;
            return this;
        }
    }
}
