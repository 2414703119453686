/*
 * Runs the ThreeDs identification call with an empty request body and converts the reply into a
 * ThreeDsIdentificationResponse. That response carries the card id, a parsed identification status
 * and the additional info built by MwsErrors.fromMap. parseIdentificationStatus maps the two
 * status strings it recognises to enum values and throws a ControlledException for any other
 * value. It does so through sneakyThrow, because parseIdentificationStatus declares no checked
 * exception.
 */
package com.albedor.tpmw.mws.v2.threeds.identification;

import app.errors2.ControlledException;
import app.identification.IdentificationStatus;
import app.identification.ThreeDsIdentificationResponse;
import app.request.CallExecutor;
import app.request.MwsError;
import app.request.MwsErrors;
import app.request.MwsResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ThreeDsIdentificationApi {

    private final CallExecutor executor;
    private final ThreeDsIdentificationCall threeDsIdentificationCall;

    public ThreeDsIdentificationApi(CallExecutor executor, ThreeDsIdentificationCall call) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(call, "call");
        this.executor = executor;
        this.threeDsIdentificationCall = call;
    }

    public final ThreeDsIdentificationResponse identify() throws ControlledException {
        ThreeDsIdentificationCall.RequestBody request = new ThreeDsIdentificationCall.RequestBody();
        MwsResponse<ThreeDsIdentificationCall.ResponseBody> response = executor.execute(request,
                () -> threeDsIdentificationCall.identifyThreeDs(request));
        ThreeDsIdentificationCall.ResponseBody responseBody = response.getBody();
        // Unlike the status, the card id is passed on without any check, so whatever the reply
        // holds, including null, reaches the result.
        return new ThreeDsIdentificationResponse(
                responseBody.getCardId(),
                parseIdentificationStatus(responseBody.getIdentificationStatus()),
                MwsErrors.fromMap(responseBody.getAdditionalInfo()));
    }

    /**
     * Intrinsics.areEqual is null-safe, so a null status matches neither string and falls through
     * to the exception like any unknown value, giving the message "Backend sent unknown
     * identification status: null".
     */
    private IdentificationStatus parseIdentificationStatus(String threeDsIdentificationStatus) {
        if (Intrinsics.areEqual(threeDsIdentificationStatus, "IDENTITY_CONFIRMED")) {
            return IdentificationStatus.IDENTITY_CONFIRMED;
        }
        if (Intrinsics.areEqual(threeDsIdentificationStatus, "ID_CODE_REQUESTED")) {
            return IdentificationStatus.ID_CODE_REQUESTED;
        }
        ControlledException exception = ControlledException.builder(MwsError.Companion.unknownErrorDescriptor())
                .setMessage("Backend sent unknown identification status: " + threeDsIdentificationStatus)
                .build();
        // The throw keyword in front of the call tells the compiler the method ends here; the
        // RuntimeException return type exists only for that, and sneakyThrow never actually
        // returns.
        throw sneakyThrow(exception);
    }

    // Throws a checked exception without declaring it, as the Kotlin caller expects.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original exception object is
        // thrown unchanged whatever its real type.
        throw (T) thrown;
    }

}
