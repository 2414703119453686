/*
 * Factory base for 3DS registration error descriptors. createWithCode formats the code into the
 * identifier, so getRegistrationError yields code 101000, identifier TPMW-3DS-REGISTRATION:101000
 * and empty additional info.
 */
package threeds.registration;

import app.errors2.ErrorDescriptor;
import app.info.AdditionalInfo;

public abstract class ThreeDsError implements ErrorDescriptor {
    private static ThreeDsError createWithCode(int code) {
        String identifier = String.format("TPMW-3DS-REGISTRATION:%s", new Object[]{Integer.valueOf(code)});
        return new ThreeDsRegistrationError(code, identifier, AdditionalInfo.empty());
    }

    public static ThreeDsError getRegistrationError() {
        return createWithCode(101000);
    }
}
