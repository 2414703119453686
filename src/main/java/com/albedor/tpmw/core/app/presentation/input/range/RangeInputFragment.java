package com.albedor.tpmw.core.app.presentation.input.range;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.albedor.tpmw.core.app.presentation.R;
import com.google.common.base.Preconditions;

import app.databinding.RangeInputBinding;

import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

import app.marker2.IntentExtras;
import localization.Localization;
import uiutil.SimpleTextWatcher;
import util.ViewUtils;

/**
 * Range input view. Provides a view that enables input of a value for a particular data key.
 */
public class RangeInputFragment extends Fragment implements TextView.OnEditorActionListener {
    // region members

    private OnValueChangedListener listener;
    private RangeInputPresenter presenter;
    private RangeInputBinding binding;
    private TpmwRangeInputConfig config;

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
        // Grouping is stripped before the decimal swap; with ',' as decimal and '.' as grouping,
        // "1.234,5" gives 1234.5.
        valueString = stripGrouping(valueString.toCharArray());
        // A comma decimal separator becomes a dot so Double.parseDouble accepts it, e.g. "1,5"
        // parses as 1.5.
        if (decimalSeparator == ',') {
            valueString = valueString.replace(decimalSeparator, '.');
        }

        // Empty or unparsable input yields 0 with apply disabled, which onEditorAction checks.
        double value = 0;
        try {
            value = Double.parseDouble(valueString);
        } catch (NumberFormatException ex) {
            // unparsable input disables apply and shows the error
            binding.apply.setEnabled(false);
            binding.error.setVisibility(View.VISIBLE);
        }

        return value;
    }

    /**
     * Shows the range and the initial value in the locale's number format, and enables the mask;
     * a value outside the range disables apply and shows the error while it is typed.
     */
    private void setupViews() {
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
        decimalSeparator = symbols.getDecimalSeparator();
        groupingSeparator = symbols.getGroupingSeparator();
        NumberFormat format = NumberFormat.getNumberInstance();
        if (config.getPrecision().isPresent()) {
            format.setMaximumFractionDigits(config.getPrecision().get());
        }
        TpmwRangeInputConfig.Range range = config.getRange();
        binding.minimumLabel.setText(Localization.getString(R.string.core_rangeInput_minimumLabel));
        binding.minimumValue.setText(format.format(range.getMinimum()));
        binding.maximumLabel.setText(Localization.getString(R.string.core_rangeInput_maximumLabel));
        binding.maximumValue.setText(format.format(range.getMaximum()));
        binding.valueLabel.setText(config.getLabel().or(Localization.getString(R.string.core_rangeInput_valueLabel)));
        binding.error.setText(Localization.getString(R.string.core_rangeInput_valueError));
        binding.value.setText(format.format(config.getInitialValue().or(range.getDefaultValue())));
        binding.value.setOnEditorActionListener(this);
        binding.value.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // parseValue shows the error itself for text that is no number.
                binding.apply.setEnabled(true);
                binding.error.setVisibility(View.GONE);
                if (!presenter.isValid(parseValue())) {
                    binding.apply.setEnabled(false);
                    binding.error.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.apply.setText(Localization.getString(R.string.general_action_apply));
        binding.apply.setOnClickListener(v -> onEditorAction(binding.value, EditorInfo.IME_ACTION_DONE, null));
        ViewUtils.setEnabled(binding.getRoot(), true);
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
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting activity receives the entered values.
        if (context instanceof OnValueChangedListener) {
            listener = (OnValueChangedListener) context;
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup vg,
            Bundle savedState
    ) {
        binding = RangeInputBinding.inflate(LayoutInflater.from(getContext()), vg, false);
        return binding.getRoot();
    }



    @Override
    public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
        // Only the done action is consumed; other actions are left to the default handling.
        if (id == EditorInfo.IME_ACTION_DONE) {
            double value = parseValue();
            if (binding.apply.isEnabled() && presenter.isValid(value)) {
                notifyListener();
            } 
            return true;
        }
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        config = Preconditions.checkNotNull(
                IntentExtras.getParcelableFromBundle(requireArguments(), "rangeInputConfig", TpmwRangeInputConfig.class),
                "The range input config cannot be null.");

        // Every view in the mask starts disabled.
        ViewUtils.setEnabled(binding.getRoot(), false);

        presenter = RangeInputPresenter.create(config);

        setupViews();
    }
    // endregion
}
