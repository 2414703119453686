package registration;

import app.auth.AuthContract;

/**
 * The SID 3-D Secure registration screen (SidThreeDsRegistrationFlowActivity) and its presenter:
 * the registration flow of {@link AuthContract} plus the choice whether the card's transactions
 * are notified. Written from the screen's calls.
 */
public interface PresenterContract {

    /** What the presenter tells the SID registration screen besides the registration flow. */
    interface PresenterView {

        /** Asks whether transaction notifications are wanted, for the merchant and amount shown. */
        void showNotifications(String merchantName, String amount);
    }

    /** The registration flow's presenter with the notification choice. */
    abstract class Presenter extends AuthContract.Presenter {

        /** Registers with transaction notifications enabled or not. */
        public abstract void register(String merchantName, String amount, boolean transactionNotificationEnabled);

        /** The screen is being dismissed. */
        public abstract void onViewDismissed();
    }
}
