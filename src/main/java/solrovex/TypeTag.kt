/*
 * Empty interface annotated with StableMarker and ValueMarker; OrderedTag extends it.
 */
package solrovex

import ts.StableMarker
import ts.ValueMarker

@StableMarker
@ValueMarker
interface TypeTag
