/*
 * Type tag whose implementations can be compared with each other, annotated with StableMarker and
 * ValueMarker.
 */
package solrovex

import ts.StableMarker
import ts.ValueMarker

@StableMarker
@ValueMarker
interface OrderedTag : TypeTag, Comparable<OrderedTag>
