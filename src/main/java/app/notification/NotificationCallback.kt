package app.notification

import com.onesignal.h3_2
import org.json.JSONObject

/**
 * Callback receiving a JSON object together with a OneSignal object.
 */
fun interface NotificationCallback {
    /**
     * @param result The JSON object passed to the callback.
     * @param response The OneSignal object passed along with it.
     */
    fun handleResult(
        result: JSONObject,
        response: h3_2,
    )
}
