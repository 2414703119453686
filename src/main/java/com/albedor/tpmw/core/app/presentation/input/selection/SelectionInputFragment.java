package com.albedor.tpmw.core.app.presentation.input.selection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.google.common.base.Preconditions;

import app.databinding.SelectionInputBinding;

import app.marker2.IntentExtras;

/**
 * Selection input view. Provides a view that enables input of a selectable value for a particular data key.
 */
public class SelectionInputFragment extends Fragment {
    // region members

    private SelectionInputBinding binding;

    // endregion

    // region public members

    /**
     * Interface for {@link SelectionInputFragment} markers.
     */
    public interface SelectionInputMarker {
    }
    // endregion

    // region overridden methods

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup vg,
            Bundle savedState
    ) {
        binding = SelectionInputBinding.inflate(LayoutInflater.from(getContext()), vg, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TpmwSelectionInputConfig config = Preconditions.checkNotNull(
                IntentExtras.getParcelableFromBundle(requireArguments(), "selectionInputConfig", TpmwSelectionInputConfig.class),
                "The selection input config cannot be null.");
        binding.title.setText(config.getTitle().orNull());
        binding.title.setVisibility(config.getTitle().isPresent() ? View.VISIBLE : View.GONE);
        // One radio button per option; choosing one finishes the mask with its value.
        for (TpmwSelectionInputConfig.Option option : config.getOptions()) {
            RadioButton button = new RadioButton(getContext());
            button.setText(option.getName());
            button.setOnClickListener(v -> finishWith(option));
            binding.options.addView(button);
        }
    }

    private void finishWith(TpmwSelectionInputConfig.Option option) {
        requireActivity().setResult(Activity.RESULT_OK,
                new Intent().putExtra(TpmwSelectionInputActivity.EXTRA_VALUE, option.getValue()));
        requireActivity().finish();
    }
    // endregion
}
