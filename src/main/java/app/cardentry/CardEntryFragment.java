/*
 * Fragment screen for entering a card number, optionally prefilled from its arguments.
 * onCreateView inflates the binding and then runs setupCardInput and setupToolbar, so every later
 * method relies on binding and presenter being set there. Each edit goes through onPanChanged,
 * which enables the submit button only for a valid number. A click reports the number to
 * onCardNumberConfirmed, along with whether it differs from the prefilled one. Callers report back
 * through showResult or resetInput, which stop the button's loading state.
 */
package app.cardentry;

import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.google.common.base.Optional;
import com.albedor.threeds.identification.app.R;

import app.binding2.FragmentCardDetailsInputBinding;
import app.error.AppErrorHandler;
import app.errors2.ControlledException;
import app.scan.BaseScanFragment;
import app.marker2.KeyboardUtilsKt;

public class CardEntryFragment extends BaseScanFragment {
    private static final String CARD_NUMBER_KEY = "cardNumberKey";
    private FragmentCardDetailsInputBinding binding;
    /**
     * Holds the number passed in through the arguments; it stays absent when newInstance got no
     * number, which makes any confirmed number count as changed.
     */
    private Optional savedCardNumber = Optional.absent();
    /**
     * Created in setupCardInput, so showResult must not be called before onCreateView has run.
     */
    private AppErrorHandler presenter;

    private void setupCardInput() {
        presenter = AppErrorHandler.create(getContext());
        binding.cardNumberInput.setPanChangeListener(this::onPanChanged);
        binding.cardNumberInput.setClearIcon(R.drawable.tpmw_ic_close);
        Bundle bundle = getArguments();
        // Arguments exist only when newInstance received a present number, so without one the
        // field stays empty and savedCardNumber stays absent.
        if (bundle != null) {
            String cardNumber = bundle.getString(CARD_NUMBER_KEY);
            savedCardNumber = Optional.fromNullable(cardNumber);
            // Only a non-empty number is written into the field, but an empty string is still
            // remembered in savedCardNumber.
            if (!TextUtils.isEmpty(cardNumber)) {
                binding.cardNumberInput.setCardNumber(cardNumber);
            }
        }

        // The keyboard is shown only when the input actually took focus, using the window token of
        // the hosting activity's decor view.
        if (binding.cardNumberInput.requestFocus()) {
            Window window = requireActivity().getWindow();
            IBinder windowToken = window.getDecorView().getWindowToken();
            KeyboardUtilsKt.showKeyboard(requireContext(), windowToken);
        }
        binding.submitButton.setOnClickListener(this::onConfirmClicked);
    }

    /**
     * Updates the confirm button state when the pan changes.
     *
     * @param valid whether the pan is valid
     * @param pan   the pan
     */
    private void onPanChanged(boolean valid, String pan) {
        binding.submitButton.setEnabled(valid);
    }

    /**
     * On confirm button click.
     */
    private void onConfirmClicked(View v) {
        String cardNumber = binding.cardNumberInput.getCardNumber();
        // True when there was no prefilled number or the entered text differs; for example, a
        // prefilled "4111" confirmed unchanged gives false.
        boolean isCardNumberChanged = !savedCardNumber.isPresent() ||
                !savedCardNumber.get().equals(cardNumber);
        onCardNumberConfirmed(
                Optional.of(
                        binding.cardNumberInput.getCardNumber()
                ),
                isCardNumberChanged
        );
        KeyboardUtilsKt.hideKeyboardFromActivity(requireActivity());
    }

    /**
     * New instance.
     *
     * @param cardNumber optional card number
     * @return the card entry fragment
     */
    public static CardEntryFragment newInstance(Optional cardNumber) {
        CardEntryFragment fragment = new CardEntryFragment();
        // An absent number leaves the fragment without arguments, which setupCardInput treats as
        // nothing to prefill.
        if (cardNumber.isPresent()) {
            Bundle data = new Bundle();
            data.putString(CARD_NUMBER_KEY, (String) cardNumber.get());
            fragment.setArguments(data);
        }
        return fragment;
    }

    private void setupToolbar() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The cast requires the host to be an AppCompatActivity; the binding's toolbar becomes
            // its action bar with an up arrow and an empty title.
            AppCompatActivity app = (AppCompatActivity) activity;
            app.setSupportActionBar(binding.toolbar);
            ActionBar actionBar = app.getSupportActionBar();
            setHasOptionsMenu(true);
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowHomeEnabled(true);
                actionBar.setTitle("");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup containerView, Bundle bundle) {
        super.onCreateView(inflater, containerView, bundle);
        binding = FragmentCardDetailsInputBinding.inflate(inflater, containerView, false);
        setupCardInput();
        setupToolbar();
        return binding.getRoot();
    }

    /**
     * Shows the given error.
     *
     * @param error the controlled exception to show
     */
    public void showResult(ControlledException error) {
        binding.submitButton.stopLoading();
        presenter.handle(error);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in setupToolbar arrives as android.R.id.home and navigates back
        // instead of falling through to the default handling.
        if (item.getItemId() == android.R.id.home) {
            navigateBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Resets the confirm button state.
     */
    public void resetInput() {
        binding.submitButton.stopLoading();
    }

}
