package app.viewmodel;

import androidx.lifecycle.w0_2;

/**
 * Common base for view models of the app; it adds nothing of its own.
 */
public abstract class ViewModelBase extends w0_2 {

}
