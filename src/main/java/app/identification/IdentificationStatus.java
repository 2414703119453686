package app.identification;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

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
    private static final EnumEntries<IdentificationStatus> entries = EnumEntriesKt.enumEntries(values());

}
