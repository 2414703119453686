/*
 * Shows the terms text as the single child of a ScrollView, which accepts only one child, so long
 * text can be scrolled.
 */
package com.fensatia.sdk.authapp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fensatia.authapp.sparkasse.R;

/**
 * The terms and conditions (help and about opens it).
 */
public final class TermsFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The text is a string resource, so translations follow the device language.
        TextView text = new TextView(getContext());
        text.setText(R.string.terms_and_conditions_text);
        ScrollView view = new ScrollView(getContext());
        view.addView(text);
        return view;
    }
}
