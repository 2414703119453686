/*
 * Dismisses whichever offline PIN dialog is active through a static call, so this action needs no
 * dialog reference.
 */
package unnamed;

import com.fensatia.sdk.authapp.ui.OfflineAuthPinDialog;

/**
 * What the app does when the offline PIN dialog is dismissed: the dialog's pending work is
 * dropped.
 */
public class DismissAction implements Runnable {
    @Override
    public void run() {
        OfflineAuthPinDialog.dismissActive();
    }
}
