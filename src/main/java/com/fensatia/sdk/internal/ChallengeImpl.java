/*
 * Builds an immutable authentication request from a Message and a ClientConfig, and exposes its
 * title, text, name/value pairs, actions and selected action through the AuthRequest interface.
 * The constructor copies the message details once and wraps its lists as unmodifiable views of
 * private copies. Each Button2 action receives the shared ActionSelectionListener, whose onResult
 * deselects the other actions and records the chosen one in selected; getDetails and
 * hasAppPinSelection then read that field. The description is the client policy's service id, and
 * the summary is the message label.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ChallengeImpl implements app.auth.sdk.AuthRequest {

    private static int counter;

    private static int seed = 1;

    /**
     * Action most recently chosen through the listener; it stays null until a choice is made.
     */
    private Button2 selected;

    /**
     * Set in the constructor only when the body has settings that require an app PIN; in that case
     * pinStrategy also switches to APP_PIN.
     */
    private boolean appPinRequired = false;

    private app.auth.sdk.MultiFactorMode pinStrategy = app.auth.sdk.MultiFactorMode.NO_MULTI_FACTOR;

    private final String id;

    private final app.auth.sdk.DeliveryMode deliveryStrategy;

    private final long timestamp;

    private final app.auth.sdk.ClientConfig clientPolicy;

    private final String title;

    private final String text;

    /**
     * Unmodifiable list of NameValueImpl entries built from the message's pairs; getOptions
     * returns it.
     */
    private final List nameValues;

    /**
     * Unmodifiable list of Button2 actions, shared with the listener through actionsOf.
     */
    private final List actions;

    /**
     * Always an empty unmodifiable list, returned by getTextBoxes.
     */
    private final List extraItems;

    public ChallengeImpl(final Message message, final app.auth.sdk.ClientConfig clientPolicy) {
        id = message.getLabel();
        // Every request built here uses the STANDARD delivery mode, whatever the message holds.
        deliveryStrategy = app.auth.sdk.DeliveryMode.STANDARD;
        timestamp = message.getUpdatedAt();
        this.clientPolicy = clientPolicy;
        MessageBody body = message.getDetails();
        title = body.getTitle();
        text = body.getText();
        // The assignment inside the condition records the PIN requirement only when settings
        // exist; without settings appPinRequired keeps its default false and pinStrategy stays
        // NO_MULTI_FACTOR.
        if (body.hasSettings() && (appPinRequired = body.getSettings().requiresAppPin())) {
            pinStrategy = app.auth.sdk.MultiFactorMode.APP_PIN;
        }
        // The loops assume getNameValues and getActions return lists of PairMessage and
        // ActionData; any other element type fails with a ClassCastException during construction.
        List nameValueList = new ArrayList<>();
        for (PairMessage data : (List<PairMessage>) body.getNameValues()) {
            nameValueList.add(new NameValueImpl(data.getFirst(), data.getSecond()));
        }
        nameValues = Collections.unmodifiableList(nameValueList);
        // One listener instance is shared by every action, so choosing any action can reach all of
        // its siblings.
        ActionSelectionListener listener = new ActionSelectionListener();
        List actionList = new ArrayList<>();
        for (ActionData data : (List<ActionData>) body.getActions()) {
            actionList.add(new Button2(data, listener));
        }
        actions = Collections.unmodifiableList(actionList);
        extraItems = Collections.unmodifiableList(new ArrayList<>());
    }

    @Override
    public final List getTextBoxes() {
        return extraItems;
    }

    /**
     * Static accessor that lets the inner listener write the selection into the enclosing
     * instance.
     */
    static Button2 storeSelection(ChallengeImpl challenge, Button2 action) {
        int step = counter + 61;
        seed = step % 128;
        int even = step % 2 == 0 ? 1 : 0;
        challenge.selected = action;
        if (even == 1) {
            int trap = 0 / 0;
        }
        return action;
    }

    static List actionsOf(ChallengeImpl challenge) {
        int step = seed + 5;
        int next = counter = step % 128;
        int parity = step % 2;
        List actions = challenge.actions;
        int check = next + 85;
        seed = check % 128;
        int checkParity = check % 2;
        return actions;
    }

    private Button2 selectedAction() {
        int step = seed + 89;
        int next = counter = step % 128;
        int parity = step % 2;
        Button2 selected = this.selected;
        int check = next + 115;
        seed = check % 128;
        if ((check % 2 == 0 ? 92 : 53) != 92) {
            return selected;
        }
        int trap = 18 / 0;
        return selected;
    }

    @Override
    public final List getOptions() {
        int step = counter + 71;
        int next = seed = step % 128;
        int parity = step % 2;
        List nameValues = this.nameValues;
        int check = next + 55;
        counter = check % 128;
        if ((check % 2 != 0 ? 0 : 1) != 0) {
            return nameValues;
        }
        int trap = 98 / 0;
        return nameValues;
    }

    @Override
    public final app.auth.sdk.PinInfo getDetails() {
        int step = counter + 123;
        seed = step % 128;
        int parity = step % 2;
        // Returns the action stored by the listener, or null if none has been chosen.
        Button2 action = selectedAction();
        int check = counter + 61;
        seed = check % 128;
        if ((check % 2 == 0 ? 1 : 0) != 0) {
            int trap = 22 / 0;
        }
        return action;
    }

    /**
     * Reports true only when an app PIN is required and some action has been selected; when no PIN
     * is required it returns false whatever the selection.
     */
    final boolean hasAppPinSelection() {
        if (appPinRequired) {
            int step = counter + 23;
            int next = step % 128;
            seed = next;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                throw null;
            }
            if ((selected != null ? 33 : 4) == 33) {
                next += 63;
                counter = next % 128;
                int parity = next % 2;
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the message label captured at construction, the same value getSummary returns.
     */
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getSummary() {
        int current = ChallengeImpl.seed;
        int step = current + 5;
        counter = step % 128;
        int parity = step % 2;
        String id = this.id;
        int check = current + 19;
        counter = check % 128;
        int checkParity = check % 2;
        return id;
    }

    @Override
    public final String getMessage() {
        int step = counter + 83;
        int next = step % 128;
        seed = next;
        String text;
        if ((step % 2 == 0 ? 67 : 88) != 67) {
            text = this.text;
        } else {
            text = this.text;
            int trap = 62 / 0;
        }
        next += 31;
        counter = next % 128;
        if ((next % 2 != 0 ? 92 : 61) == 92) {
            throw null;
        }
        return text;
    }

    @Override
    public final app.auth.sdk.DeliveryMode getDeliveryMode() {
        int step = seed + 7;
        int next = counter = step % 128;
        int parity = step % 2;
        app.auth.sdk.DeliveryMode deliveryStrategy = this.deliveryStrategy;
        int check = next + 103;
        seed = check % 128;
        int checkParity = check % 2;
        return deliveryStrategy;
    }

    @Override
    public final String getTitle() {
        int step = seed + 11;
        counter = step % 128;
        String title;
        if ((step % 2 != 0 ? 65 : 16) != 65) {
            title = this.title;
        } else {
            title = this.title;
            int trap = 80 / 0;
        }
        return title;
    }

    /**
     * Returns the service id read from the client policy at call time, not a value copied at
     * construction.
     */
    @Override
    public final String getDescription() {
        int step = seed + 45;
        counter = step % 128;
        String serviceId;
        if ((step % 2 != 0 ? 35 : 23) != 23) {
            serviceId = clientPolicy.getServiceId();
            int trap = 64 / 0;
        } else {
            serviceId = clientPolicy.getServiceId();
        }
        int check = seed + 39;
        counter = check % 128;
        int checkParity = check % 2;
        return serviceId;
    }

    @Override
    public final List getActions() {
        int step = counter + 109;
        int next = seed = step % 128;
        int parity = step % 2;
        List actions = this.actions;
        int check = next + 69;
        counter = check % 128;
        if ((check % 2 != 0 ? 0 : 1) != 1) {
            int trap = 64 / 0;
        }
        return actions;
    }

    @Override
    public final long getTimestamp() {
        int current = counter;
        int step = current + 95;
        seed = step % 128;
        int parity = step % 2;
        long timestamp = this.timestamp;
        int check = current + 107;
        seed = check % 128;
        if ((check % 2 == 0 ? 0 : 1) == 0) {
            throw null;
        }
        return timestamp;
    }

    // Deselects every other action once one action is chosen and remembers the choice.
    final class ActionSelectionListener implements ResultCallback {
        private static int counter;
        private static int seed = 1;

        private ActionSelectionListener() {}

        @Override
        public final void onResult(app.auth.sdk.PinInfo action) {
            int step = seed + 15;
            counter = step % 128;
            if (step % 2 != 0) {
                ChallengeImpl.actionsOf(ChallengeImpl.this).iterator();
                throw null;
            }
            // Walks every action and deselects each one that is not the chosen instance; the
            // comparison is by reference, so an equal but distinct object would also be
            // deselected.
            Iterator iterator = ChallengeImpl.actionsOf(ChallengeImpl.this).iterator();
            while ((iterator.hasNext() ? 55 : 16) != 16) {
                app.auth.sdk.PinInfo other = (app.auth.sdk.PinInfo) iterator.next();
                if ((other != action ? 1 : 0) != 0) {
                    int next = counter + 89;
                    seed = next % 128;
                    int parity = next % 2;
                    ((Button2) other).deselect();
                }
            }
            // The selection is stored after the others are deselected, so selected ends up
            // pointing at the chosen action.
            ChallengeImpl.storeSelection(ChallengeImpl.this, (Button2) action);
        }
    }
}
