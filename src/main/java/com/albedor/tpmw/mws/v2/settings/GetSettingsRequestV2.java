/*
 * Fetches settings for an entity named by id and type, and validates the reply. checkResponse runs
 * the inherited checks, requires a settings list, rejects duplicate setting keys, then checks each
 * setting's key and type and, for the SELECTION type, its options. Each returned setting carries
 * an untyped value with optional numeric bounds, a step, a currency code and options.
 */
package com.albedor.tpmw.mws.v2.settings;

import com.albedor.tpmw.core.exception.ApiException;
import com.albedor.tpmw.mws.Checks;
import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.Entity;
import com.albedor.tpmw.mws.ErrorCodes;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.Response;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GetSettingsRequestV2 extends Request<Void, GetSettingsRequestV2.RequestBody, GetSettingsRequestV2.ResponseBody> {

    public GetSettingsRequestV2(final Endpoint<Void, RequestBody, ResponseBody> endpoint) {
        super(endpoint);
    }

    /**
     * Only the SELECTION type has extra rules, and any other type string passes through the switch
     * unchecked. A selection needs a non-null, non-empty option list, and every option needs a key
     * and a title; description stays optional.
     */
    private void validateSetting(ResponseBody.Setting setting) throws ApiException {
        // A switch on a String calls the string's hashCode, so this relies on checkResponse having
        // checked type for null before calling here.
        switch (setting.type) {
            case "SELECTION": {
                Checks.requireNonNull(setting.options, "options");
                if (setting.options.isEmpty()) {
                    throw ApiException.of(ErrorCodes.validation()).withMessage("Not enough selection options.", setting.options)
                            .build();
                }
                for (ResponseBody.Setting.Option option : setting.options) {
                    Checks.requireNonNull(option.key, "key");
                    Checks.requireNonNull(option.title, "title");
                }
                break;
            }
        }
    }

    /**
     * Collects every key, null included, into a list and compares its size with a HashSet of the
     * same keys. For keys a, b, a the list has 3 entries and the set has 2, so an ApiException is
     * raised that lists all the keys.
     */
    private void checkUniqueKeys(ResponseBody body) throws ApiException {
        List<String> allKeys = new ArrayList<>();
        for (ResponseBody.Setting setting : body.settings) {
            allKeys.add(setting.key);
        }
        Set<String> uniqueKeys = new HashSet<>(allKeys);
        if (allKeys.size() != uniqueKeys.size()) {
            throw ApiException.of(ErrorCodes.validation()).withMessage("Keys in settings must be unique. Keys: {}", allKeys)
                    .build();
        }
    }

    @Override
    protected void checkResponse(final Response<ResponseBody> response) throws ApiException {
        super.checkResponse(response);

        ResponseBody body = response.getBody();
        Checks.requireNonNull(body.settings, "settings");

        // Uniqueness is checked before the per-setting null checks on key, so two settings with
        // null keys count as a duplicate and are rejected here.
        checkUniqueKeys(body);

        // key and type are checked before validateSetting, whose switch needs a non-null type.
        for (ResponseBody.Setting setting : body.settings) {
            Checks.requireNonNull(setting.key, "key");
            Checks.requireNonNull(setting.type, "type");
            validateSetting(setting);
        }
    }

    public static class ResponseBody extends SessionExecutorV2.ResponseBody {
        public List<Setting> settings;

        public static class Setting implements Entity {
            public String key;
            public Boolean editable;
            public String type;
            /**
             * value is typed Object, and nothing in this class checks it against type, min, max,
             * step or currencyCode.
             */
            public Object value;
            public BigDecimal max;
            public BigDecimal min;
            public BigDecimal step;
            public String currencyCode;
            public List<Option> options;

            public static class Option implements Entity {
                public String key;
                public String title;
                public String description;
            }
        }

    }

    public static class RequestBody extends SessionExecutorV2.RequestBody {
        public String entityId;
        public String entityIdType;
    }
}
