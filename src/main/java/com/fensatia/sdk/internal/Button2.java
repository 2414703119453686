/*
 * Models one selectable action button for an authentication prompt, built either from a text tuple
 * of label, role and option tokens or from wire action data. The label, role and flags are final
 * and set once at construction, while the entered value and the selected state change later.
 * setValue stores the value that getSecret returns, and select reports the button to the result
 * callback before marking it selected. Package code reads the extra flags through the getters that
 * are not part of PinInfo.
 */
package com.fensatia.sdk.internal;

import java.util.Arrays;
import java.util.List;

public final class Button2 implements app.auth.sdk.PinInfo {
    private static int tickA = 0;
    private static int tickB = 1;
    private final String label;
    private final String role;
    private String value;
    private final boolean pinRequired;
    private final boolean cancelable;

    private final boolean itemsPresent;
    private final boolean multifactorRequired;

    private boolean selected;
    private final ResultCallback listener;

    /**
     * The option tokens set the flags: for rest = {"pin"}, pinRequired is true, cancelable false,
     * itemsPresent true and multifactorRequired true, because multifactor stays required unless
     * "no_multifactor" appears.
     */
    Button2(TextTuple tuple, ResultCallback listener) {
        this.label = tuple.first;
        this.role = tuple.second;
        List<String> optionalTokens = Arrays.asList(tuple.rest);

        // True when any token exists, even one that none of the checks below recognise.
        this.itemsPresent = optionalTokens.size() != 0;
        this.pinRequired = optionalTokens.contains("pin");
        this.cancelable = optionalTokens.contains("cancelable");
        this.multifactorRequired = !optionalTokens.contains("no_multifactor");

        this.selected = false;
        this.listener = listener;
    }

    /**
     * Only pinRequired comes from the wire data; itemsPresent, cancelable and multifactorRequired
     * are false here, so a button built this way never requires multifactor.
     */
    Button2(ActionData wire, ResultCallback listener) {
        this.label = wire.getLabel();
        this.role = wire.getRole();

        this.itemsPresent = false;
        this.pinRequired = wire.getRequirements().isPinRequired();
        this.cancelable = false;
        this.multifactorRequired = false;

        this.selected = false;
        this.listener = listener;
    }

    @Override
    public final void select() {
        tickB = (tickA + 125) % 128;
        if ((tickB & 1) == 0) {
            // no-op
        }
        // The callback runs before selected becomes true, so it sees the button still unselected,
        // and if it throws the button stays unselected.
        listener.onResult(this);
        selected = true;
    }

    @Override
    public final void setValue(String value) {
        tickA = (tickB + 49) % 128;
        this.value = value;
        tickB = (tickA + 67) % 128;
    }

    @Override
    public final boolean getPinRequired() {
        tickA = (tickB + 51) % 128;
        boolean result = pinRequired;
        if ((tickA & 1) != 0) {
            int x = 62 / 0;
        }
        return result;
    }

    @Override
    public final String getLabel() {
        int branch;
        tickB = (tickA + 69) % 128;
        branch = tickB % 2;
        if (branch != 0) {
            return label;
        }
        throw null;
    }

    @Override
    public final String getValue() {
        tickB = (tickA + 121) % 128;
        if ((tickB & 1) == 0) {
            throw null;
        }
        return value;
    }

    @Override
    public final String getRole() {
        int start = tickA;
        int branch;
        tickB = (start + 33) % 128;
        branch = tickB % 2;
        if (branch == 0) {
            throw null;
        }
        tickB = (start + 11) % 128;
        return role;
    }

    /**
     * A button that asks for a PIN has the PIN given for it (setValue) as its secret.
     */
    final boolean hasSecret() {
        return this.pinRequired;
    }

    /**
     * Returns null until setValue has been called.
     */
    final String getSecret() {
        return this.value;
    }

    final boolean getItemsPresent() {
        tickB = (tickA + 85) % 128;
        if ((tickB & 1) == 0) {
            throw null;
        }
        return itemsPresent;
    }

    final boolean getMultifactorRequired() {
        tickA = (tickB + 95) % 128;
        boolean result = multifactorRequired;
        tickB = (tickA + 11) % 128;
        return result;
    }

    /**
     * Clears the selection without calling the callback, unlike select.
     */
    final void deselect() {
        tickA = (tickB + 125) % 128;
        selected = false;
        tickB = (tickA + 15) % 128;
    }

    @Override
    public final String toString() {
        // The validationRequired entry shows the cancelable flag; value, itemsPresent and
        // multifactorRequired are not included.
        int branch;
        String result = "Button{label='" + label + '\'' +
                ", role='" + role + '\'' +
                ", pinRequired=" + pinRequired +
                ", validationRequired=" + cancelable +
                ", selected=" + selected +
                '}';
        tickA = (tickB + 101) % 128;
        branch = tickA % 2;
        if (branch != 0) {
            throw null;
        }
        return result;
    }
}
