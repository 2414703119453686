package app.lifecycle

import androidx.lifecycle.e_2

/**
 * Marker type that lets app code depend on this lifecycle contract rather than on the library type
 * directly.
 */
interface AppLifecycleOwner : e_2
