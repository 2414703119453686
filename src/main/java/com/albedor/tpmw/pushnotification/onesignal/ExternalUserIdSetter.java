/*
 * Sets a OneSignal external user id and turns the SDK's callback result into a blocking call.
 * setExternalUserId hands a completion handler to the ExternalIdApi, and that handler completes a
 * SettableFuture. The calling thread then waits up to 20 seconds on the future. A timeout, an
 * interruption or a callback failure each surfaces as a ControlledException with its own SdkErrors
 * descriptor.
 */
package com.albedor.tpmw.pushnotification.onesignal;

import com.google.common.util.concurrent.SettableFuture;
import com.onesignal.OneSignal;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import app.errors2.ControlledException;

/**
 * Helper class to set an external user id to OneSignal.
 */
class ExternalUserIdSetter {

    private final ExternalIdApi api;

    /**
     * Accepts any ExternalIdApi; create() binds it to OneSignal's static setExternalUserId.
     */
    ExternalUserIdSetter(ExternalIdApi api) {
        this.api = api;
    }

    static ExternalUserIdSetter create() {
        return new ExternalUserIdSetter(OneSignal::setExternalUserId);
    }

    void setExternalUserId(final String externalUserId) throws ControlledException {
        // The only link between the SDK callbacks and the waiting thread; whichever completes it
        // first wins.
        final SettableFuture<String> future = SettableFuture.create();
        api.setExternalId(externalUserId, new OneSignal.OSExternalUserIdUpdateCompletionHandler() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    // A response without a push object holding a success key leaves the future
                    // unset, so the wait below ends in the timeout error.
                    if (response.has("push") && response.getJSONObject("push").has("success")) {
                        future.set(externalUserId);
                    }
                } catch (JSONException e) {
                    future.setException(e);
                }
            }

            @Override
            public void onFailure(OneSignal.ExternalIdError error) {
                ControlledException controlledException = ControlledException
                        .builder(SdkErrors.setExternalIdFailed())
                        .setFormattedMessage("Setting external user id in OneSignal failed with type [{}] and message [{}].",
                                error.getType(), error.getMessage()).build();
                // Completing with the ControlledException lets the ExecutionException branch
                // rethrow it unchanged.
                future.setException(controlledException);
            }
        });

        try {
            // Blocks the calling thread for up to 20 seconds; the returned id is not needed, only
            // whether the call completed.
            future.get(20, TimeUnit.SECONDS);
        } catch (TimeoutException e) {
            throw ControlledException.builder(SdkErrors.setExternalIdTimedOut())
                    .setMessage("Setting of external user id to OneSignal timed out.")
                    .setCause(e).build();
        } catch (ExecutionException e) {
            // The cause is the exception passed to setException: a ControlledException from
            // onFailure or a JSONException from onSuccess.
            Throwable cause = e.getCause();
            if (cause instanceof ControlledException) {
                throw (ControlledException) cause;
            }
            // Any other cause, such as a JSONException, is wrapped with the generic failure
            // descriptor.
            throw ControlledException.builder(SdkErrors.setExternalIdFailed())
                    .setMessage("Setting external user id to OneSignal failed.")
                    .setCause(cause).build();

        } catch (InterruptedException e) {
            throw ControlledException.builder(SdkErrors.setExternalIdInterrupted())
                    .setMessage("Setting external user id to OneSignal was interrupted.")
                    .setCause(e).build();
        }

    }

    /**
     * Call that sets the external user id at OneSignal.
     */
    interface ExternalIdApi {
        /**
         * If the implementation never invokes either handler callback, setExternalUserId ends in
         * its timeout error.
         */
        void setExternalId(String externalUserId, OneSignal.OSExternalUserIdUpdateCompletionHandler completionHandler);
    }

}
