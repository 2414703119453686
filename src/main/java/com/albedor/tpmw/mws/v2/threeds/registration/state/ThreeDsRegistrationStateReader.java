/*
 * Fetches the 3-D Secure registration state for a card and converts the backend's per-card state
 * map into a RegistrationStateResult. fetchRegistrationState sends the request through the
 * CallExecutor. toRegistrationStateResult then maps each entry's state string to a
 * RegistrationState with parseRegistrationState and copies target and auth method alongside it.
 * Parsing errors surface as ControlledException through sneakyThrow, because
 * parseRegistrationState declares no checked exception.
 */
package com.albedor.tpmw.mws.v2.threeds.registration.state;

import java.util.LinkedHashMap;
import java.util.Map;

import app.request.CallExecutor;
import app.request.MwsError;
import app.request.MwsErrors;
import app.request.MwsResponse;

import registration.CardRegistrationState;
import registration.RegistrationState;
import registration.RegistrationStateResult;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;

import app.errors2.ControlledException;

import kotlin.jvm.functions.Function0;

public final class ThreeDsRegistrationStateReader {

    private final CallExecutor executor;
    private final GetThreeDsRegistrationStateCall call;

    public ThreeDsRegistrationStateReader(final CallExecutor executor, final GetThreeDsRegistrationStateCall call) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(call, "call");

        this.executor = executor;
        this.call = call;
    }

    private RegistrationStateResult toRegistrationStateResult(final MwsResponse<GetThreeDsRegistrationStateCall.ResponseBody> response) throws ControlledException {
        final GetThreeDsRegistrationStateCall.ResponseBody body = response.getBody();
        final Map<String, GetThreeDsRegistrationStateCall.ThreeDsRegistrationStateDto> card3dsState = MwsErrors.requireNonNull(body.getCard3dsState(), "card3dsState");

        // Pre-sized from the entry count with Kotlin's mapCapacity; insertion order follows the
        // response map's iteration order.
        final Map<String, CardRegistrationState> cardRegistrationStateMap = new LinkedHashMap<>(MapsKt.mapCapacity(card3dsState.size()));
        for (Map.Entry<String, GetThreeDsRegistrationStateCall.ThreeDsRegistrationStateDto> entry : card3dsState.entrySet()) {
            final String cardId = entry.getKey();
            // Appending the card id to the field name ties a failed check to a specific card.
            final GetThreeDsRegistrationStateCall.ThreeDsRegistrationStateDto state = MwsErrors.requireNonNull(entry.getValue(), "ThreeDsRegistrationStateDto of " + entry.getKey());

            RegistrationState registrationState = parseRegistrationState(state.getState());

            // Target and auth method are copied as they come; only the state string is validated.
            final CardRegistrationState cardRegistrationState = new CardRegistrationState(
                    registrationState,
                    state.getTarget(),
                    state.getAuthMethod());
            cardRegistrationStateMap.put(cardId, cardRegistrationState);
        }

        return new RegistrationStateResult(cardRegistrationStateMap, MwsErrors.fromMap(body.getAdditionalInfo()));
    }

    /**
     * Maps the backend's state string to RegistrationState by exact, case-sensitive match:
     * "LOCKED" gives LOCKED, while "locked", an unlisted value or null ends in a
     * ControlledException carrying an invalid-response error. Null is tested first because a
     * switch on a null String throws NullPointerException.
     */
    private RegistrationState parseRegistrationState(final String state) {
        if (state == null) {
            // sneakyThrow never returns; the throw in front of it only tells the compiler that
            // this branch ends.
            throw sneakyThrow(ControlledException.builder(MwsError.Companion.invalidResponse())
                    .setMessage("Backend sent unknown 3DS state: " + state)
                    .build());
        }

        switch (state) {
            case "NOT_REGISTERED":
                return RegistrationState.NOT_REGISTERED;
            case "DELETED":
                return RegistrationState.DELETED;
            case "REGISTERED_THIS_DEVICE":
                return RegistrationState.REGISTERED_THIS_DEVICE;
            case "REGISTERED_OTHER_DEVICE":
                return RegistrationState.REGISTERED_OTHER_DEVICE;
            case "REGISTERED_EMAIL":
                return RegistrationState.REGISTERED_EMAIL;
            case "REGISTERED_PHONE":
                return RegistrationState.REGISTERED_PHONE;
            case "LOCKED":
                return RegistrationState.LOCKED;
            case "INACTIVE":
                return RegistrationState.INACTIVE;
        }

        throw sneakyThrow(ControlledException.builder(MwsError.Companion.invalidResponse())
                .setMessage("Backend sent unknown 3DS state: " + state)
                .build());
    }

    /**
     * The card type is always "PAYMENTCARD". A ControlledException from the call or from parsing
     * escapes to the caller.
     */
    public RegistrationStateResult fetchRegistrationState(final String thirdPartyAppInstanceId, final String cardId) throws ControlledException {
        Intrinsics.checkNotNullParameter(thirdPartyAppInstanceId, "thirdPartyAppInstanceId");
        Intrinsics.checkNotNullParameter(cardId, "cardId");

        final GetThreeDsRegistrationStateCall.RequestBody requestBody = new GetThreeDsRegistrationStateCall.RequestBody(thirdPartyAppInstanceId, cardId, "PAYMENTCARD");

        // The executor invokes this factory to get a new Call carrying the captured request body.
        class CallFactory extends Lambda<Call<GetThreeDsRegistrationStateCall.ResponseBody>> implements Function0<Call<GetThreeDsRegistrationStateCall.ResponseBody>> {
            CallFactory() {
                super(0);
            }

            @Override
            public final Call<GetThreeDsRegistrationStateCall.ResponseBody> invoke() {
                return ThreeDsRegistrationStateReader.this.call.fetchRegistrationState(requestBody);
            }
        }

        return toRegistrationStateResult(executor.execute(requestBody, new CallFactory()));
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is checked and the ControlledException
        // escapes a method that declares none; the RuntimeException return type exists only so
        // callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
