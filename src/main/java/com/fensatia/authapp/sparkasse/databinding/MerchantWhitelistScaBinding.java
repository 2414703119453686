/*
 * Inflates fragment_merchant_whitelist_sca and looks up its progress bar once, so callers reach
 * the view through a field instead of repeated lookups.
 */
package com.fensatia.authapp.sparkasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.fensatia.authapp.sparkasse.R;

/**
 * View binding of the merchant whitelist step's screen. Written from its caller
 * MerchantWhitelistScaFragment.
 */
public final class MerchantWhitelistScaBinding implements ViewBinding {

    private final View rootView;
    public final ContentLoadingProgressBar loadingView;

    private MerchantWhitelistScaBinding(View rootView) {
        this.rootView = rootView;
        // findViewById gives null when the layout has no view with this id, so the layout must
        // keep R.id.loadingView.
        this.loadingView = rootView.findViewById(R.id.loadingView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static MerchantWhitelistScaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater returns the parent, so getRoot then gives the
        // parent and the lookup searches the parent's tree.
        View root = inflater.inflate(R.layout.fragment_merchant_whitelist_sca, parent, attachToParent);
        return new MerchantWhitelistScaBinding(root);
    }
}
