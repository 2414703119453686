package com.albedor.tpmw.core.app.presentation.input.range;

import android.os.Bundle;
import android.support.v4.media.session.d_2;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.o_2;

import com.google.common.base.Preconditions;

import app.databinding.RangeInputBinding;

import rangeinput.RangeInputConfig;

import util.IntentExtras;
import util.ViewUtils;

/**
 * Range input view. Provides a view that enables input of a value for a particular data key.
 */
public class RangeInputFragment extends o_2 implements TextView.OnEditorActionListener {
    // region members

    private OnValueChangedListener listener;
    private RangeInputPresenter presenter;
    private RangeInputBinding binding;

    private char decimalSeparator;
    private char groupingSeparator;

    // endregion

    // region public members

    /**
     * Interface for {@link RangeInputFragment} markers.
     */
    public interface RangeInputMarker {
    }

    /**
     * Interface for listeners of entered range input values.
     */
    public interface OnValueChangedListener {
        /**
         * Notifies that a value was entered in the range input view.
         *
         * @param value the entered value
         */
        void onValueChanged(double value);
    }

    // endregion

    // region internal methods

    private void notifyListener() {
        // Without a listener the value is not parsed, so no error is shown from this path.
        if (listener != null) {
            listener.onValueChanged(parseValue());
        }
    }

    private double parseValue() {
        String valueString = binding.value.getText().toString().trim();
        // A comma decimal separator becomes a dot so Double.parseDouble accepts it, e.g. "1,5"
        // parses as 1.5.
        if (decimalSeparator == ',') {
            valueString = valueString.replace(decimalSeparator, '.');
        }
        // Grouping is stripped after the decimal swap; with '.' as decimal and ',' as grouping,
        // "1,234.5" gives 1234.5.
        valueString = stripGrouping(valueString.toCharArray());

        // Empty or unparsable input yields 0, so callers cannot tell it apart from a typed zero.
        double value = 0;
        try {
            if (!valueString.isEmpty()) {
                value = Double.parseDouble(valueString);
            }
        } catch (NumberFormatException ex) {
            // unparsable input disables apply and shows the error
            binding.apply.setEnabled(false);
            binding.error.setVisibility(View.VISIBLE);
        }

        return value;
    }

    private void setupViews() {
        throw null;
    }

    private String stripGrouping(char[] array) {
        StringBuilder builder = new StringBuilder();
        for (char c : array) {
            if (c != groupingSeparator) {
                builder.append(c);
            }
        }
        return builder.toString();
    }
    // endregion

    // region overridden methods

    @Override
    public View a1(
            LayoutInflater inflater,
            ViewGroup vg,
            Bundle savedState
    ) {
        binding = RangeInputBinding.inflate(LayoutInflater.from(Z()), vg, false);
        return binding.getRoot();
    }



    @Override
    public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
        // Only the done action is consumed; other actions are left to the default handling.
        if (id == EditorInfo.IME_ACTION_DONE) {
            if (presenter.isValid(parseValue())) {
                notifyListener();
            } 
            return true;
        }
        return false;
    }

    @Override
    public void v1(View view, Bundle savedInstanceState) {
        super.v1(view, savedInstanceState);

        d_2.a(IntentExtras.getFromArguments(Y1(), "rangeInputConfig", RangeInputConfig.class));
        // The null is passed to the check directly, so this always throws and the lines below do
        // not run.
        d_2.a(Preconditions.checkNotNull(null, "The range input config cannot be null."));

        // Every view in the mask starts disabled.
        ViewUtils.setEnabled(binding.getRoot(), false);

        presenter = RangeInputPresenter.create(null);

        setupViews();
    }
    // endregion
}
