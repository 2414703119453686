/*
 * Holds an immutable code, identifier and additional info behind ErrorDescriptor, rejecting null
 * identifier or additional info at construction. It does not override equals, so two holders with
 * equal values are still distinct objects.
 */
package app.errors2;

import app.info.AdditionalInfo;
import kotlin.jvm.internal.Intrinsics;

public final class CoreErrorData implements ErrorDescriptor {
    private final int code;
    private final String identifier;
    private final AdditionalInfo additionalInfo;

    public CoreErrorData(int code, String str, AdditionalInfo additionalInfo) {
        Intrinsics.checkNotNullParameter(str, "identifier");
        Intrinsics.checkNotNullParameter(additionalInfo, "additionalInfo");
        this.code = code;
        this.identifier = str;
        this.additionalInfo = additionalInfo;
    }

    @Override // app.errors2.ErrorDescriptor
    public AdditionalInfo getAdditionalInfo() {
        return this.additionalInfo;
    }

    @Override // app.errors2.ErrorDescriptor
    public int getCode() {
        return this.code;
    }

    @Override // app.errors2.ErrorDescriptor
    public String getIdentifier() {
        return this.identifier;
    }
}
