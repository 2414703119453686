/*
 * Gives an activity a lazy delegate for its view model: Koin makes the model the first time, and
 * the ViewModelStore supplies it after that.
 */
package verify.presenter

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.core.context.GlobalContext

/**
 * The screen's view model, made on first use from the app's Koin definitions and kept by the
 * activity's ViewModelStore, so it outlives configuration changes.
 * Written from its callers (CardDetailsActivity, CardActionActivity). Koin-android's own
 * viewModel() needs a newer androidx.activity (CreationExtras) than the build has.
 */
inline fun <reified VM : ViewModel> ComponentActivity.lazyViewModel(): Lazy<VM> = lazy(LazyThreadSafetyMode.NONE) {
    // The lazy uses no locking, so read the property on the main thread only; the factory runs
    // only when the store has no model of this type yet.
    ViewModelProvider(this, object : ViewModelProvider.Factory {
        // modelClass is VM here, so the cast only narrows the type, and !! turns a null result
        // into a NullPointerException.
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.cast(GlobalContext.get().get<VM>(VM::class, null, null))!!
    }).get(VM::class.java)
}
