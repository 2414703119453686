/*
 * Declares an empty scope interface with no supertype and the shared annotations.
 */
package app.scope

import app.annotations3.StableMarker
import app.exceptions.ScopeDeclaration

@ScopeDeclaration
@StableMarker
@ScopeMarker
interface ScopeKey {
}
