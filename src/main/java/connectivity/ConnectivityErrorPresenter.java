/*
 * Shows or hides a persistent, dismissible no-connectivity top message on an error view. Each
 * onError call stores the given view and then checks connectivityService.isCompromised(): when it
 * returns true, the lazily built message config is shown; otherwise that same config is dismissed
 * if it is showing. When constructed with observeConnectivity, the presenter also registers itself
 * with the monitor, so an ONLINE change dismisses the message. The optional retry button opens
 * connectivity settings through the context of the last stored view, so nothing can be shown or
 * opened before onError has supplied a view.
 */
package connectivity;

import android.content.Context;

import app.error.AppErrorHandler;
import app.error.ErrorView;

import app.errors2.ControlledException;

import com.albedor.tpmw.core.app.presentation.R;

import device2.ConnectivityMonitor;
import device2.SecurityChecks;

import kotlin.Lazy;
import kotlin.LazyKt;

import localization.Localization;

import app.marker2.ConnectivitySettingsKt;

import topmessage.TopMessage;
import topmessage.TopMessageView;

public final class ConnectivityErrorPresenter implements AppErrorHandler.ErrorAction, ConnectivityMonitor.ConnectivityListener {
    /**
     * Built on first use and then reused, so the show call in onError and the isShowing check in
     * dismissErrorView compare against the same config instance.
     */
    private final Lazy errorDialog;
    private ErrorView errorView;
    private final SecurityChecks connectivityService;

    private final boolean showRetryButton;

    private final boolean observeConnectivity;

   /**
    * Two-argument form with no retry button and no connectivity observation, so only onError calls
    * show or dismiss the message.
    */
   public ConnectivityErrorPresenter(final SecurityChecks connectivityService, final ConnectivityMonitor connectivitySubject) {
    this(connectivityService, connectivitySubject, false, false);
}

public ConnectivityErrorPresenter(SecurityChecks connectivityService, ConnectivityMonitor connectivitySubject, boolean showRetryButton, boolean observeConnectivity) {
    this.errorDialog = LazyKt.lazy(() -> createDialogBuilder(this));
    this.connectivityService = connectivityService;
    this.showRetryButton = showRetryButton;
    this.observeConnectivity = observeConnectivity;

    // Registration happens inside the constructor, after all fields are assigned; nothing in this
    // class unregisters the presenter again.
    if (observeConnectivity) {
        connectivitySubject.addObserver(this);
    }
}

   private static final TopMessage.TopMessageConfig createDialogBuilder(ConnectivityErrorPresenter presenter) {
       return presenter.buildErrorDialog();
   }

   private TopMessageView.TopMessageAction createRetryAction() {
       return TopMessageView.TopMessageAction.builder().setLabel(R.string.general_error_noConnectivityButtonText).setAction(() -> openNetworkSettings(this)).build();
   }

   /**
    * Does nothing when no view has been stored yet or when the stored view returns a null context.
    */
   private static final void openNetworkSettings(ConnectivityErrorPresenter presenter) {
       ErrorView view = presenter.errorView;
       Context context;
       if (view != null) {
           context = view.context();
       } else {
           context = null;
       }

       if (context != null) {
           context.startActivity(ConnectivitySettingsKt.getConnectivityIntent(context));
       }
   }

   private final TopMessage.TopMessageConfig buildErrorDialog() {
       TopMessage.TopMessageConfig.ConfigBuilder builder = TopMessage.defaultBuilder();
       builder.setTitle(Localization.getString(R.string.general_error_noConnectivityTitle));
       builder.setMessage(Localization.getString(R.string.general_error_noConnectivityMessage));
       builder.setDurationInSeconds(0);
       builder.setDismissible(true);
       if (this.showRetryButton) {
           builder.setPrimaryButton(this.createRetryAction());
       }

       return builder.build();
   }

   private final void dismissErrorView() {
       ErrorView view = this.errorView;
       if (view != null) {
           try {
               // Dismisses only when the showing dialog is this presenter's own config, so other
               // messages on the same view are left alone; any NullPointerException raised while
               // checking or dismissing is swallowed.
               if (view.getDialogs().isShowing(this.getCachedDialog())) {
                   view.getDialogs().dismiss();
               }
           } catch (NullPointerException ignored) { }
       }

   }

   private final TopMessage.TopMessageConfig getCachedDialog() {
       return (TopMessage.TopMessageConfig)this.errorDialog.getValue();
   }

   @Override
   public void onError(ErrorView errorView, ControlledException exception) {
       this.errorView = errorView;
       if (this.connectivityService.isCompromised()) {
           errorView.getDialogs().show(this.getCachedDialog());
       } else {
           this.dismissErrorView();
       }

   }

   @Override
   public void onConnectivityChanged(ConnectivityMonitor.ConnectivityState newState) {
       if (newState == ConnectivityMonitor.ConnectivityState.ONLINE) {
           this.dismissErrorView();
       }

   }
}
