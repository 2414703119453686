/*
 * Declares an empty interface that extends ScopeExtension and carries the three scope annotations.
 */
package app.scope

import app.annotations3.StableMarker
import app.exceptions.ScopeDeclaration

@ScopeDeclaration
@StableMarker
@ScopeMarker
interface ScopedExtension : ScopeExtension
