/*
 * Describes the request for a list of transactions of an entity. RequestBody names the entity and
 * its type as strings and can add a before value and raw JSON criteria. ResponseBody returns
 * Transaction entries, each with amounts, timestamps, optional Merchant data and free-form extra
 * info, and its own before value.
 */
package com.albedor.tpmw.mws.v2.transactions;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.Entity;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class GetTransactionsRequestV2 extends Request<Void, GetTransactionsRequestV2.RequestBody, GetTransactionsRequestV2.ResponseBody> {

    public GetTransactionsRequestV2(Endpoint<Void, RequestBody, ResponseBody> endpoint) {
        super(endpoint);
    }

    public static class RequestBody extends SessionExecutorV2.RequestBody {
        public String entityId;
        public String entityIdType;
        /**
         * A plain string; nothing here parses or checks it.
         */
        public String before;
        /**
         * Raw JsonObjects, so any criterion shape is sent as given without a typed class.
         */
        public List<JsonObject> criteria;
    }

    public static class ResponseBody extends SessionExecutorV2.ResponseBody {
        public List<Transaction> transactions;
        /**
         * Same name and type as RequestBody.before, so a value read here can be set there
         * unchanged.
         */
        public String before;

        public static class Merchant implements Entity {
            public String city;
            public String postalCode;
            public String name;
            public String merchantCategoryCode;
            public String merchantCategoryScheme;
            public String country;
            public String logoUrl;
        }

        public static class MerchantCategory implements Entity {
            public String code;
            public Map<String, String> description;
        }

        public static class Transaction implements Entity {
            public String id;
            public String cardId;
            public String issuingAccountId;
            /**
             * Boxed Longs, so Gson leaves them null when the reply omits them rather than
             * defaulting to 0.
             */
            public Long effectiveTimestamp;
            public Long postingTimestamp;
            public String title;
            public String infoText;
            /**
             * BigDecimal keeps the decimal digits from the JSON exactly; 0.10 stays 0.10 instead
             * of becoming a binary double.
             */
            public BigDecimal amount;
            public BigDecimal amountOrigin;
            public String currency;
            public String currencyOrigin;
            public String state;
            public String type;
            public String accountingEntry;
            public Merchant merchant;
            public BigDecimal processingFee;
            public BigDecimal vat;
            public BigDecimal exchangeRate;
            public List<String> tags;
            /**
             * JsonElement values stay unparsed, so any JSON value type under any key is kept.
             */
            public Map<String, JsonElement> additionalInfo;
        }
    }
}
