/*
 * Fetches a card's merchant whitelist from the backend and turns the response into a map from card
 * id to whitelisted merchants. fetchMerchantWhitelist builds the request and hands it, with a call
 * factory, to the CallExecutor. It then passes the returned response to toWhitelistMap, which runs
 * each field through an MwsErrors require helper while copying. The reader keeps no state between
 * calls beyond the executor and call it is built with.
 */
package com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.request.CallExecutor;
import app.request.MwsErrors;
import app.request.MwsResponse;

import app.whitelist.WhitelistedMerchant;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;

import app.errors2.ControlledException;

public final class MerchantWhitelistReader {

    private final CallExecutor executor;
    private final GetMerchantWhitelistCall call;

    public MerchantWhitelistReader(final CallExecutor executor, final GetMerchantWhitelistCall call) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(call, "call");

        this.executor = executor;
        this.call = call;
    }

    /**
     * Walks the card entries in response order, and the LinkedHashMap keeps that order in the
     * result. A card whose merchant list is empty gets no map entry, because its list is only
     * created when its first merchant is seen. If two entries share a card id, their merchants
     * land in one list: card A with [m1] followed by card A with [m2] gives A → [m1, m2].
     */
    private Map<String, List<WhitelistedMerchant>> toWhitelistMap(final MwsResponse<GetMerchantWhitelistCall.ResponseBody> response) throws ControlledException {
        final GetMerchantWhitelistCall.ResponseBody body = response.getBody();

        final Map<String, List<WhitelistedMerchant>> whitelistMap = new LinkedHashMap<>();

        // WhitelistedMerchantsForCardDto
        final Collection<GetMerchantWhitelistCall.WhitelistedMerchantsForCardDto> merchantWiteListByCardId = MwsErrors.INSTANCE.requireCollection(body.getMerchantWhiteListByCardId(), "merchantWhiteListByCardId");

        for (GetMerchantWhitelistCall.WhitelistedMerchantsForCardDto cardIdDto : merchantWiteListByCardId) {
            final String cardId = MwsErrors.requireNonEmptyString(cardIdDto.getCardId(), "cardId");

            // WhitelistedMerchantDto
            final Collection<GetMerchantWhitelistCall.WhitelistedMerchantDto> merchantWhitelist = MwsErrors.INSTANCE.requireCollection(cardIdDto.getMerchantWhitelist(), "merchantWhitelist");

            for (GetMerchantWhitelistCall.WhitelistedMerchantDto m : merchantWhitelist) {
                if (whitelistMap.get(cardId) == null) {
                    whitelistMap.put(cardId, new ArrayList<>());
                }

                List<WhitelistedMerchant> list = whitelistMap.get(cardId);

                if (list != null) {
                    list.add(new WhitelistedMerchant(
                            MwsErrors.requireNonNull(m.getMerchantName(), "merchantName"),
                            MwsErrors.requireNonNull(m.getDateUpdated(), "dateUpdated")
                    ));
                }

            }
        }

        return whitelistMap;
    }

    public Map<String, List<WhitelistedMerchant>> fetchMerchantWhitelist(final String cardId) throws ControlledException {
        Intrinsics.checkNotNullParameter(cardId, "cardId");

        // The card type is fixed to "PAYMENTCARD", so only the card id varies per request.
        final GetMerchantWhitelistCall.RequestBody requestBody = new GetMerchantWhitelistCall.RequestBody(cardId, "PAYMENTCARD");

        // Call factory for the executor: each invoke asks the call interface for a new retrofit
        // Call carrying the captured request body.
        class CallFactory extends Lambda<Call<GetMerchantWhitelistCall.ResponseBody>> implements Function0<Call<GetMerchantWhitelistCall.ResponseBody>> {
            CallFactory() {
                super(0);
            }

            @Override
            public final Call<GetMerchantWhitelistCall.ResponseBody> invoke() {
                return MerchantWhitelistReader.this.call.fetchMerchantWhitelist(requestBody);
            }
        }

        return toWhitelistMap(executor.execute(requestBody, new CallFactory()));
    }
}
