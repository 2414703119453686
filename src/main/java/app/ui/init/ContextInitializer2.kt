/*
 * Declares a single-method initializer that receives an Android Context.
 */
package app.ui.init

import android.content.Context

public fun interface ContextInitializer2 {
    public fun initialize(context: Context)
}
