package app.config;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import authflow.AuthStep;
import authflow.AuthStepResult;

import com.google.common.base.Optional;
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;
import com.albedor.threeds.identification.app.R;

import app.auth4.IdentifiersBase;
import app.auth4.SecretsBase;
import app.binding2.FragmentCardDetailsBinding;
import app.cardentry.CardEntryFragment;
import app.errors2.ControlledException;
import app.scan.ScanFragment;
import app.session.legacy.LegacySessionFactory;

import cardscancontract.CardScanContract;
import scan.ScanListener;

/**
 * Auth step that scans a card with the camera, falling back to manual entry, and submits the PAN.
 */
public class CardScanFragment extends AuthFragment<CardScanFragment.Config> implements CardScanContract.CardScanView, ScanListener {

    private CardScanContract.CardScanPresenter presenter;
    private CardEntryFragment cardEntryFragment;

    /**
     * Request code 1 here must match the check in onRequestPermissionsResult.
     */
    private void checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            showScanner();
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
        }
    }

    public static CardScanFragment newInstance(Config config) {
        CardScanFragment fragment = new CardScanFragment();
        fragment.setAuthConfig(config);
        return fragment;
    }

    @Override
    public void onCancel() {
        continueAuth();
    }

    @Override
    public void onFinished(AuthStepResult result) {
        finishAuth(result);
    }

    /**
     * Assumes the card entry child already exists; otherwise this call fails with a null
     * reference.
     */
    @Override
    public void onError(ControlledException error) {
        cardEntryFragment.showResult(error);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        FragmentCardDetailsBinding binding = FragmentCardDetailsBinding.inflate(inflater, container, false);

        // Permission is checked while the view is being created, so the scanner or the request
        // starts with the screen.
        checkCameraPermission();
        return binding.getRoot();
    }

    /**
     * Same precondition as onError: card entry must have been shown first.
     */
    @Override
    public void resetInput() {
        cardEntryFragment.resetInput();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // An empty result, as when the request is cancelled, counts as denied and goes to
            // manual entry with no details.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showScanner();
            } else {
                showCardDetails(Optional.absent());
            }
        }
    }

    @Override
    protected void setupAuthStep(AuthStep authStep) {
        presenter = LegacySessionFactory.create(authStep);
    }

    @Override
    protected void destroyAuthStep() {
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onCardDetected(Optional<String> cardDetails) {
        showCardDetails(cardDetails);
    }

    /**
     * Replace swaps whatever is in the container, usually the scanner, for the entry form.
     */
    private void showCardDetails(Optional<String> cardDetails) {
        cardEntryFragment = CardEntryFragment.newInstance(cardDetails);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fragmentContainer, cardEntryFragment);
        transaction.commit();
    }

    /**
     * Uses add rather than replace, so anything already in the container stays beneath the
     * scanner.
     */
    private void showScanner() {
        ScanFragment scanFragment = ScanFragment.newInstance();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.fragmentContainer, scanFragment);
        transaction.commit();
    }

    /**
     * The presenter comes from setupAuthStep and must be set before this runs.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.create(this);
    }

    /**
     * An absent PAN submits nothing; manualInput travels as the string "true" or "false".
     */
    @Override
    public void onPanConfirmed(Optional<String> cardPan, boolean manualInput) {
        if (cardPan.isPresent()) {
            presenter.submit(
                    IdentifiersBase.builder()
                            .put("manualInput", String.valueOf(manualInput))
                            .build(),
                    SecretsBase.builder()
                            .put("cardPAN", cardPan.get())
                            .build()
            );
        }
    }

    /**
     * Built through create so the returned config is always the parcelable implementation.
     */
    public abstract static class Config implements AuthFragment.AuthConfig {

        public static Config create(boolean restartOnCancel) {
            return new ParcelableConfig(restartOnCancel);
        }
    }
}
