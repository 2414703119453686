/*
 * Sends a card's new merchant whitelist to the backend. updateMerchantWhitelist wraps the card id
 * and list in a request body and gives it, with a call factory, to the CallExecutor. The response
 * is discarded, so the only sign of success is returning without a ControlledException.
 */
package com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist;

import app.errors2.ControlledException;
import java.util.List;

import app.request.CallExecutor;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;

import kotlin.jvm.functions.Function0;

public final class MerchantWhitelistUpdater {

    private final CallExecutor executor;
    private final UpdateMerchantWhitelistCall call;

    public MerchantWhitelistUpdater(final CallExecutor executor, final UpdateMerchantWhitelistCall call) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(call, "call");

        this.executor = executor;
        this.call = call;
    }

    public final void updateMerchantWhitelist(final String cardId, final List data) throws ControlledException {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        // The null check names the list "merchantWhitelist", so error messages use that name
        // rather than "data".
        Intrinsics.checkNotNullParameter(data, "merchantWhitelist");

        final UpdateMerchantWhitelistCall.RequestBody requestBody = new UpdateMerchantWhitelistCall.RequestBody(cardId, data);

        // Each invoke creates a new update Call from the captured request body.
        class CallFactory extends Lambda<Call<UpdateMerchantWhitelistCall.ResponseBody>> implements Function0<Call<UpdateMerchantWhitelistCall.ResponseBody>> {
            CallFactory() {
                super(0);
            }

            @Override
            public final Call<UpdateMerchantWhitelistCall.ResponseBody> invoke() {
                return MerchantWhitelistUpdater.this.call.updateMerchantWhitelist(requestBody);
            }
        }

        executor.execute(requestBody, new CallFactory());
    }
}
