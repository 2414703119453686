/*
 * Empty abstract base over the AndroidX ViewModel, adding no members.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

public abstract class ViewModelBase extends ViewModel {

}
