package com.albedor.authapp.app.presentation.merchantwhitelist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fensatia.authapp.sparkasse.databinding.MerchantWhitelistScaBinding;
import com.albedor.tpmw.authentication.app.presenter.newdevice.NewDevicePresenter;
import com.albedor.tpmw.authentication.app.presenter.newdevice.NewDeviceView;
import com.albedor.tpmw.authentication.app.presenter.newdevice.factory.NewDevicePresenterFactory;
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;
import com.albedor.tpmw.authentication.model.AuthContext;
import com.albedor.tpmw.authentication.model.AuthOutcome;
import com.albedor.tpmw.core.app.presentation.error.ErrorPresenter;
import com.albedor.tpmw.core.mvp.presenter.CancellableTask;
import com.albedor.tpmw.core.exception.ApiException;

public class MerchantWhitelistScaFragment
        extends AuthFragment<MerchantWhitelistScaFragment.Config>
        implements NewDeviceView {

    private NewDevicePresenter presenter3;

    private MerchantWhitelistScaBinding binding;

    @Override
    protected void bindRequest(AuthContext request) {
        // The presenter is created from the request here and is null until then, so bindRequest
        // must run before onViewCreated attaches the view.
        presenter3 = NewDevicePresenterFactory.create(request);
    }

    @Override
    protected void unbindViews() {
        // The presenter is cancelled through its CancellableTask view and then nulled, so a second
        // unbind does nothing and no late callback reaches a torn-down view.
        final CancellableTask cancellableTask = presenter3;
        if (cancellableTask != null) {
            cancellableTask.cancel();
            presenter3 = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = MerchantWhitelistScaBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loading view is shown before attaching, since the presenter may report an outcome or
        // error as soon as it has a view.
        binding.loadingView.show();
        presenter3.attachView(this);
    }

    @Override
    public void onOutcome(AuthOutcome outcome) {
        navigateTo(outcome);
    }

    @Override
    public void onError(ApiException exception) {
        // The error is presented with the binding's context, so this is only valid between
        // onCreateView and the view being destroyed.
        ErrorPresenter.create().withContext(binding.getRoot().getContext()).present(exception);
        showError(exception);
    }

    @Override
    public void onMessage(String message) {
        // Messages are intentionally ignored on this screen.
    }

    /**
     * Parcelable fields are supplied by the generated subclass; create is the only way to build
     * one here.
     */
    public static abstract class Config implements AuthFragment.Config {
        public static Config create(boolean cancellable) {
            return new AutoValue_MerchantWhitelistScaFragment_Config(cancellable);
        }
    }

    /**
     * The config travels through putConfig rather than a constructor so it survives fragment
     * recreation.
     */
    public static MerchantWhitelistScaFragment newInstance(Config config) {
        final MerchantWhitelistScaFragment merchantWhitelistScaFragment = new MerchantWhitelistScaFragment();
        merchantWhitelistScaFragment.putConfig(config);
        return merchantWhitelistScaFragment;
    }
}
