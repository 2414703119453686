package app.identification;

import enums.EnumConverter;
import enums.EnumConverters;

public enum IdentificationStatus {
    /**
     * The identity is confirmed
     */
    IDENTITY_CONFIRMED,

    /**
     * An ID code is requested for the identification
     */
    ID_CODE_REQUESTED;

    /**
     * Converter over all constants; reordering or renaming constants changes what it maps.
     */
    private static final EnumConverter<IdentificationStatus> entries = EnumConverters.entriesOf(values());

}
