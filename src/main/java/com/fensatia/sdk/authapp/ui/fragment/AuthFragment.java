/*
 * Renders the pending auth request held in the application's session and turns a button press into
 * an answer. onCreateView reads the request and the AUTH_IDENTIFIER type, fills in the service
 * name, title and message, and adds one ButtonView per action. It adds key-value rows and text
 * boxes only when the request has them. A click validates the text boxes for positive actions,
 * then either pushes a PIN prompt for that action's index or answers at once. For STANDARD it
 * sends the answer through the SDK; for OFFLINE it only marks the action and returns result code 3
 * to the caller.
 */
package com.fensatia.sdk.authapp.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationManagerCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fensatia.authapp.sparkasse.R;
import com.fensatia.sdk.authapp.AuthSession;
import com.fensatia.sdk.authapp.MyApplication;
import com.fensatia.sdk.authapp.ui.SimpleDialog;
import com.fensatia.sdk.authapp.ui.widget.ButtonView;
import com.fensatia.sdk.authapp.ui.widget.KeyValueView;
import com.fensatia.sdk.authapp.ui.widget.TextBoxField;
import com.fensatia.sdk.authapp.ui.widget.TextValidator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.auth.sdk.PinInfo;
import app.auth.sdk.AuthRequest;
import android.support.v4.content.ContextCompat;
import app.auth.sdk.NameValue;
import app.auth.sdk.DefaultAuthClient;
import app.auth.sdk.FormField;
import unnamed.AuthResponder;

public class AuthFragment extends Fragment {

    /**
     * Maps action role strings to background selector colour resources; the static block fills it
     * once.
     */
    private static final HashMap<String, Integer> colorByType;
    @BindView(R.id.auth_message)
    TextView authMessage;
    @BindView(R.id.auth_title)
    TextView authTitle;
    public final String tag = getClass().getSimpleName();
    @BindView(R.id.service_name)
    TextView serviceName;
    private Unbinder unbinder;
    private AuthSession session;
    private DefaultAuthClient authManager;
    /**
     * Read from the session holder in onCreateView, not from the fragment arguments.
     */
    private AuthRequest authRequest;
    /**
     * Every field that onCreateView adds is also kept here so a positive click can validate it.
     */
    private List<TextBoxField> textBoxes = new ArrayList<>();
    private AuthType authType;

    /**
     * The intent extras become the arguments, so the AUTH_IDENTIFIER extra that MainActivity puts
     * in is what onCreateView reads back as authType.
     */
    public static AuthFragment newInstance(Intent intent) {
        AuthFragment result = new AuthFragment();
        result.setArguments(intent.getExtras());
        return result;
    }

    static {
        colorByType = new HashMap<>();
        colorByType.put("positive", R.color.selector_green);
        colorByType.put("negative", R.color.selector_red);
        colorByType.put("neutral", R.color.selector_gray);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_auth, container, false);
        unbinder = ButterKnife.bind(this, view);

        MyApplication application = (MyApplication) getActivity().getApplication();
        this.authManager = application.getSdk();
        session = application.getSessionHolder();

        authRequest = session.getAuthRequest();
        authType = (AuthType) getArguments().getSerializable("AUTH_IDENTIFIER");

        // The service name comes from an SDK lookup keyed by the request's description.
        serviceName.setText(authManager.getService(authRequest.getDescription()).getName());
        authTitle.setText(authRequest.getTitle());
        authMessage.setText(authRequest.getMessage());

        LinearLayout buttons = (LinearLayout) view.findViewById(R.id.button_layout);
        List<PinInfo> actualButtons = authRequest.getActions();
        // Each button keeps its index so a PIN prompt can refer back to the same action; for
        // example, the third action gets index 2.
        for (int i = 0; i < actualButtons.size(); i++) {
            buttons.addView(createButton(i, actualButtons.get(i)));
        }

        List<NameValue> keyValuePairs = authRequest.getOptions();
        // The key-value and text box containers stay hidden unless the request has entries for
        // them.
        if (keyValuePairs.size() > 0) {
            LinearLayout keyValues = (LinearLayout) view.findViewById(R.id.key_values);
            keyValues.setVisibility(View.VISIBLE);

            for (NameValue keyValue : keyValuePairs) {
                keyValues.addView(KeyValueView.create(getActivity(), keyValue));
            }
        }

        if (authRequest.getTextBoxes().size() > 0) {
            LinearLayout textBoxLayout = (LinearLayout) view.findViewById(R.id.text_boxes);
            textBoxLayout.setVisibility(View.VISIBLE);
            for (FormField spec : authRequest.getTextBoxes()) {
                TextBoxField field = TextBoxField.create(getContext(), spec);
                textBoxLayout.addView(field);
                textBoxes.add(field);
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Builds a full-width button labelled from the action, with white text, a background chosen by
     * its role and a bottom margin of activity_vertical_margin.
     */
    private ButtonView createButton(int buttonIndex, final PinInfo button) {
        ButtonView buttonView = new ButtonView(getContext());
        buttonView.setText(button.getLabel());
        buttonView.setTextColor(ContextCompat.getColor(getContext(), R.color.dalsalio_white));
        buttonView.setBackgroundSelector(colorByType.get(button.getRole()));
        buttonView.setOnClickListener(new ButtonClickListener(buttonIndex, button));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        params.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.activity_vertical_margin));
        buttonView.setLayoutParams(params);

        return buttonView;
    }

    private class ButtonClickListener implements View.OnClickListener {

        private final int buttonIndex;
        private final PinInfo button;

        private ButtonClickListener(int buttonIndex, PinInfo button) {
            this.buttonIndex = buttonIndex;
            this.button = button;
        }

        @Override
        public void onClick(View view) {

            // Validation applies only to positive actions and only when text boxes exist, so
            // negative and neutral actions skip it. Every box is checked rather than stopping at
            // the first failure, and valid is reassigned only for a box that fails. Example: with
            // three boxes where only the second is too short, valid ends false, the error dialog
            // appears and no answer is sent.
            if (button.getRole().equalsIgnoreCase("positive") && !textBoxes.isEmpty()) {
                boolean valid = true;
                for (TextBoxField tb : textBoxes) {
                    TextValidator validator = new TextValidator(tb.getMaterialEditText());
                    if (!validator.validate(tb.getMaterialEditText().getText(), tb.getMinLength(), tb.getMaxLength())) {
                        valid = validator.validate(tb.getMaterialEditText().getText(), tb.getMinLength(), tb.getMaxLength());
                    }
                }
                if (!valid) {
                    showTextBoxError();
                    return;
                }
            }

            switch (authType) {
                case STANDARD:
                    // A PIN-protected action hands the answer to PinPromptFragment, passing the
                    // action index and false for the standard flow. The enter_pin tag is what
                    // AuthActivity's back handling looks for.
                    if (button.getPinRequired()) {
                        getFragmentManager().beginTransaction()
                                .replace(R.id.fragments, PinPromptFragment.newInstance(buttonIndex, false), getString(R.string.enter_pin))
                                .addToBackStack((String) null)
                                .commit();
                    } else {
                        // Without a PIN the answer goes out at once: the session is cleared, all
                        // of the app's notifications are cancelled, the action is selected and
                        // sent through the SDK, and the screen closes.
                        session.clear();
                        NotificationManagerCompat.from(getContext()).cancelAll();
                        button.select();
                        authManager.sendAuthAnswer(authRequest, new AuthResponder(getActivity()));
                        getActivity().finish();
                    }
                    break;
                case OFFLINE:
                    // The offline flow also defers to PinPromptFragment, with true as its second
                    // argument.
                    if (button.getPinRequired()) {
                        getFragmentManager().beginTransaction()
                                .replace(R.id.fragments, PinPromptFragment.newInstance(buttonIndex, true), getString(R.string.enter_pin))
                                .addToBackStack((String) null)
                                .commit();
                    } else {
                        button.select();
                        // Offline answers are not sent here; result code 3 goes back to
                        // MainActivity, which started this screen with request code 2.
                        getActivity().setResult(3);
                        getActivity().finish();
                    }
                    break;
                default:
                    // Any type other than the two handled here fails loudly.
                    throw new IllegalArgumentException("Auth Type: " + authType.name());
            }
        }
    }

    /**
     * The dismiss listener does nothing, so the user stays on the request to correct the fields.
     */
    private void showTextBoxError() {
        new SimpleDialog(getActivity())
                .setTitle(R.string.auth_textbox_error_title)
                .setContent(R.string.auth_textbox_error_message)
                .setIcon(R.drawable.ic_alert_error)
                .setDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                    }
                })
                .show();
    }

    /**
     * Carried in the AUTH_IDENTIFIER intent extra as a Serializable.
     */
    public enum AuthType {
        STANDARD, OFFLINE
    }
}
