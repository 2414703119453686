/*
 * Declares an empty root scope interface that carries the three scope annotations.
 */
package app.scope

import app.annotations3.StableMarker
import app.exceptions.ScopeDeclaration

@ScopeDeclaration
@StableMarker
@ScopeMarker
interface ScopeBase
