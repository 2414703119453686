/*
 * Holds a document signing view and a progress bar as final public fields of a data-binding
 * object; a concrete subclass finds both in its inflated layout and passes them to the
 * constructor, which stores them after base setup.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.albedor.tpmw.core.app.presentation.document.signing.view.TpmwDocumentSigningView;

public abstract class DocumentSigningBinding extends ViewDataBinding {
  @NonNull
  public final TpmwDocumentSigningView documentsView;

  @NonNull
  public final ProgressBar progress;

  protected DocumentSigningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TpmwDocumentSigningView documentsView, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentsView = documentsView;
    this.progress = progress;
  }
}
