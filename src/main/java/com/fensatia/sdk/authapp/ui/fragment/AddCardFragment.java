/*
 * Builds a text field and an add button in code; on click it reads the typed code, asks the
 * application for the current registration, and starts signup with both once it arrives.
 */
package com.fensatia.sdk.authapp.ui.fragment;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.fensatia.authapp.sparkasse.R;
import com.fensatia.sdk.authapp.AppCallback;
import com.fensatia.sdk.authapp.MyApplication;

import app.auth.sdk.ClientConfig;
import unnamed.UiUtils;

/**
 * Adds a card with a signup code typed in by hand (where no camera can scan it).
 */
public final class AddCardFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout view = new LinearLayout(getContext());
        view.setOrientation(LinearLayout.VERTICAL);
        final EditText code = new EditText(getContext());
        // With an id, the EditText's text is saved and restored by Android when the view is
        // recreated.
        code.setId(R.id.input);
        code.setInputType(InputType.TYPE_CLASS_TEXT);
        view.addView(code);
        Button add = new Button(getContext());
        add.setText(R.string.add_card);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time and taken exactly as typed; an empty field passes an empty
                // string on to startSignup.
                final String signupCode = code.getText().toString();
                ((MyApplication) getActivity().getApplication()).fetchRegistration(new AppCallback<ClientConfig>() {
                    @Override
                    public void onResult(ClientConfig registration) {
                        // Runs when the registration arrives, with the code captured at click;
                        // getActivity and getFragmentManager are read at that moment.
                        UiUtils.startSignup(getActivity(), getFragmentManager(), registration, signupCode);
                    }
                });
            }
        });
        view.addView(add);
        return view;
    }
}
