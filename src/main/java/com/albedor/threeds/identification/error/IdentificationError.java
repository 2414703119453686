/*
 * Builds immutable error descriptors for two fixed codes through two factory methods. The private
 * constructor means no other codes can be made, and the identifier is computed once from the code.
 * getCode and getIdentifier return those stored values.
 */
package com.albedor.threeds.identification.error;

import app.errors2.ErrorDescriptor;
import app.info.AdditionalInfo;

/**
 * Errors of the 3-D Secure identification, in the form of the other 3-D Secure errors: the
 * identifier is "TPMW-3DS-IDENTIFICATION:<code>". The primary error is raised while the
 * identification data is built, the secondary one while the presenter hands a result to the view.
 */
public final class IdentificationError implements ErrorDescriptor {

    private final int code;
    private final String identifier;

    private IdentificationError(int code) {
        this.code = code;
        // For the primary error this gives TPMW-3DS-IDENTIFICATION:101000, and for the secondary
        // one TPMW-3DS-IDENTIFICATION:101001.
        this.identifier = String.format("TPMW-3DS-IDENTIFICATION:%s", code);
    }

    public static IdentificationError createPrimaryError() {
        return new IdentificationError(101000);
    }

    public static IdentificationError createSecondaryError() {
        return new IdentificationError(101001);
    }

    @Override
    public AdditionalInfo getAdditionalInfo() {
        // Neither error carries any additional info.
        return AdditionalInfo.empty();
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }
}
