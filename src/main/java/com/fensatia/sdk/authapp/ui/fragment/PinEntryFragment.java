/*
 * Returns one masked numeric field as its view and keeps the given event and context in fields set
 * by newInstance.
 */
package com.fensatia.sdk.authapp.ui.fragment;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.fensatia.authapp.sparkasse.R;

import app.auth.sdk.PinContext;
import app.auth.sdk.PinResponseEvent;

/**
 * Takes the app PIN the SDK asks for (its PIN response). The event and context carry nothing the screen can read or answer through: the
 * engine's types have no members.
 */
public final class PinEntryFragment extends BaseFragment {

    private PinResponseEvent event;
    private PinContext context;

    /**
     * The fields are assigned only here, so a fragment made with the plain constructor holds null
     * for both.
     */
    public static PinEntryFragment newInstance(PinResponseEvent event, PinContext context) {
        PinEntryFragment fragment = new PinEntryFragment();
        fragment.event = event;
        fragment.context = context;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EditText pin = new EditText(getContext());
        // The shared input id lets Android save and restore the typed text when the view is
        // recreated.
        pin.setId(R.id.input);
        pin.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        return pin;
    }
}
