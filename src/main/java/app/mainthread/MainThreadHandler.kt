package app.mainthread

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandler {

    // Stays null when no handler could be created for the main looper.
    @JvmField
    val mainHandler: BaseHandlerContext? = runCatching {
        // runCatching turns any failure here, including a missing createAsync, into a null handler
        // instead of an error during object initialisation.
        HandlerContext(createHandler(Looper.getMainLooper(), true))
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    // When async is set, the handler comes from Handler.createAsync, which is looked up by reflection.
    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (async) {
            // Reflection failures are thrown to the caller; only mainHandler swallows them.
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }
        return Handler(looper)
    }
}
