/*
 * Supplies a Koin scope on demand through a single method.
 */
package app.ui.element

import org.koin.core.scope.Scope as ElementView

public fun interface ElementSource {
    public fun getElement(): ElementView
}
