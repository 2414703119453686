/*
 * A stateless singleton that converts the backend's next-step string into AuthStep.AuthStepType.
 * OIDC and unmatched strings end in a ControlledException, which is thrown through sneakyThrow.
 * Because of that, map declares no checked exception, yet the exception still reaches the
 * ControlledException catch in MwsErrorMapper.buildErrorFromBody.
 */
package app.auth.flow;

import kotlin.jvm.internal.Intrinsics;

import app.errors2.ControlledException;
import app.errors2.CoreError;
import authflow.AuthStep;
import app.request.MwsError;

public final class NextStepTypeMapper {
    public static final NextStepTypeMapper INSTANCE = new NextStepTypeMapper();

    private NextStepTypeMapper() {
    }

    public final AuthStep.AuthStepType map(String type) {
        try {
            AuthStep.AuthStepType stepType;
            // Each matching case leaves the labeled block with stepType set. Falling out of the
            // switch means no case matched, and control reaches the unknown-type error below.
            mapping : {
                Intrinsics.checkNotNullParameter(type, "type");
                switch (type) {
                    case "LOCKSCREEN_AUTH":
                        stepType = AuthStep.AuthStepType.LOCKSCREEN_AUTH;
                        break mapping;
                    case "CREDENTIALS":
                    // CREDENTIALS and SECRETS both give CREDENTIAL_AUTH.
                    case "SECRETS":
                        stepType = AuthStep.AuthStepType.CREDENTIAL_AUTH;
                        break mapping;
                    case "IDENTIFIERS":
                        stepType = AuthStep.AuthStepType.IDENTIFIER_AUTH;
                        break mapping;
                    case "LOCKSCREEN_ENROLL":
                        stepType = AuthStep.AuthStepType.LOCKSCREEN_ENROLL;
                        break mapping;
                    case "OTP":
                        stepType = AuthStep.AuthStepType.OTP_AUTH;
                        break mapping;
                    case "OIDC":
                        // OIDC is recognised but rejected with the invalid-reference error, unlike
                        // unmatched strings, which get the unknown error.
                        MwsError invalidReferenceError = MwsError.Companion.invalidReference();
                        ControlledException oidcError = ControlledException.builder(invalidReferenceError)
                                .setMessage("Backend responded with an error. Identifier: " + invalidReferenceError.getIdentifier())
                                .build();
                        Intrinsics.checkNotNullExpressionValue(oidcError, "build(...)");
                        throw oidcError;
                    case "PUSH":
                        stepType = AuthStep.AuthStepType.PUSH_NOTIFICATION_AUTH;
                        break mapping;
                    case "DEVICE_ENROLL":
                        stepType = AuthStep.AuthStepType.DEVICE_ENROLL;
                        break mapping;
                    case "DEVICE_AUTH":
                        stepType = AuthStep.AuthStepType.DEVICE_AUTH;
                        break mapping;
                    case "SELECTION":
                        stepType = AuthStep.AuthStepType.SELECTION_AUTH;
                        break mapping;
                    case "DOC_SIGN":
                        stepType = AuthStep.AuthStepType.DOCUMENT_SIGNING_AUTH;
                        break mapping;
                    case "BIO_AUTH":
                        stepType = AuthStep.AuthStepType.BIO_AUTH;
                        break mapping;
                    case "BIO_ENROLL":
                        stepType = AuthStep.AuthStepType.BIO_ENROLL;
                        break mapping;
                    case "CUSTOM":
                        stepType = AuthStep.AuthStepType.CUSTOM_AUTH;
                        break mapping;
                }

                // Matching is case sensitive. For example "otp" or "FIDO" matches no case and
                // yields the message "Cannot parse FIDO from error response V2.".
                app.errors2.ErrorDescriptor unknownError = CoreError.FACTORY.unknownError();
                ControlledException parseError = ControlledException.builder(unknownError)
                        .setMessage("Cannot parse " + type + " from error response V2.")
                        .build();
                Intrinsics.checkNotNullExpressionValue(parseError, "build(...)");
                throw parseError;
            }

            return stepType;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the checked ControlledException without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so no throws clause is needed. The
        // cast is erased at run time, so the original throwable, checked or not, is thrown as it
        // is. The RuntimeException return type only allows the "throw sneakyThrow(...)" form.
        throw (T) thrown;
    }
}
