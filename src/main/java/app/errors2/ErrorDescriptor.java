/*
 * Declares the code, identifier and additional info every error descriptor exposes.
 */
package app.errors2;

import app.info.AdditionalInfo;

public interface ErrorDescriptor {
    AdditionalInfo getAdditionalInfo();

    int getCode();

    String getIdentifier();
}
