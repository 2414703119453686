/*
 * Runs the document-signing step of an auth flow. setupAuthStep builds the presenter from the
 * AuthStep, onViewCreated hands this fragment to it, and the presenter reports back through the
 * ScanCallbacks methods. When the user finishes signing, the listener sends the ids of the shown
 * documents to the presenter. A successful transaction records in SharedPreferences that the first
 * signing is done, then finishes the auth. Unknown errors fail it. While this fragment is
 * attached, it hides the activity's progress overlay.
 */
package authentication.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import authflow.AuthStep;
import authflow.AuthStepResult;

import com.fensatia.authapp.sparkasse.R;
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;
import com.albedor.tpmw.core.app.presentation.document.signing.view.TpmwDocumentSigningView;

import app.error.AppErrorHandler;
import app.error.ErrorView;

import app.ui.binding3.DocumentSigningBinding;
import app.ui.binding3.InfoTextsBinding;

import app.errors2.ControlledException;

import signingdocument.DocumentItem;

import presenters.ScanPresenterFactory;

import app.scan2.ScanContract;
import com.albedor.tpmw.branding.widget.ProgressOverlayView;

import java.util.ArrayList;
import java.util.List;

public class DocumentSigningFragment extends AuthFragment<DocumentSigningFragment.ConfigFactory>
        implements ScanContract.ScanCallbacks {

    /**
     * This header is inflated on its own and then handed to the documents view, not added to this
     * fragment's layout.
     */
    private InfoTextsBinding headerBinding;
    private DocumentSigningBinding binding;
    private ScanContract.ScanPresenterBase presenter;
    /**
     * Built in onCreateView. Its unknown-error action ends the auth step as failed.
     */
    private AppErrorHandler signingController;
    private SharedPreferences preferences;

    /**
     * Starts empty, so a signing finish before any showItems sends an empty id list.
     */
    private List<DocumentItem> libraryItems = new ArrayList<>();

    /**
     * Sends each shown item's id to the presenter. It needs presenter to be set at that
     * moment.
     */
    private TpmwDocumentSigningView.SigningFinishedListener signingListener = new TpmwDocumentSigningView.SigningFinishedListener() {
        @Override
        public void onSigningFinished() {
            List<String> documents = new ArrayList<>();
            for (DocumentItem item : libraryItems) {
                documents.add(item.getId());
            }
            presenter.loadItems(documents);
        }
    };

    /**
     * The config must be set before the fragment is shown, because AuthFragment reads it through
     * setAuthConfig.
     */
    public static DocumentSigningFragment newInstance(ConfigFactory config) {
        DocumentSigningFragment fragment = new DocumentSigningFragment();
        fragment.setAuthConfig(config);
        return fragment;
    }

    @Override
    public void showItems(List items) {
        // Keeps the list itself, not a copy. Its elements must be DocumentItem, or the signing
        // listener's loop throws.
        libraryItems = items;
        binding.documentsView.setItems(items);
        binding.progress.setVisibility(View.GONE);
        binding.documentsView.setVisibility(View.VISIBLE);
    }

    @Override
    public void disableSigning() {
        binding.documentsView.disableSigning();
    }

    @Override
    public void showProgress() {
        binding.progress.setVisibility(View.VISIBLE);
    }

    /**
     * Hides progress and enables signing again so the user can retry, then passes the exception to
     * the error handler.
     */
    @Override
    public void showError(ControlledException exception) {
        binding.progress.setVisibility(View.GONE);
        binding.documentsView.enableSigning();
        signingController.handle(exception);
    }

    /**
     * The first-time flag is saved before finishing, so the next visit shows the update
     * description.
     */
    @Override
    public void showTransaction(AuthStepResult result) {
        markFirstTimeDone();
        finishAuth(result);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                                                        ViewGroup container,
                                                        Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with attach set to false. The fragment returns the root and the framework
        // attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_document_signing, container, false);
        headerBinding = DataBindingUtil.inflate(inflater, R.layout.document_signing_header, null, false);

        binding.documentsView.setSigningFinishedListener(signingListener);
        // Until this runs, preferences is null, so isFirstTimeSigning returns false and
        // markFirstTimeDone does nothing.
        preferences = requireContext().getSharedPreferences("documentSigningConfigKey", Context.MODE_PRIVATE);

        signingController = AppErrorHandler.builderFactory()
                .setUnknownErrorAction(this::onSigningResult)
                .build(inflater.getContext());
        setupDescription();

        return binding.getRoot();
    }

    /**
     * The key defaults to true. On a first visit the first-time description is shown. After a
     * completed transaction, the subtitle and the update description are shown instead.
     */
    private void setupDescription() {
        binding.documentsView.setHeader(headerBinding.getRoot());
        if (isFirstTimeSigning()) {
            binding.documentsView.setDescription(R.string.sid_documentSigning_description);
        } else {
            headerBinding.subtitle.setVisibility(View.VISIBLE);
            binding.documentsView.setDescription(R.string.sid_documentSigning_update_description);
        }
    }

    private boolean isFirstTimeSigning() {
        return preferences != null && preferences.getBoolean("isFirstTimeDocumentSigning", true);
    }

    private void markFirstTimeDone() {
        if (preferences == null) return;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isFirstTimeDocumentSigning", false);
        editor.apply();
    }

    /**
     * The error view is not used. Every unknown error ends the step through failAuth.
     */
    private void onSigningResult(ErrorView errorView, ControlledException exception) {
        failAuth(exception);
    }

    @Override
    protected void setupAuthStep(AuthStep authStep) {
        presenter = ScanPresenterFactory.create(authStep);
    }

    /**
     * After this, presenter is null, so the signing listener and onViewCreated must not run until
     * setupAuthStep runs again.
     */
    @Override
    protected void destroyAuthStep() {
        presenter.destroy();
        presenter = null;
    }

    /**
     * Hides the overlay while this screen is attached, and onDetach shows it again before the
     * parent detaches.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setProgressVisible(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs setupAuthStep to have run already, or presenter is null here.
        presenter.create(this);
    }

    @Override
    public void onDetach() {
        setProgressVisible(true);
        super.onDetach();
    }

    /**
     * The navigator's progress overlay: hidden while this screen is attached.
     */
    private void setProgressVisible(boolean visible) {
        ProgressOverlayView overlay = requireActivity().findViewById(com.albedor.tpmw.authentication.app.R.id.progressOverlayView);
        if (visible) {
            overlay.show();
        } else {
            overlay.hide();
        }
    }

    /**
     * The default config does not restart the app when the user cancels.
     */
    public abstract static class ConfigFactory implements AuthFragment.AuthConfig {

        public static ConfigFactory createDefault() {
            return new ConfigParcelable(false);
        }

    }

}
