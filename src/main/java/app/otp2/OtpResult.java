/*
 * Describes an abstract one-time-password result that can report validity, give its code and
 * produce a Result holding an otp string. The nested Result is a small value type whose equality,
 * hash and text all depend only on otp. The Decision enum lists three outcomes and builds a
 * converter over them.
 */
package app.otp2;

import enums.EnumConverter;
import enums.EnumConverters;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("checkstyle:MissingJavadocType")
public abstract class OtpResult {
    @SuppressWarnings("checkstyle:MissingJavadocMethod")
    public abstract Result toBuilder();

    @SuppressWarnings("checkstyle:MissingJavadocMethod")
    public abstract boolean isValid();

    @SuppressWarnings("checkstyle:MissingJavadocMethod")
    public abstract String getCode();

    @SuppressWarnings("checkstyle:MissingJavadocMethod")
    public abstract Result withCode(String code);


    @SuppressWarnings("checkstyle:MissingJavadocType")
    public static final class Result {
        /**
         * Private and written only by the constructors, so a Result keeps the otp it was created
         * with.
         */
        private String otp;

        @SuppressWarnings("checkstyle:MissingJavadocMethod")
        public Result(String otp) {
            this.otp = otp;
        }

        @SuppressWarnings("checkstyle:MissingJavadocMethod")
        public final String getOtp() {
            return otp;
        }

        /**
         * Bit 0 of mask marks otp as omitted: mask 1 yields Result(null) whatever string is
         * passed, while mask 0 keeps the given otp; the marker is not read.
         */
        public Result(
            String otp,
            int mask,
            DefaultConstructorMarker defaultConstructorMarker
        ) {
            this((mask & 1) != 0 ? null : otp);
        }

        @Override
        public boolean equals(final Object that) {
            if (this == that) {
                return true;
            }
            if (!(that instanceof Result)) {
                return false;
            }
            final Result thatValue = (Result) that;
            if (!Intrinsics.areEqual(otp, thatValue.otp)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null otp hashes to 0, matching equals, where two null otps are equal.
            final int hash = otp == null
                                ? 0
                                : otp.hashCode();
            return hash;
        }

        @Override
        public String toString() {
            // For otp "123456" the output is Result(otp=123456); a null otp prints as otp=null.
            final StringBuilder resultStringBldr = new StringBuilder("Result");
            resultStringBldr.append('(');
            resultStringBldr.append("otp=");
            resultStringBldr.append(otp);
            resultStringBldr.append(')');
            return resultStringBldr.toString();
        }
    }

    @SuppressWarnings("checkstyle:MissingJavadocType")
    public enum Decision {
        POSITIVE,
        NEGATIVE,
        NEUTRAL;

        /**
         * Built once from values(), so it covers all three constants in declaration order.
         */
        private static final EnumConverter<Decision> converter = EnumConverters.create(Decision.values());
    }
}
