package com.albedor.authapp.app.presentation.merchantwhitelist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fensatia.authapp.sparkasse.databinding.MerchantWhitelistScaBinding;
import auth.flow.AuthFlowContract;
import app.errors.ErrorMapper;
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;
import authflow.AuthStep;
import authflow.AuthStepResult;
import app.error.AppErrorHandler;
import app.errors2.ControlledException;

public class MerchantWhitelistScaFragment
        extends AuthFragment<MerchantWhitelistScaFragment.Config>
        implements AuthFlowContract.AuthFlowView {

    private AuthFlowContract.AuthFlowBase presenter3;

    private MerchantWhitelistScaBinding binding;

    @Override
    protected void setupAuthStep(AuthStep request) {
        // The presenter is created from the request here and is null until then, so setupAuthStep
        // must run before onViewCreated attaches the view.
        presenter3 = ErrorMapper.mapError(request);
    }

    @Override
    protected void destroyAuthStep() {
        // The presenter is destroyed and then nulled, so a second
        // unbind does nothing and no late callback reaches a torn-down view.
        final AuthFlowContract.AuthFlowBase cancellableTask = presenter3;
        if (cancellableTask != null) {
            cancellableTask.destroy();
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
        presenter3.create(this);
    }

    @Override
    public void onAuthenticated(AuthStepResult outcome) {
        finishAuth(outcome);
    }

    @Override
    public void onError(ControlledException exception) {
        // The error is presented with the binding's context, so this is only valid between
        // onCreateView and the view being destroyed.
        AppErrorHandler.create(binding.getRoot().getContext()).handle(exception);
        failAuth(exception);
    }

    @Override
    public void onMessage(String message) {
        // Messages are intentionally ignored on this screen.
    }

    /**
     * Parcelable fields are supplied by the generated subclass; create is the only way to build
     * one here.
     */
    public static abstract class Config implements AuthFragment.AuthConfig {
        public static Config create(boolean cancellable) {
            return new AutoValue_MerchantWhitelistScaFragment_Config(cancellable);
        }
    }

    /**
     * The config travels through setAuthConfig rather than a constructor so it survives fragment
     * recreation.
     */
    public static MerchantWhitelistScaFragment newInstance(Config config) {
        final MerchantWhitelistScaFragment merchantWhitelistScaFragment = new MerchantWhitelistScaFragment();
        merchantWhitelistScaFragment.setAuthConfig(config);
        return merchantWhitelistScaFragment;
    }
}
