/*
 * Shows one text field set up from a TpmwStringInputConfig stored in the fragment arguments under
 * "keyStringInputConfig", and hands the typed text to the hosting activity when apply is pressed.
 * onCreateView inflates the binding first, then onViewCreated applies the hint, placeholder, input
 * type, optional length limit and initial text. The arguments must therefore be set before the
 * fragment is attached. The host activity must implement Callback, because the click handler casts
 * requireActivity() to it.
 */
package com.albedor.tpmw.core.app.presentation.input.string;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.databinding.StringInputBinding;

import com.google.common.base.Preconditions;
import com.albedor.tpmw.core.app.presentation.R;

import localization.Localization;

import app.marker2.IntentExtras;

public class StringInputFragment extends Fragment {

	public interface Callback {
		void onStringEntered(String value);
	}

	private StringInputBinding binding;

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
			final Bundle savedInstanceState) {
		binding = StringInputBinding.inflate(LayoutInflater.from(getContext()), container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Missing arguments make requireArguments throw, and a missing config fails checkNotNull
		// with the message below.
		final TpmwStringInputConfig config = Preconditions.checkNotNull(
				IntentExtras.getParcelableFromBundle(requireArguments(), "keyStringInputConfig", TpmwStringInputConfig.class),
				"The string input config must not be null.");
		binding.valueContainer.setHint(config.getHint().orNull());
		binding.valueContainer.setPlaceholderText(config.getPlaceholder().orNull());
		binding.value.setInputType(toInputType(config.getInputType()));
		// Without a max length no filter is set, so the field accepts text of any length.
		if (config.getMaxLength().isPresent()) {
			binding.value.setFilters(new InputFilter[]{new InputFilter.LengthFilter(config.getMaxLength().get())});
		}
		binding.value.setText(config.getValue());
		setupApplyButton();
	}

	private void setupApplyButton() {
		binding.apply.setText(Localization.getString(R.string.general_action_apply));
		// The text is read when the button is clicked, not when the view is set up.
		binding.apply.setOnClickListener(v -> ((Callback) requireActivity()).onStringEntered(binding.value.getText().toString()));
	}

	/**
	 * Maps the config's input type to Android input type flags; any value other than the two
	 * number kinds takes the default branch and gets plain text.
	 */
	private static int toInputType(final TpmwStringInputConfig.InputType inputType) {
		switch (inputType) {
			case NUMBER:
				return InputType.TYPE_CLASS_NUMBER;
			case NUMBER_SIGNED:
				return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED;
			default:
				return InputType.TYPE_CLASS_TEXT;
		}
	}

}
