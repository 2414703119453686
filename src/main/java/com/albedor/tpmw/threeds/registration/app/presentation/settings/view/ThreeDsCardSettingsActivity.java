/*
 * Shows one 3-D Secure card's registration state and the actions offered for that state. onCreate
 * inflates the layout, sets the toolbar title from the TITLE extra, wires pull-to-refresh and
 * places a SettingsFragment. onStart builds a presenter for the CARD_ID extra and attaches a
 * callback, and onStop destroys that presenter, so a new one exists for each started period. The
 * callback turns presenter events into spinner changes, the state text and a list of setting rows
 * chosen by card state. Each action row opens the card registration flow with its own texts, while
 * a load failure, a missing card or an unknown state closes the screen.
 */
package com.albedor.tpmw.threeds.registration.app.presentation.settings.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.albedor.tpmw.core.app.presentation.settings.ActivitySetting;
import com.albedor.tpmw.core.app.presentation.settings.ComponentSetting;
import com.albedor.tpmw.core.app.presentation.settings.SettingItemModel;
import com.albedor.tpmw.core.app.presentation.settings.SettingViewHolder;
import com.albedor.tpmw.core.app.presentation.settings.SettingsFragment;
import com.albedor.tpmw.core.app.presentation.settings.TextSetting;
import com.albedor.tpmw.threeds.registration.app.R;
import com.albedor.tpmw.threeds.registration.app.presentation.flow.view.ThreeDsCardRegistrationActivity;

import flowarguments.ThreeDsRegistrationArguments;
import app.binding.CardSettingsBinding;
import threeds.card.ThreeDsCard;
import contract.CardSettingsContract;
import app.error.AppErrorHandler;
import app.errors2.ControlledException;
import factory.CardSettingsPresenterFactory;
import app.threeds.ui.ThreeDsCardViewModel;
import text.StringConfig;
import app.marker2.ToolbarSetup;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ThreeDsCardSettingsActivity extends AppCompatActivity {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    private CardSettingsBinding binding;
    private SettingsFragment settingsFragment;
    private AppErrorHandler errorHandler;
    /**
     * Exists only between onStart and onStop; it is null outside that window.
     */
    private CardSettingsContract.Presenter presenter;

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow just finishes this screen instead of navigating to a parent.
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupToolbar and setupRefresh use the binding, so inflation must come first.
        binding = CardSettingsBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        ToolbarSetup.applyStatusBarPadding(binding.toolbar);
        setupToolbar();
        setupRefresh();
        settingsFragment = new SettingsFragment();
        // The fragment goes into the R.id.settings container, and the setting rows chosen in
        // onCardLoaded are later passed to it.
        getSupportFragmentManager().beginTransaction().replace(R.id.settings, settingsFragment).commit();
        errorHandler = AppErrorHandler.create(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        CardStateListener listener = new CardStateListener();
        // readCardId throws if the CARD_ID extra is missing, so the screen fails as soon as it
        // starts without one.
        presenter = CardSettingsPresenterFactory.create(readCardId());
        presenter.attach(listener);
    }

    @Override
    protected void onStop() {
        if (presenter != null) {
            // Destroying and clearing the presenter here pairs with creating it in onStart, so
            // each start gets a fresh presenter.
            presenter.destroy();
            presenter = null;
        }
        super.onStop();
    }

    private String readCardId() {
        // Preconditions.checkArgument throws IllegalArgumentException with this message when the
        // extra is absent.
        Preconditions.checkArgument(getIntent().hasExtra("CARD_ID"), "Card id is required.");
        return getIntent().getStringExtra("CARD_ID");
    }

    private String readTitle() {
        Preconditions.checkArgument(getIntent().hasExtra("TITLE"), "Title is required.");
        return getIntent().getStringExtra("TITLE");
    }

    private void refresh() {
        // The spinner started by onReloadStarted is cleared by onCardLoaded, onLoadError,
        // onActionError or showSyncComplete.
        presenter.reload();
    }

    private void setupRefresh() {
        // Pulling down starts a reload through the presenter.
        binding.swipeRefresh.setOnRefreshListener(() -> refresh());
        binding.swipeRefresh.setEnabled(true);
    }

    private void setupToolbar() {
        // readTitle throws if the TITLE extra is missing.
        binding.toolbar.setTitle(readTitle());
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void showSettings() {
        binding.settings.setVisibility(View.VISIBLE);
    }

    /**
     * Maps each presenter event onto the spinner, the state text, the settings list or closing the
     * screen.
     */
    private class CardStateListener implements CardSettingsContract.ViewCallback {
        @Override
        public void onLoadingStarted() {
            showRefresh();
        }

        @Override
        public void onCardLoaded(ThreeDsCardViewModel card) {
            hideRefresh();
            showSettings();
            // Worked example: a REGISTERED_PHONE card with target t sets stateTarget to the phone
            // template filled with t and picks the phone description, then breaks to the shared
            // tail. The tail shows a footer, the colored registration title and the switch-to-push
            // row. The other states build their own lists and return early.
            ThreeDsCard.CardState state = card.getState();
            String target = card.getTarget();
            String cardId = readCardId();
            String stateTarget;
            int stateDescription;
            switch (state) {
                // A card bound to this device gets two actions, PIN reset and change of method,
                // with a header between them.
                case REGISTERED_THIS_DEVICE:
                    showContent(thisDeviceTarget(target), getString(R.string.threeDsRegistration_cardSettings_stateDescriptionLinkedToThisDevice));
                    ImmutableList.Builder aBuilder = ImmutableList.builder();
                    aBuilder.add(ComponentSetting.createFooter());
                    aBuilder.add(TextSetting.createColored(R.string.threeDsRegistration_cardSettings_actionsSectionRegistrationTitle));
                    aBuilder.add(setPinItem(cardId));
                    aBuilder.add(ComponentSetting.createHeader());
                    aBuilder.add(changeAuthMethodItem(cardId));
                    ThreeDsCardSettingsActivity.this.settingsFragment.setItems(aBuilder.build());
                    return;
                // A card bound to another device offers only registration on this device.
                case REGISTERED_OTHER_DEVICE:
                    showContent(otherDeviceTarget(target), getString(R.string.threeDsRegistration_cardSettings_stateDescriptionLinkedToOtherDevice));
                    ImmutableList.Builder aBuilder2 = ImmutableList.builder();
                    aBuilder2.add(ComponentSetting.createFooter());
                    aBuilder2.add(TextSetting.createColored(R.string.threeDsRegistration_cardSettings_actionsSectionRegistrationTitle));
                    aBuilder2.add(registerOnThisDeviceItem(cardId));
                    ThreeDsCardSettingsActivity.this.settingsFragment.setItems(aBuilder2.build());
                    return;
                case REGISTERED_PHONE:
                    stateTarget = phoneTarget(target);
                    stateDescription = R.string.threeDsRegistration_cardSettings_stateDescriptionLinkedToPhone;
                    break;
                case REGISTERED_EMAIL:
                    stateTarget = emailTarget(target);
                    stateDescription = R.string.threeDsRegistration_cardSettings_stateDescriptionLinkedToEmail;
                    break;
                // A locked card hides the state text and offers only the lifecycle title and the
                // unlock row, without a footer.
                case LOCKED:
                    hideContent();
                    ImmutableList.Builder aBuilder3 = ImmutableList.builder();
                    aBuilder3.add(TextSetting.createColored(R.string.threeDsRegistration_cardSettings_actionsSectionLifecycleTitle));
                    aBuilder3.add(unlockCardItem(cardId));
                    ThreeDsCardSettingsActivity.this.settingsFragment.setItems(aBuilder3.build());
                    return;
                default:
                    // Any other state is logged and the screen closes instead of showing an empty
                    // list.
                    ThreeDsCardSettingsActivity.this.logger.warn("3DS Card State {} not valid.", state);
                    ThreeDsCardSettingsActivity.this.finish();
                    return;
            }
            // Phone and e-mail registrations both offer switching to push authentication.
            showContent(stateTarget, ThreeDsCardSettingsActivity.this.getString(stateDescription));
            // The phone and e-mail cases reach this tail with stateTarget and stateDescription set
            // by their branch.
            ImmutableList.Builder aBuilder4 = ImmutableList.builder();
            aBuilder4.add(ComponentSetting.createFooter());
            aBuilder4.add(TextSetting.createColored(R.string.threeDsRegistration_cardSettings_actionsSectionRegistrationTitle));
            aBuilder4.add(switchToPushAuthItem(cardId));
            ThreeDsCardSettingsActivity.this.settingsFragment.setItems(aBuilder4.build());
        }

        @Override
        public void onLoadError(ControlledException exception) {
            // A failed first load stops the spinner, logs the error and closes the screen.
            hideRefresh();
            ThreeDsCardSettingsActivity.this.logger.error("An error occurred while loading the 3DS card.", exception);
            ThreeDsCardSettingsActivity.this.finish();
        }

        @Override
        public void onReloadStarted() {
            showRefresh();
        }

        /**
         * Errors from actions keep the screen open and are handed to the app's error handler.
         */
        @Override
        public void onActionError(ControlledException exception) {
            hideRefresh();
            errorHandler.handle(exception);
        }

        @Override
        public void showSyncComplete() {
            hideRefresh();
        }

        /**
         * A missing card closes the screen after a warning.
         */
        @Override
        public void onNotFound() {
            ThreeDsCardSettingsActivity.this.logger.warn("3DS card not found.");
            ThreeDsCardSettingsActivity.this.finish();
        }

        /**
         * Each action row has a title, an icon and a view factory. The factory carries the card id
         * and three string resource ids, which become the headline, message and button of the
         * registration flow.
         */
        private ActivitySetting setPinItem(String cardId) {
            return ActivitySetting.builder().setTitleRes(R.string.threeDsRegistration_cardSettings_actionResetPin_title)
                .setIconRes(R.drawable.tpmw_ic_pin)
                .setContent(start(
                        cardId,
                        R.string.threeDsRegistration_cardSettings_actionResetPin_headline,
                        R.string.threeDsRegistration_cardSettings_actionResetPin_message,
                        R.string.threeDsRegistration_cardSettings_actionResetPin_buttonText))
            .build();
        }


         private ActivitySetting registerOnThisDeviceItem(String cardId) {
            return ActivitySetting.builder().setTitleRes(R.string.threeDsRegistration_cardSettings_actionRegisterOnThisDevice_title)
                .setIconRes(R.drawable.tpmw_ic_register_on_this_device)
                .setContent(start(
                        cardId,
                        R.string.threeDsRegistration_cardSettings_actionRegisterOnThisDevice_headline,
                        R.string.threeDsRegistration_cardSettings_actionRegisterOnThisDevice_message,
                        R.string.threeDsRegistration_cardSettings_actionRegisterOnThisDevice_buttonText))
            .build();
        }

        /**
         * This row uses the general enable label as its button text.
         */
        private ActivitySetting switchToPushAuthItem(String cardId) {
            return ActivitySetting.builder().setTitleRes(R.string.threeDsRegistration_cardSettings_actionSwitchToPushAuth_title)
                .setIconRes(R.drawable.tpmw_ic_switch_to_push_auth)
                .setContent(start(
                        cardId,
                        R.string.threeDsRegistration_cardSettings_actionSwitchToPushAuth_headline,
                        R.string.threeDsRegistration_cardSettings_actionSwitchToPushAuth_message,
                        R.string.general_action_enable))
            .build();
        }


        private ActivitySetting changeAuthMethodItem(String cardId) {
            return ActivitySetting.builder().setTitleRes(R.string.threeDsRegistration_cardSettings_actionChangeAuthMethod_title)
                .setIconRes(R.drawable.tpmw_ic_change_auth_method)
                .setContent(start(
                        cardId,
                        R.string.threeDsRegistration_cardSettings_actionChangeAuthMethod_headline,
                        R.string.threeDsRegistration_cardSettings_actionChangeAuthMethod_message,
                        R.string.threeDsRegistration_cardSettings_actionChangeAuthMethod_buttonText))
            .build();
        }

        private ActivitySetting unlockCardItem(String cardId) {
            return ActivitySetting.builder().setTitleRes(R.string.threeDsRegistration_cardSettings_actionUnlockCard_title)
                .setIconRes(R.drawable.tpmw_ic_unlock)
                .setContent(start(
                        cardId,
                        R.string.threeDsRegistration_cardSettings_actionUnlockCard_headline,
                        R.string.threeDsRegistration_cardSettings_actionUnlockCard_message,
                        R.string.threeDsRegistration_cardSettings_actionUnlockCard_buttonText))
            .build();
        }

        /**
         * Wraps the three resource ids in StringConfig values and starts the registration activity
         * for this card from the row's context.
         */
        private void launchRegistration(String cardId, int headline, int message, int buttonText, Context context, View clickedView) {
            ThreeDsCardRegistrationActivity.launch(new ThreeDsRegistrationArguments(cardId,
                        StringConfig.ofResource(headline),
                        StringConfig.ofResource(message),
                        StringConfig.ofResource(buttonText)), context);
        }

        /**
         * Builds the row view through SettingViewHolder and makes a click on it launch
         * registration with the captured card id and texts.
         */
        private View createRegistrationView(String cardId, int headline, int message, int buttonText, ViewGroup parent, SettingItemModel item) {
            Context context = parent.getContext();
            SettingViewHolder viewHolder = SettingViewHolder.create(LayoutInflater.from(context), parent, item);
            viewHolder.setClickListener(view -> launchRegistration(cardId, headline, message, buttonText, context, view));
            return viewHolder.getView();
        }

        /**
         * Returns a factory instead of a view, so the row is built when the settings list needs
         * it, using the parent it supplies.
         */
        private ActivitySetting.ViewFactory start(String cardId, int headline, int message, int buttonText) {
            return (parent, item) -> createRegistrationView(cardId, headline, message, buttonText, parent, item);
        }

        private void showRefresh() {
            binding.swipeRefresh.setRefreshing(true);
        }

        private void hideRefresh() {
            binding.swipeRefresh.setRefreshing(false);
        }

        /**
         * All three views are made visible each time, because an earlier LOCKED load may have
         * hidden them.
         */
        private void showContent(String target, String description) {
            binding.sectionTitle.setVisibility(View.VISIBLE);
            binding.target.setVisibility(View.VISIBLE);
            binding.description.setVisibility(View.VISIBLE);
            binding.target.setText(target);
            binding.description.setText(description);
        }

        /**
         * Hides the state title, target and description together so no stale text stays on screen.
         */
        private void hideContent() {
            binding.sectionTitle.setVisibility(View.GONE);
            binding.target.setVisibility(View.GONE);
            binding.description.setVisibility(View.GONE);
        }


        /**
         * The target is passed as the format argument, so the localized template places it inside
         * the sentence.
         */
        private String emailTarget(String target) {
            return getString(R.string.threeDsRegistration_cardSettings_stateTargetEmail, target);
        }

        private String phoneTarget(String target) {
            return getString(R.string.threeDsRegistration_cardSettings_stateTargetPhone, target);
        }

        private String otherDeviceTarget(String target) {
            return getString(R.string.threeDsRegistration_cardSettings_stateTargetOtherDevice, target);
        }

        private String thisDeviceTarget(String target) {
            return getString(R.string.threeDsRegistration_cardSettings_stateTargetThisDevice, target);
        }
    }
}
