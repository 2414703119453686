/*
 * Declares an empty interface that extends ScopeBase and carries the three scope annotations.
 */
package app.scope

import app.annotations3.StableMarker
import app.exceptions.ScopeDeclaration

@ScopeDeclaration
@StableMarker
@ScopeMarker
interface ScopedTarget : ScopeBase
