/*
 * Marker interface with a nested sub-interface that is itself a TagHolder, both annotated the same
 * way.
 */
package solrovex

import ts.StableMarker
import ts.ValueMarker

@StableMarker
@ValueMarker
interface TagHolder {
    @StableMarker
    @ValueMarker
    interface NestedTag : TagHolder
}
