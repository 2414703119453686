/*
 * Defines a value-type error descriptor with a code, an identifier and additional info, plus a
 * factory of predefined errors. Every static accessor forwards to the shared FACTORY. Each factory
 * method calls createError, which derives the identifier from a fixed prefix, the code and an
 * optional detail, and attaches empty additional info. Each call returns a new instance, but
 * instances with the same fields are equal. Interface getters read a CoreErrorData delegate built
 * from the same values, while equals, hashCode and toString use this class's own fields.
 */
package app.errors2;

import app.info.AdditionalInfo;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CoreError implements ErrorDescriptor {
    public static final CoreErrorFactory FACTORY = new CoreErrorFactory(null);
    /**
     * Built in the constructor from the same three arguments as the own fields, so delegate
     * getters and field-based equality always agree.
     */
    private final CoreErrorData delegate;
    private final int code;
    private final String identifier;
    private final AdditionalInfo additionalInfo;

    /**
     * Rejects a null identifier or additionalInfo before any field is set, so hashCode can
     * dereference both without a null check.
     */
    public CoreError(int code, String identifier, AdditionalInfo additionalInfo) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Intrinsics.checkNotNullParameter(additionalInfo, "additionalInfo");
        this.code = code;
        this.identifier = identifier;
        this.additionalInfo = additionalInfo;
        this.delegate = new CoreErrorData(code, identifier, additionalInfo);
    }

    /**
     * Each static accessor forwards to the same-named FACTORY method, so the code for each kind is
     * defined only in the factory.
     */
    public static final ErrorDescriptor configurationError() {
        return FACTORY.configurationError();
    }

    public static final ErrorDescriptor imageLoadError() {
        return FACTORY.imageLoadError();
    }

    public static final ErrorDescriptor networkError() {
        return FACTORY.networkError();
    }

    public static final ErrorDescriptor parsingError() {
        return FACTORY.parsingError();
    }

    public static final ErrorDescriptor serverError() {
        return FACTORY.serverError();
    }

    public static final ErrorDescriptor connectionError() {
        return FACTORY.connectionError();
    }

    public static final ErrorDescriptor imageCacheError() {
        return FACTORY.imageCacheError();
    }

    public static final ErrorDescriptor executorError() {
        return FACTORY.executorError();
    }

    public static final ErrorDescriptor decodingError() {
        return FACTORY.decodingError();
    }

    public static final ErrorDescriptor storageError() {
        return FACTORY.storageError();
    }

    public static final ErrorDescriptor renderError() {
        return FACTORY.renderError();
    }

    public static final ErrorDescriptor unknownError() {
        return FACTORY.unknownError();
    }

    public static final ErrorDescriptor initializationError() {
        return FACTORY.initializationError();
    }

    public static final ErrorDescriptor securityError() {
        return FACTORY.securityError();
    }

    public static final ErrorDescriptor cancellationError() {
        return FACTORY.cancellationError();
    }

    public static final ErrorDescriptor interruptionError() {
        return FACTORY.interruptionError();
    }

    public static final ErrorDescriptor defaultError() {
        return FACTORY.defaultError();
    }

    public static final ErrorDescriptor validationError() {
        return FACTORY.validationError();
    }

    /**
     * Interface getters read through the delegate; because it holds the same values, this returns
     * what toString prints.
     */
    @Override // app.errors2.ErrorDescriptor
    public AdditionalInfo getAdditionalInfo() {
        return this.delegate.getAdditionalInfo();
    }

    @Override // app.errors2.ErrorDescriptor
    public int getCode() {
        return this.delegate.getCode();
    }

    /**
     * Any CoreError subtype check is by instanceof, and all three fields must match; the delegate
     * is not compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoreError)) {
            return false;
        }
        CoreError coreError = (CoreError) obj;
        if (this.code != coreError.code) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identifier, coreError.identifier)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additionalInfo, coreError.additionalInfo)) {
            return false;
        }
        return true;
    }

    @Override // app.errors2.ErrorDescriptor
    public String getIdentifier() {
        return this.delegate.getIdentifier();
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31, matching the fields equals
        // compares, so equal errors hash alike.
        return (((Integer.hashCode(this.code) * 31) + this.identifier.hashCode()) * 31) + this.additionalInfo.hashCode();
    }

    @Override
    public String toString() {
        return "CoreError(code=" + this.code + ", identifier=" + this.identifier + ", additionalInfo=" + this.additionalInfo + ")";
    }

    public static final class CoreErrorFactory {
        /**
         * Bit 1 of the mask replaces the detail with null, yielding an identifier with no suffix.
         */
        public static /* synthetic */ ErrorDescriptor customErrorDefaults(CoreErrorFactory factory, String detail, int mask, Object obj) {
            if ((mask & 1) != 0) {
                detail = null;
            }
            return factory.customError(detail);
        }

        /**
         * Appends the code and, when present, a colon and the detail to the fixed prefix. For
         * example, code 101025 with no detail gives the prefix, a colon and "101025".
         * customError("timeout") gives the prefix, ":101000:timeout". Additional info is always
         * the empty value.
         */
        private final ErrorDescriptor createError(int code, String detail) {
            String identifier;
            if (detail != null) {
                identifier = "TPMW-CORE:" + code + ":" + detail;
            } else {
                identifier = "TPMW-CORE:" + code;
            }
            return new CoreError(code, identifier, AdditionalInfo.companion.empty());
        }

        public final ErrorDescriptor cancellationError() {
            return createError(101008, null);
        }

        public final ErrorDescriptor configurationError() {
            return createError(101013, null);
        }

        public final ErrorDescriptor connectionError() {
            return createError(101011, null);
        }

        /**
         * Every custom error shares code 101000 and differs only in the identifier's detail
         * suffix, so their codes alone cannot tell them apart.
         */
        public final ErrorDescriptor customError(String detail) {
            return createError(101000, detail);
        }

        public final ErrorDescriptor decodingError() {
            return createError(101027, null);
        }

        /**
         * Mask 1 forces the detail to null, so this returns the same value as customError(null):
         * code 101000 and an identifier with no detail suffix.
         */
        public final ErrorDescriptor defaultError() {
            return customErrorDefaults(this, null, 1, null);
        }

        public final ErrorDescriptor executorError() {
            return createError(101028, null);
        }

        public final ErrorDescriptor imageCacheError() {
            return createError(101026, null);
        }

        public final ErrorDescriptor imageLoadError() {
            return createError(101025, null);
        }

        public final ErrorDescriptor initializationError() {
            return createError(101001, null);
        }

        public final ErrorDescriptor interruptionError() {
            return createError(101015, null);
        }

        public final ErrorDescriptor networkError() {
            return createError(101022, null);
        }

        public final ErrorDescriptor parsingError() {
            return createError(101012, null);
        }

        public final ErrorDescriptor renderError() {
            return createError(101029, null);
        }

        public final ErrorDescriptor securityError() {
            return createError(101038, null);
        }

        public final ErrorDescriptor serverError() {
            return createError(101014, null);
        }

        public final ErrorDescriptor storageError() {
            return createError(101024, null);
        }

        public final ErrorDescriptor unknownError() {
            return createError(101010, null);
        }

        public final ErrorDescriptor validationError() {
            return createError(101004, null);
        }

        /**
         * The marker argument is ignored; this public constructor only lets FACTORY be created
         * while the no-argument constructor stays private.
         */
        public CoreErrorFactory(DefaultConstructorMarker marker) {
            this();
        }

        private CoreErrorFactory() {
        }
    }
}
