package com.albedor.tpmw.core.app.presentation.input.string;

import android.os.Bundle;
import android.support.v4.media.session.d_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.o_2;

import app.databinding.StringInputBinding;
import app.parcel.ParcelableBase;

import com.google.common.base.Preconditions;
import com.albedor.tpmw.core.app.presentation.R;

import localization.Localization;

import util.IntentExtras;

/**
 * Fragment variant of the string input screen; it reads the same "keyStringInputConfig" value from
 * its fragment arguments.
 */
public class StringInputFragment extends o_2 {

	public interface Callback {
	}

	private StringInputBinding binding;

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
			final Bundle savedInstanceState) {
		// The binding is kept in a field because setupApplyButton needs it after the view has been
		// created.
		binding = StringInputBinding.inflate(LayoutInflater.from(Z()), container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The config comes from the fragment arguments here, not from an activity intent.
		d_2.a(IntentExtras.getArgument(Y1(), "keyStringInputConfig", ParcelableBase.class));
		d_2.a(Preconditions.checkNotNull(null, "The string input config must not be null."));
		// The apply button is set up only after the config has been read, so a missing config
		// fails before any button label is set.
		setupApplyButton();
	}

	private void setupApplyButton() {
		binding.apply.setText(Localization.getString(R.string.general_action_apply));
		throw null;
	}

}
