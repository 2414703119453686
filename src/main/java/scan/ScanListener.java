/*
 * Callback interface from the card scan screens to their host: detection and confirmation carry an
 * optional card number, and confirmation also says whether it was typed by hand.
 */
package scan;

import com.google.common.base.Optional;

/**
 * What the scan and card entry screens (BaseScanFragment) tell the step that holds them, written
 * from its caller (CardScanFragment): a card number scanned, one confirmed, or back.
 */
public interface ScanListener {

    void onCardDetected(Optional<String> cardDetails);

    void onPanConfirmed(Optional<String> cardPan, boolean manualInput);

    void onCancel();
}
