/*
 * Routes what the scan and card-entry screens produce to their parent fragment. Each protected
 * helper casts getParentFragment() to ScanListener on every call and invokes the matching
 * callback. A parent that is not a ScanListener fails with ClassCastException, and a missing
 * parent fails with NullPointerException.
 */
package app.scan;

import androidx.fragment.app.Fragment;

import com.google.common.base.Optional;

import scan.ScanListener;

/**
 * Base of the scan and card entry screens, written from their callers: each is a child of the
 * card scan step, which hears what they deliver as its ScanListener.
 */
public abstract class BaseScanFragment extends Fragment {

    private ScanListener listener() {
        return (ScanListener) getParentFragment();
    }

    protected void deliverResult(Optional<String> cardDetails) {
        listener().onCardDetected(cardDetails);
    }

    protected void onCardNumberConfirmed(Optional<String> cardNumber, boolean manualInput) {
        listener().onPanConfirmed(cardNumber, manualInput);
    }

    protected void navigateBack() {
        listener().onCancel();
    }
}
