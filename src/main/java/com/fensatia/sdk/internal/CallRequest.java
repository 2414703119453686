/*
 * Builds an auth prompt from a TokenRecord. It copies the record's path, name, delivery type and
 * size, plus the config's text fields. The config's entries, options and items become unmodifiable
 * lists of buttons, text boxes and name/value pairs. The first non-null option in the config's
 * multi-factor source picks the multi-factor mode. All buttons share one SelectionCallback: when a
 * button reports a choice, every other button is deselected and the request records the chosen
 * one, which getAnswer, getDetails and the readiness checks read. Session-based getters resolve
 * their SessionManager through the ProviderLookup and provider key on each call, while
 * transaction, maybe-value and finished state are set from outside.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CallRequest implements app.auth.sdk.AuthRequest {

    private final String id;
    private final String title;
    private final String text;
    private final List nameValues;
    private final List buttons;
    private final List textBoxes;
    /**
     * Assigned only by SelectionCallback.onResult, so it stays null until some button reports a
     * choice.
     */
    private Button2 selectedAction;
    private final long timestamp;
    private final String path;
    private final app.auth.sdk.DeliveryMode deliveryMode;
    private final String identifier;
    private Credentials credentials;
    private TransactionState transaction;
    private boolean finished;
    /**
     * Stays NO_MULTI_FACTOR when the config has no source, or a source with none of the three
     * options set.
     */
    private app.auth.sdk.MultiFactorMode multiFactorMode = app.auth.sdk.MultiFactorMode.NO_MULTI_FACTOR;
    private boolean biometric;
    private AppPinConfig connectionConfig;
    private String providerKey;
    private ProviderLookup lookup;
    /**
     * True only for a fingerprint or app-pin option whose popup-suppression flag is set and whose
     * prompt passes isPositiveNegativePair.
     */
    private boolean approvalSatisfied;
    private boolean appPin;
    private MaybeValue maybeValue;
    /** The app the auth was made in; the auth messages read here (JsonMessageParser) name none. */
    private String appId;
    private Platform platform;
    /** An extension the request carries; the auth messages read here name none either. */
    private Object extension;

    public CallRequest(TokenRecord tokenRecord, ProviderLookup providerLookup, String providerKey) {
        super();
        this.path = tokenRecord.path;
        this.id = tokenRecord.name;
        this.deliveryMode = app.auth.sdk.DeliveryMode.fromLabel(tokenRecord.type);
        ConfigBlock configBlock = tokenRecord.config;
        this.title = configBlock.label;
        this.text = configBlock.value;
        this.identifier = configBlock.identifier;
        // The request's timestamp is taken from the record's size field.
        this.timestamp = tokenRecord.size;
        this.finished = false;
        this.lookup = providerLookup;
        this.providerKey = providerKey;
        // One callback is shared by every button, so a choice on one button can deselect all the
        // others.
        SelectionCallback selectionCallback = new SelectionCallback((byte) 0);
        ArrayList buttonList = new ArrayList();
        TextTuple[] textTupleArr = configBlock.entries;
        // A null array yields an empty list rather than a null one; the same holds for options and
        // items below.
        if (textTupleArr != null) {
            for (TextTuple nativeButton : textTupleArr) {
                buttonList.add(new Button2(nativeButton, selectionCallback));
            }
        }
        // Callers of getActions get a list they cannot add to or remove from.
        this.buttons = Collections.unmodifiableList(buttonList);
        ArrayList textBoxList = new ArrayList();
        TextBoxSpec[] textBoxArr = configBlock.options;
        if (textBoxArr != null) {
            for (TextBoxSpec textBox : textBoxArr) {
                textBoxList.add(new TextBox(textBox));
            }
        }
        this.textBoxes = Collections.unmodifiableList(textBoxList);
        ArrayList nameValueList = new ArrayList();
        StringPair[] nameValuePairArr = configBlock.items;
        if (nameValuePairArr != null) {
            for (StringPair nameValue : nameValuePairArr) {
                nameValueList.add(new NameValueImpl(nameValue));
            }
        }
        this.nameValues = Collections.unmodifiableList(nameValueList);
        MultifactorOptions source = configBlock.source;
        // Without a source, credentials and connectionConfig stay null and biometric, appPin and
        // approvalSatisfied stay false.
        if (source == null) {
            return;
        }
        // Only the first non-null branch applies, in the order fingerprint, app multi-factor, app
        // pin. For example, a source with both fingerprint and app pin set gives BIOMETRIC, and
        // appPin stays false.
        if (source.androidFingerprint != null) {
            this.biometric = true;
            this.multiFactorMode = app.auth.sdk.MultiFactorMode.BIOMETRIC;
            // isPositiveNegativePair reads the title, text and all three lists, so this call must
            // stay after they are assigned above.
            this.approvalSatisfied = source.androidFingerprint.trySuppressDalsalioPopup && isPositiveNegativePair();
        } else if (source.appMultifactor != null) {
            this.multiFactorMode = app.auth.sdk.MultiFactorMode.APP_MULTI_FACTOR;
            // Credentials are set only in this branch, which makes hasActiveAction the readiness
            // check for app multi-factor.
            this.credentials = new Credentials(this.id, source.appMultifactor.challenge);
        } else if (source.appPin != null) {
            this.appPin = true;
            this.approvalSatisfied = source.appPin.trySuppressDalsalioPopup && isPositiveNegativePair();
            this.multiFactorMode = app.auth.sdk.MultiFactorMode.APP_PIN;
            this.connectionConfig = new AppPinConfig(source.appPin);
        }
    }

    // True only for a bare prompt with exactly two plain buttons, one positive and one negative.
    private boolean isPositiveNegativePair() {
        // Both title and text must be non-null here because length() is called on them. The text
        // must be shorter than 256 characters: 255 passes and 256 fails.
        if (this.title.length() == 0 && !(this.text.length() >= 256) && this.nameValues.size() == 0 && this.textBoxes.size() == 0 && this.buttons.size() == 2) {
            // If either button has items, the empty branch falls through to false. Otherwise the
            // two roles may come in either order.
            if (((Button2) this.buttons.get(0)).getItemsPresent() || ((Button2) this.buttons.get(1)).getItemsPresent()) {
            } else if (((app.auth.sdk.PinInfo) this.buttons.get(0)).getRole().equals("positive") && ((app.auth.sdk.PinInfo) this.buttons.get(1)).getRole().equals("negative")) {
                return true;
            } else {
                if (((app.auth.sdk.PinInfo) this.buttons.get(0)).getRole().equals("negative") && ((app.auth.sdk.PinInfo) this.buttons.get(1)).getRole().equals("positive")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same value as getCertificate and getContextId: all three return the config's identifier.
     */
    final String getIdentifier() {
        return this.identifier;
    }

    /**
     * The certificate the answer is signed with, by its alias ("certificate_alias"); empty for the
     * default certificate.
     */
    final String getCertificate() {
        return this.identifier;
    }

    /**
     * The context AuthFlow resolves the request in (ChannelBuilder.build): the certificate alias
     * it names.
     */
    final String getContextId() {
        return this.identifier;
    }

    public final boolean isApprovalSatisfied() {
        return this.approvalSatisfied;
    }

    public final Credentials getCredentials() {
        return this.credentials;
    }

    public final AppPinConfig getConfig() {
        return this.connectionConfig;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getMessage() {
        return this.text;
    }

    @Override
    public final List getOptions() {
        return this.nameValues;
    }

    @Override
    public final List getActions() {
        return this.buttons;
    }

    @Override
    public final List getTextBoxes() {
        return this.textBoxes;
    }

    /** The form fields to fill in, one per text box, in the request's order. */
    final List getFields() {
        return this.textBoxes;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final String getSummary() {
        // The summary, getName, getId and getChallengeId all return the token record's name.
        return this.id;
    }

    /** The name of the token record this request was built from: its id. */
    public final String getName() {
        return this.id;
    }

    public final String getId() {
        return this.id;
    }

    /** The id of the challenge this request is, under which AuthFlow matches its answer. */
    final String getChallengeId() {
        return this.id;
    }

    /**
     * The device (the service connection, as the API's Device is) the request came through: its
     * session's base URL, under which AuthFlow delivers and matches it.
     */
    final String getDeviceId() {
        // Looks up the session again on every call, so the result follows whatever the
        // ProviderLookup currently maps the provider key to.
        return getSession().getBaseUrl();
    }

    /**
     * The role of the chosen button ("positive" or "negative"), or null while none is chosen.
     */
    final String getAnswer() {
        Button2 button = this.selectedAction;
        // Reads the selection at the time of the call, so the answer changes if the user later
        // picks another button.
        return button != null ? button.getRole() : null;
    }

    /**
     * A quickly approved request is answered as soon as it is delivered (SidApp.deliver), so its
     * start is published with the delivery.
     */
    final boolean shouldPublishStart() {
        // Reads the same flag as isApprovalSatisfied.
        return this.approvalSatisfied;
    }

    final boolean hasAppDetails() {
        return this.appId != null;
    }

    final String getAppId() {
        return this.appId;
    }

    final Platform getPlatform() {
        return this.platform;
    }

    @Override
    public final app.auth.sdk.DeliveryMode getDeliveryMode() {
        return this.deliveryMode;
    }

    @Override
    public final app.auth.sdk.PinInfo getDetails() {
        // Returns the chosen button, or null before any choice.
        return getSelectedAction();
    }

    public final Button2 getSelectedAction() {
        return this.selectedAction;
    }

    /** The button the user chose, null while none is. */
    final Button2 getButton() {
        return this.selectedAction;
    }

    final String getPath() {
        return this.path;
    }

    final MaybeValue getMaybeValue() {
        return this.maybeValue;
    }

    public final void setMaybeValue(MaybeValue maybeValue) {
        this.maybeValue = maybeValue;
    }

    final TransactionState getTransaction() {
        return this.transaction;
    }

    final void setTransaction(TransactionState transactionState) {
        this.transaction = transactionState;
    }

    public final boolean isFinished() {
        return this.finished;
    }

    public final void finish() {
        // One-way: no method here sets finished back to false.
        this.finished = true;
    }

    public final AuthAttachment getAttachment() {
        return null;
    }

    final boolean hasExtension() {
        return this.extension != null;
    }

    final Object getExtension() {
        return this.extension;
    }

    final boolean isBiometricReady() {
        Button2 button;
        // True only for a request built with a fingerprint option, once the chosen button requires
        // multi-factor. The selection is read only when biometric is already true.
        if (this.biometric && (button = this.selectedAction) != null && button.getMultifactorRequired()) {
            return true;
        }
        return false;
    }

    final boolean isAppPinReady() {
        Button2 button;
        // The app-pin counterpart of isBiometricReady, gated on the appPin flag set in the
        // constructor.
        if (this.appPin && (button = this.selectedAction) != null && button.getMultifactorRequired()) {
            return true;
        }
        return false;
    }

    final boolean isSessionConnected() {
        return getSession().isConnected();
    }

    final boolean hasActiveAction() {
        Button2 button;
        // A non-null credentials means the request was built in the app multi-factor branch.
        if (this.credentials != null && (button = this.selectedAction) != null && button.getMultifactorRequired()) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        // Path, delivery mode, multi-factor state and selection are left out. The three lists
        // print through their own toString.
        StringBuilder sb = new StringBuilder("Auth{id='");
        sb.append(this.id);
        sb.append('\'');
        sb.append(", title='");
        sb.append(this.title);
        sb.append('\'');
        sb.append(", text='");
        sb.append(this.text);
        sb.append('\'');
        sb.append(", nameValues=");
        sb.append(this.nameValues);
        sb.append(", buttons=");
        sb.append(this.buttons);
        sb.append(", textBoxes=");
        sb.append(this.textBoxes);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final String getDescription() {
        // Gives the same value as getDeviceId and resolves the session the same way.
        return getSession().getBaseUrl();
    }

    final SessionManager getSession() {
        // Nothing is cached, so every session-based getter depends on this lookup succeeding at
        // call time.
        return this.lookup.lookup(this.providerKey);
    }

    /** The platform an auth was made on: its name and version. */
    static final class Platform {
        String name;
        String version;

        final String getName() {
            return this.name;
        }

        final String getVersion() {
            return this.version;
        }
    }

    /**
     * An inner class, so that it can read the enclosing request's buttons and write its
     * selectedAction.
     */
    final class SelectionCallback implements ResultCallback {

        @Override
        public final void onResult(app.auth.sdk.PinInfo pinInfo) {
            // Deselect every other button, then remember the chosen one.
            for (Object item : CallRequest.this.buttons) {
                app.auth.sdk.PinInfo button = (app.auth.sdk.PinInfo) item;
                // Compares by identity, so the chosen button itself is never deselected.
                if (button != pinInfo) {
                    ((Button2) button).deselect();
                }
            }
            // The reported PinInfo must be a Button2; any other type fails this cast.
            CallRequest.this.selectedAction = (Button2) pinInfo;
        }

        private SelectionCallback() {
        }

        /**
         * The byte argument is ignored and the call only delegates to the private constructor.
         */
        SelectionCallback(byte marker) {
            this();
        }
    }
}
