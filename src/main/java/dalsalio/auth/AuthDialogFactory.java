/*
 * Turns an AuthRequest into an AlertDialogCreator with at most three buttons. buildAuthDialog
 * indexes the request's actions by lower-cased role and copies its name/value options into an
 * ordered map. It then has createButton wrap the actions for the roles positive, negative and
 * neutral, each paired with its own caller-supplied callback. An AuthButton stores any PIN on its
 * PinInfo and selects it before running that callback, so the chosen action travels through the
 * PinInfo rather than through the callback.
 */
package dalsalio.auth;

import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import app.auth.sdk.AuthRequest;
import app.auth.sdk.PinInfo;
import app.auth.sdk.NameValue;

import auth.dialog.DialogButton;
import auth.model.AlertDialogCreator;

import kotlin.jvm.functions.Function0;

import kotlin.ranges.RangesKt;

import kotlin.jvm.internal.Intrinsics;

public final class AuthDialogFactory {
    public static final AuthDialogFactory INSTANCE = new AuthDialogFactory();

    private AuthDialogFactory() {
    }

    /**
     * Adapts one PinInfo action to DialogButton; label and enabled are fixed when built, while
     * isPinRequired asks the PinInfo again on every call.
     */
    private static final class AuthButton extends DialogButton {
        private final boolean enabled;
        private final String label;
        private final DialogButton.Type type;
        private final Function0 submitAction;
        private final PinInfo dalsalioButton;

        public AuthButton(String label, DialogButton.Type type, boolean enabled, PinInfo dalsalioButton, Function0 submitAction) {

            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(dalsalioButton, "dalsalioButton");
            Intrinsics.checkNotNullParameter(submitAction, "submitAction");
            this.label = label;
            this.type = type;
            this.enabled = enabled;
            this.dalsalioButton = dalsalioButton;
            this.submitAction = submitAction;
        }

        @Override
        public String getLabel() {
            return this.label;
        }

        @Override
        public boolean isEnabled() {
            return this.enabled;
        }

        @Override
        public boolean isPinRequired() {
            return this.dalsalioButton.getPinRequired();
        }

        @Override
        public DialogButton.Result submit() {
            // Selection happens before the callback runs; the callback takes no argument, so which
            // button was pressed is recorded only on this PinInfo.
            this.dalsalioButton.select();
            return (DialogButton.Result) this.submitAction.invoke();
        }

        @Override
        public DialogButton.Result submitWithPin(String pin) {
            Intrinsics.checkNotNullParameter(pin, "pin");
            // The PIN is written to the PinInfo before it is selected, keeping the same
            // select-then-callback order as submit.
            this.dalsalioButton.setValue(pin);
            this.dalsalioButton.select();
            return (DialogButton.Result) this.submitAction.invoke();
        }
    }

    /**
     * Any null argument throws from the parameter checks before work starts; the returned dialog
     * may hold null buttons for roles the request lacks.
     */
    public static final AlertDialogCreator buildAuthDialog(AuthRequest auth, Function0 positiveSubmitAction, Function0 negativeSubmitAction, Function0 neutralSubmitAction) {
        Intrinsics.checkNotNullParameter(auth, "auth");
        Intrinsics.checkNotNullParameter(positiveSubmitAction, "positiveSubmitAction");
        Intrinsics.checkNotNullParameter(negativeSubmitAction, "negativeSubmitAction");
        Intrinsics.checkNotNullParameter(neutralSubmitAction, "neutralSubmitAction");
        Iterable dalsalioButtons = auth.getActions();
        Intrinsics.checkNotNullExpressionValue(dalsalioButtons, "getActions(...)");
        // buttons keyed by their lower-cased role
        LinkedHashMap buttonsByRole = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(dalsalioButtons, 10)), 16));
        // Keys are lower-cased with Locale.ROOT, so "Positive" and "POSITIVE" both become
        // "positive" whatever the device locale; when two actions share a key, put keeps the later
        // one.
        for (Object element : dalsalioButtons) {
            PinInfo button = (PinInfo) element;
            String role = button.getRole();
            Intrinsics.checkNotNullExpressionValue(role, "getRole(...)");
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            String key = role.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(key, "toLowerCase(...)");
            buttonsByRole.put(key, element);
        }
        // The dialog id is taken from the request's summary.
        String id = auth.getSummary();
        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
        String title = auth.getTitle();
        Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
        String text = auth.getMessage();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        Iterable nameValues = auth.getOptions();
        Intrinsics.checkNotNullExpressionValue(nameValues, "getNameValues(...)");
        // Capacity is sized from the option count with a floor of 16: three options give 3 / 0.75
        // + 1 = 5, raised to 16; an Iterable that is not a Collection counts as 10.
        LinkedHashMap infoFields = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(nameValues, 10)), 16));
        // Options keep their order; a repeated name takes the later value but stays in the slot of
        // its first appearance.
        for (Object element : nameValues) {
            NameValue nameValue = (NameValue) element;
            String name = nameValue.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            infoFields.put(name, nameValue.getValue());
        }
        AuthDialogFactory factory = INSTANCE;
        // Only these three exact keys are looked up; actions with any other role are left out of
        // the dialog.
        DialogButton buttonPositive = factory.createButton((PinInfo) buttonsByRole.get("positive"), DialogButton.Type.POSITIVE, positiveSubmitAction);
        DialogButton buttonNegative = factory.createButton((PinInfo) buttonsByRole.get("negative"), DialogButton.Type.NEGATIVE, negativeSubmitAction);
        DialogButton buttonNeutral = factory.createButton((PinInfo) buttonsByRole.get("neutral"), DialogButton.Type.NEUTRAL, neutralSubmitAction);
        return new AlertDialogCreator(id, title, text, infoFields, buttonPositive, buttonNegative, buttonNeutral);
    }

    /**
     * Null in gives null out, which is how a missing role becomes an absent button.
     */
    private final DialogButton createButton(PinInfo dalsalioButton, DialogButton.Type type, Function0 submitAction) {
        return dalsalioButton == null ? null : new AuthButton(dalsalioButton.getLabel(), type, dalsalioButton.getPinRequired(), dalsalioButton, submitAction);
    }
}
