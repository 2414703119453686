package identification;

import app.errors2.ControlledException;

import com.google.common.base.Optional;

import com.albedor.threeds.identification.error.IdentificationError;

/**
 * Base interface for providing the data of the identification screen.
 */
public interface Identification {


    /**
     * Creates the {@code Identification.Data} which drives the userInterface to be updated.
     *
     * @return {@code Identification.Data} which represent the identification information
     * to display to the user.
     */
    Data create() throws ControlledException;


    /**
     * Holds the data, which needs to be shown to the user on the identification screen.
     */
    public static abstract class Data {
        /**
         * Creates a new {@code Identification.Data} builder.
         *
         */
        private static Builder create() {
            // The only place a concrete builder is created, so every Data comes from
            // IdentificationData.
            return new IdentificationData.Builder();
        }

        /**
         * Creates a new {@code Identification.Data} builder with
         * an {@link Identification.Data.IdentificationStatus#ID_CODE_REQUESTED} identification status.
         */
        public static Builder forIdCodeRequested() {
            // No card id is set here, so it stays absent for ID_CODE_REQUESTED.
            return create().setIdentificationStatus(IdentificationStatus.ID_CODE_REQUESTED);
        }

        /**
         * Creates a new {@code Identification.Data} builder with the given card id and
         * a {@link Identification.Data.IdentificationStatus#IDENTITY_CONFIRMED} identification status.
         * The card id is required for this status.
         */
        public static Builder forConfirmedIdentity(final String cardId) throws ControlledException {
            // Null is rejected before the Nullable setter runs, because that setter would
            // otherwise turn it into an absent card id for a confirmed identity.
            if (cardId == null) {
                throw ControlledException.builder(IdentificationError.createPrimaryError())
                        .setMessage("The card id is required for " + IdentificationStatus.IDENTITY_CONFIRMED + " identification status.")
                        .build();
            }
            // Because cardId was checked above, the card id is always present here.
            return create().setCardIdNullable(cardId).setIdentificationStatus(IdentificationStatus.IDENTITY_CONFIRMED);
        }

        public abstract Optional getCardId();

        public abstract Optional getSubtitle();


        public abstract Optional getFirstAdditionalText();

        public abstract Optional getSecondAdditionalText();

        /**
         * Returns the status of the identification.
         */
        public abstract IdentificationStatus getIdentificationStatus();


        /**
         * Builder for the {@code Identification.Data}.
         */
        public abstract static class Builder {
            /**
             * Sets the subtitle of the displayed identification screen.
             */
            public abstract Builder setSubtitle(Optional cardIdLabel);

            /**
             * Sets the card id to be displayed.
             */
            abstract Builder setCardId(Optional cardId);

            /**
             * Sets the first additional text to be displayed.
             */
            public abstract Builder setFirstAdditionalText(Optional threeDsAdditionalText);


            /**
             * Sets the second additional text to be displayed.
             */
            public abstract Builder setSecondAdditionalText(Optional threeDsAdditionalText);

            /**
             * Sets the status for the identification.
             */
            abstract Builder setIdentificationStatus(IdentificationStatus status);

            /**
             * Sets the card id to be displayed.
             * In case the value is null it is replaced with empty Optional.
             */
            Builder setCardIdNullable(final String logo) {
                // Null becomes Optional.absent(), which passes the non-null check in setCardId.
                return setCardId(Optional.fromNullable(logo));
            }

            /**
             * Sets the subtitle of the displayed identification screen.
             * In case subtitle is null it is replaced with empty Optional.
             */
            public Builder setSubtitleNullable(final String subtitle) {
                // Converting null to absent keeps the null check in setSubtitle from throwing.
                return setSubtitle(Optional.fromNullable(subtitle));
            }

            /**
             * Sets the first additional text to be displayed.
             * In case threeDsAdditionalText is null it is replaced with empty Optional.
             */
            public Builder setFirstAdditionalTextNullable(final String threeDsAdditionalText) {
                // Converting null to absent keeps the null check in setFirstAdditionalText from
                // throwing.
                return setFirstAdditionalText(Optional.fromNullable(threeDsAdditionalText));
            }

            /**
             * Sets the second additional text to be displayed.
             * In case threeDsAdditionalText is null it is replaced with empty Optional.
             */
            public Builder setSecondAdditionalTextNullable(final String threeDsAdditionalText) {
                // Converting null to absent keeps the null check in setSecondAdditionalText from
                // throwing.
                return setSecondAdditionalText(Optional.fromNullable(threeDsAdditionalText));
            }

            /**
             * Builds the {@code Identification.Data}; the identification status must have been set.
             */
            public abstract Data build();
        }

        /**
         * The status of the identification.
         *
         * @see Identification.Data#getIdentificationStatus()
         */
        public enum IdentificationStatus {
            IDENTITY_CONFIRMED,

            ID_CODE_REQUESTED,
        }
    }
}
