/*
 * Describes a storage failure as an ErrorDescriptor with a numeric code, a string identifier and
 * AdditionalInfo. The constructor rejects a null identifier or info, stores all three values, and
 * also passes them into a CoreErrorData delegate that backs the interface getters. equals,
 * hashCode and toString read the stored fields instead. The Companion builds the default error
 * through the mask constructor, which fills in empty AdditionalInfo.
 */
package storage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.errors2.CoreErrorData;
import app.errors2.ErrorDescriptor;

import app.info.AdditionalInfo;

public final class StorageError implements ErrorDescriptor {
    public static final Companion Companion = new Companion(null);
    private final CoreErrorData delegate;
    private final int code;
    private final String identifier;
    private final AdditionalInfo additionalInfo;

    // Default-argument bridge: bit 4 of the mask selects an empty AdditionalInfo.
    public StorageError(int code, String identifier, AdditionalInfo additionalInfo, int mask, DefaultConstructorMarker marker) {
        this(code, identifier, (mask & 4) != 0 ? AdditionalInfo.companion.empty() : additionalInfo);
    }

    public StorageError(int code, String identifier, AdditionalInfo additionalInfo) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Intrinsics.checkNotNullParameter(additionalInfo, "additionalInfo");
        this.code = code;
        this.identifier = identifier;
        this.additionalInfo = additionalInfo;
        // The delegate receives the same three values; the getters return its copies, while
        // equality and hashing compare the fields stored above.
        this.delegate = new CoreErrorData(code, identifier, additionalInfo);
    }

    /**
     * Each call builds a new instance through createError; results are equal by value but not the
     * same object.
     */
    public static final StorageError getDefaultInstance() {
        return Companion.getDefault();
    }

    @Override
    public AdditionalInfo getAdditionalInfo() {
        return this.delegate.getAdditionalInfo();
    }

    @Override
    public int getCode() {
        return this.delegate.getCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StorageError)) {
            return false;
        }
        StorageError storageError = (StorageError) obj;
        if (this.code != storageError.code) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identifier, storageError.identifier)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additionalInfo, storageError.additionalInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public String getIdentifier() {
        return this.delegate.getIdentifier();
    }

    @Override
    public int hashCode() {
        // Combines code, identifier and additionalInfo with multiplier 31, the same three fields
        // equals compares, so equal errors hash alike.
        return (((Integer.hashCode(this.code) * 31) + this.identifier.hashCode()) * 31) + this.additionalInfo.hashCode();
    }

    @Override
    public String toString() {
        return "StorageError(code=" + this.code + ", identifier=" + this.identifier + ", additionalInfo=" + this.additionalInfo + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        private final StorageError createError(int code) {
            // Passes null info with mask 4, so the bridge constructor substitutes
            // AdditionalInfo.companion.empty() before the non-null check runs. Example: getDefault
            // calls this with 101000, producing identifier "TPMW-STORAGE:101000" and empty
            // additional info.
            return new StorageError(code, "TPMW-STORAGE:" + code, null, 4, null);
        }

        public final StorageError getDefault() {
            return createError(101000);
        }
    }
}
