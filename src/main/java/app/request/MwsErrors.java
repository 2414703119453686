/*
 * Validates required request fields and converts additional-info maps. Each require method returns
 * its argument unchanged when it is acceptable. Otherwise it throws a ControlledException built
 * around the forbidden error (code 101018), with a message naming the field. requireNonEmptyString
 * first checks for null through requireNonNull, and fromMap falls back to empty additional info.
 */
package app.request;

import java.util.Collection;
import java.util.Map;

import com.google.gson.JsonElement;

import app.errors2.ControlledException;
import app.info.AdditionalInfo;

public final class MwsErrors {

    public static final MwsErrors INSTANCE = new MwsErrors();

    private MwsErrors() {;}

    private  ControlledException buildException(
            String message
    ) {
        ControlledException controlledException = ControlledException.builder(MwsError.Companion.forbiddenError())
                .setMessage(message).build();
        return controlledException;
    }

    public static  AdditionalInfo fromMap(
            Map<String, JsonElement> additionalInfo
    ) {
        // A null map and a null result from AdditionalInfo.of both lead to the empty info, so
        // callers never get null back.
        AdditionalInfo info;
        if (additionalInfo != null) {
            info = AdditionalInfo.companion.of(additionalInfo);
            if (info != null) {
                return info;
            }
        }

        info = AdditionalInfo.companion.empty();
        return info;
    }

    public static  String requireNonEmptyString(
            String value,
            String fieldName
    ) throws ControlledException {
        value = requireNonNull(value, fieldName);
        // Only length zero counts as empty, so a string of spaces passes.
        boolean notEmpty = value.length() > 0;
        if (!notEmpty) {
            throw INSTANCE.buildException("The field " + fieldName + " is empty.");
        } else {
            return value;
        }
    }

    public static <T> T requireNonNull(
            T value,
            String fieldName
    ) throws ControlledException {
        if (value == null) {
            throw INSTANCE.buildException("The field " + fieldName + " is null.");
        } else {
            return value;
        }
    }

    public static Collection requireNonEmptyCollection(
            Collection collection,
            String fieldName) throws ControlledException {

        if (collection == null)
            throw INSTANCE.buildException("The field " + fieldName + " is null.");
        // Null and empty collections give different messages, "is null." versus "is empty.", both
        // with the forbidden error.
        if (!collection.isEmpty())
            return collection;

        throw INSTANCE.buildException("The field " + fieldName + " is empty.");

    }

    /**
     * Unlike the static checks, this is an instance method reached through INSTANCE, and it
     * accepts an empty collection.
     */
    public final Collection requireCollection(
            Collection collection,
            String fieldName) throws ControlledException {
        if (collection == null)
            throw this.buildException("The field " + fieldName + " is null.");
        return collection;
    }

}
