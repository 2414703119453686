/*
 * Extends HandlerComponent with a type parameter bound to Android View subclasses.
 */
package app.ui.handler

import android.view.View

public interface ViewHandler<T: View> : HandlerComponent
