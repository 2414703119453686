/*
 * Declares a submit call whose response and device maps return through Callback.onComplete.
 */
package com.fensatia.sdk.internal;

import java.util.Map;

public interface AssessmentRequester {
    void submit(Map params, Map headers, long timeoutSeconds, Callback callback);

    interface Callback {
        void onComplete(Map responseData, Map deviceInfo);
    }
}
