/*
 * Lifecycle observer type that adds no members to DefaultLifecycleObserver.
 */
package app.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver

interface AppLifecycleOwner : DefaultLifecycleObserver
