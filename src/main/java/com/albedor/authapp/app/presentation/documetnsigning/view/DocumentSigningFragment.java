package com.albedor.authapp.app.presentation.documetnsigning.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.fensatia.authapp.sparkasse.R;
import com.fensatia.authapp.sparkasse.databinding.DocumentSigningDescriptionBinding;
import com.fensatia.authapp.sparkasse.databinding.FragmentDocumentSigningBinding;
import com.albedor.tpmw.authentication.app.features.signing.document.DocumentSigningPresenter;
import com.albedor.tpmw.authentication.app.features.signing.document.DocumentSigningView;
import com.albedor.tpmw.authentication.app.features.signing.document.factory.DocumentSigningPresenterFactory;
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;
import com.albedor.tpmw.authentication.model.AuthContext;
import com.albedor.tpmw.authentication.model.AuthOutcome;
import com.albedor.tpmw.core.app.presentation.document.signing.view.DocumentSigningItem;
import com.albedor.tpmw.core.app.presentation.document.signing.view.TpmwDocumentSigningView;
import com.albedor.tpmw.core.app.presentation.error.ErrorInfo;
import com.albedor.tpmw.core.app.presentation.error.ErrorPresenter;
import com.albedor.tpmw.core.app.presentation.model.Identifiable;
import com.albedor.tpmw.core.common.Identifier;
import com.albedor.tpmw.core.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * Document signing view is responsible for displaying a document to sign, collecting consent data,
 * submitting the consent data, and navigating to the next view.
 */
public class DocumentSigningFragment extends AuthFragment<DocumentSigningFragment.Config> implements DocumentSigningView {

    private FragmentDocumentSigningBinding binding;
    private DocumentSigningDescriptionBinding headerBinding;
    private ErrorPresenter errorHandler;
    private SharedPreferences prefs;

    private List<DocumentSigningItem> selectedItems = new ArrayList<>();

    /**
     * Carries only the enabled flag; the fragment may be serialized through it, so it holds no
     * live objects.
     */
    public static abstract class Config implements AuthFragment.Config {

        /**
         * Default config is disabled.
         */
        public static Config createDefault() {
            return new AutoValue_DocumentSigningFragment_Config(false);
        }
    }

    /**
     * Create a new instance of {@link DocumentSigningFragment} from the provided
     * {@link DocumentSigningFragment.Config config}.
     * <p>
     * The supplied config may be serialized so do not put any live objects inside.
     */
    public static DocumentSigningFragment newInstance(final Config config) {
        final DocumentSigningFragment fragment = new DocumentSigningFragment();
        fragment.putConfig(config);
        return fragment;
    }

    private DocumentSigningPresenter presenter2;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Starts with progress hidden; it is turned on again in c1().
        setProgressVisible(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_document_signing, container, false);
        // Inflated without a parent because the signing view hosts it as its header in
        // updateDescription().
        headerBinding = DataBindingUtil.inflate(inflater, R.layout.document_signing_description, null, false);

        binding.documentSigningView.setSigningFinishedListener(signingListener);
        // Per-app private store holding the first-time flag; it must be ready before
        // updateDescription() reads it.
        prefs = W1().getSharedPreferences("documentSigningConfigKey", Context.MODE_PRIVATE);

        errorHandler = ErrorPresenter.builder()
                .setErrorListener((ErrorInfo error, ApiException apiException) -> onError(error, apiException))
                .build(inflater.getContext());

        // Called after prefs is assigned, otherwise isFirstTimeDocumentSigning() sees null and the
        // standard text is shown.
        updateDescription();

        return binding.getRoot();
    }

    private void updateDescription(){
        binding.documentSigningView.setHeader(headerBinding.getRoot());
        // First run shows the long description; later runs show the standard text and reveal the
        // extra info block.
        if(isFirstTimeDocumentSigning()) {
            binding.documentSigningView.setDescription(R.string.document_signing);
        } else {
            headerBinding.standardInfo.setVisibility(View.VISIBLE);
            binding.documentSigningView.setDescription(R.string.document_signing_standard);
        }
    }

    private boolean isFirstTimeDocumentSigning() {
        // A missing key counts as the first time; with no prefs it counts as not the first time.
        return prefs != null && prefs.getBoolean("isFirstTimeDocumentSigning",true);
    }

    private void onError(ErrorInfo error, ApiException apiException) {
        showError(apiException);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // presenter2 is set in bindRequest(); this call assumes that has already run, or it throws
        // a NullPointerException.
        presenter2.attachView(this);
    }

    @Override
    public void c1() {
        setProgressVisible(true);
        super.c1();
    }

    @Override
    protected void bindRequest(AuthContext request) {
        // A fresh presenter is built for each request and replaces any earlier one.
        presenter2 = DocumentSigningPresenterFactory.create(request);
    }

    @Override
    protected void unbindViews() {
        presenter2.detachView();
        // Cleared so later listener callbacks cannot reach a detached presenter.
        presenter2 = null;
    }

    @Override
    public void showLoading() {
        binding.loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSigningError(final ApiException exception) {
        binding.loadingView.setVisibility(View.GONE);
        // Resets the signing control so the user can try again after the error.
        binding.documentSigningView.resetSigning();
        errorHandler.handle(exception);
    }

    @Override
    public void showDocuments(final List<DocumentSigningItem> items) {
        // Keeps the shown list so signing can send the ids of every document shown.
        selectedItems = items;
        binding.documentSigningView.setDocuments(items);
        binding.loadingView.setVisibility(View.GONE);
        binding.documentSigningView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDocumentsSigned() {
        binding.documentSigningView.completeSigning();
    }

    private TpmwDocumentSigningView.SigningFinishedListener signingListener =  new TpmwDocumentSigningView.SigningFinishedListener() {
        @Override
        public void onSigningFinished() {
            // Every shown document is sent as accepted; an empty list sends no ids.
            final List<Identifier> acceptedContentIds = new ArrayList<>();
            for (final Identifiable item : selectedItems) {
                acceptedContentIds.add(item.getId());
            }
            presenter2.signDocuments(acceptedContentIds);
        }
    };

    @Override
    public void onAuthOutcome(AuthOutcome outcome) {
        // The flag is cleared on any outcome, so the next visit shows the standard description.
        markFirstTimeDone();
        navigateTo(outcome);
    }

    private void markFirstTimeDone(){
        if(prefs != null) {
            Editor editor = prefs.edit();
            editor.putBoolean("isFirstTimeDocumentSigning", false);
            // apply() writes in the background, so navigation does not wait for disk.
            editor.apply();
        }
    }

}
