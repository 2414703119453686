/*
 * Builds a masked PIN field with an OK button; on click it puts the PIN into the chosen action of
 * the session's pending request and selects it, then either leaves the answer to the calling
 * activity or clears the session and sends the answer through the SDK, and finishes the activity
 * in both cases.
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
import com.fensatia.sdk.authapp.AuthSession;
import com.fensatia.sdk.authapp.MyApplication;

import app.auth.sdk.AuthRequest;
import app.auth.sdk.PinInfo;
import unnamed.AuthResponder;

/**
 * Asks the PIN for the answer button at the given position of the pending request, then answers
 * with it (an offline answer is left to the caller: result 3, as for a button without a PIN).
 */
public final class PinPromptFragment extends BaseFragment {

    public static PinPromptFragment newInstance(int buttonIndex, boolean offline) {
        PinPromptFragment fragment = new PinPromptFragment();
        // Position and offline flag go in the arguments Bundle, which the fragment keeps across
        // recreation, unlike plain fields.
        Bundle arguments = new Bundle();
        arguments.putInt("BUTTON_INDEX", buttonIndex);
        arguments.putBoolean("OFFLINE", offline);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout view = new LinearLayout(getContext());
        view.setOrientation(LinearLayout.VERTICAL);
        final EditText pin = new EditText(getContext());
        pin.setId(R.id.input);
        pin.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        view.addView(pin);
        Button ok = new Button(getContext());
        ok.setText(R.string.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer(pin.getText().toString());
            }
        });
        view.addView(ok);
        return view;
    }

    private void answer(String pin) {
        MyApplication application = (MyApplication) getActivity().getApplication();
        AuthSession session = application.getSessionHolder();
        AuthRequest request = session.getAuthRequest();
        // Needs a pending request whose action at that position is a PinInfo; for newInstance(1,
        // false) the second action gets the PIN.
        PinInfo button = (PinInfo) request.getActions().get(getArguments().getInt("BUTTON_INDEX"));
        button.setValue(pin);
        button.select();
        if (getArguments().getBoolean("OFFLINE")) {
            // Result 3 tells the caller to answer; the session and request stay as they are.
            getActivity().setResult(3);
        } else {
            // The request sits in a local, so clearing the session first still leaves it to send
            // while no longer marking it as pending.
            session.clear();
            application.getSdk().sendAuthAnswer(request, new AuthResponder(getActivity()));
        }
        getActivity().finish();
    }
}
