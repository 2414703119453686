/*
 * Extends ViewComponent with a type parameter bound to Android View subclasses.
 */
package app.ui.binding2

import android.view.View
import pt.e0_2

@e0_2
public interface ViewMarker<T : View> : ViewComponent
