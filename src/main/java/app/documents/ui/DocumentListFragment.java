/*
 * Shows a list of documents loaded by a presenter built from a parcelable config, and lets the
 * user reload the list with a swipe gesture. newInstance stores the config in the fragment
 * arguments. onViewCreated reads it back, creates the presenter through ComponentFactory, attaches
 * a DocumentCallback and starts it. The presenter then drives the view through that callback,
 * which updates the shared binding and uses the error handler made in onCreateView. onDestroyView
 * destroys the presenter.
 */
package app.documents.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.authprompt.contract.AuthContract;
import com.albedor.tpmw.authentication.app.presentation.documents.signed.config.TpmwSignedDocumentsConfig;
import app.error.AppErrorHandler;
import model.ErrorDetails;
import app.errors2.ControlledException;
import app.factory.ComponentFactory;
import app.info.view.InfoLauncher;
import app.marker2.IntentExtras;
import app.ui.binding.DocumentsFragmentBinding;
import localization.Localization;
import topmessage.TopMessage;

import com.google.common.base.Preconditions;
import com.albedor.tpmw.authentication.app.R;

import java.util.List;

/**
 * Fragment for display of the user documents. Provides loading of the documents when the view is created, and
 * provides control of the pull-refresh via gesture.
 */
public class DocumentListFragment extends Fragment {

    private DocumentsFragmentBinding binding;
    private AppErrorHandler errorReporter;

    private AuthContract.AuthPresenter presenter;

    /**
     * Creates a new instance.
     *
     * @param config a {@link TpmwSignedDocumentsConfig} that configures the view
     * @return a new instance
     */
    public static DocumentListFragment newInstance(final TpmwSignedDocumentsConfig config) {
        final DocumentListFragment fragment = new DocumentListFragment();
        Bundle args = new Bundle();
        // onViewCreated reads the config back under this same key, so both places must change
        // together.
        args.putParcelable("documentConfig", config);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DocumentsFragmentBinding.inflate(inflater, container, false);
        // The handler is built from the inflated root's context and kept for later showError
        // calls.
        this.errorReporter = AppErrorHandler.create(binding.getRoot().getContext());

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        presenter.destroy();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final TpmwSignedDocumentsConfig config = Preconditions.checkNotNull(
                IntentExtras.getParcelableFromBundle(requireArguments(), "documentConfig", TpmwSignedDocumentsConfig.class),
                "The config is required, but it was not provided.");

        final AuthContract.AuthView callback = new DocumentCallback();
        presenter = ComponentFactory.create(config);
        presenter.create(callback);
        presenter.start();

        // Each pull gesture calls start again, the same call that did the first load.
        binding.swipeRefresh.setOnRefreshListener(presenter::start);
        binding.swipeRefresh.setEnabled(true);
    }

    private class DocumentCallback implements AuthContract.AuthView {

        @Override
        public void showOptions(final List toDisplay) {
            // Each callback except hideProgress clears the refresh spinner first, so the spinner
            // stops whatever the outcome.
            binding.swipeRefresh.setRefreshing(false);
            binding.documentsView.setVisibility(View.VISIBLE);
            binding.documentsView.setDocuments(toDisplay);
        }

        @Override
        public void showProgress() {
            binding.swipeRefresh.setRefreshing(false);
            // Despite its name, this callback shows no spinner: it shows an info message built
            // from the documents-not-present title and message strings.
            TopMessage
                    .forContext(binding.getRoot().getContext())
                    .show(TopMessage.infoBuilder()
                            .setTitle(Localization.getString(R.string.auth_signedDocuments_documentsNotPresentTitle))
                            .setMessage(Localization.getString(R.string.auth_signedDocuments_documentsNotPresentMessage))
                            .build());
        }

        @Override
        public void showDetails(final ErrorDetails errorDescriptor) {
            binding.swipeRefresh.setRefreshing(false);
            InfoLauncher.launch(getContext(), errorDescriptor);
            // After the details are handed to InfoLauncher, the hosting activity is finished;
            // getActivity returns null when the fragment is not attached, hence the check.
            Activity activity = DocumentListFragment.this.getActivity();
            if (activity != null ) {
                activity.finish();
            }
        }

        @Override
        public void hideProgress() {
            // This is the only callback that turns the refresh spinner on.
            binding.swipeRefresh.setRefreshing(true);
        }

        @Override
        public void showError(ControlledException source) {
            binding.swipeRefresh.setRefreshing(false);
            errorReporter.handle(source);
        }
    }
}
