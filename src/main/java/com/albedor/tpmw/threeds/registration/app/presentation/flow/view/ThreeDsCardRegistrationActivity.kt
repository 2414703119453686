package com.albedor.tpmw.threeds.registration.app.presentation.flow.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.common.collect.ImmutableSet
import com.albedor.tpmw.threeds.registration.app.R
import app.auth.AuthContract
import app.auth2.AuthMethodModel
import app.binding.CardRegistrationBinding
import app.errors2.ControlledException
import app.error.AppErrorHandler
import injection.ComponentFactory
import pin.PinDialog
import pin.entry.PinEntryBottomSheetConfig
import flowarguments.ThreeDsRegistrationArguments
import security.ScreenSecurity
import app.ui.TpmwRadioItem
import ui.layout.SizeClass
import app.viewmodel.BackInterceptViewModel
import configprovider.ConfigProvider
import app.marker2.ToolbarSetup
import kotlinx.coroutines.launch
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class ThreeDsCardRegistrationActivity : AppCompatActivity(), AuthContract.View2 {
    
    private val binding by lazy { CardRegistrationBinding.inflate(layoutInflater) }
    private val presenterDelegate = lazy { createPresenter() }
    private val presenter by presenterDelegate
    private val viewModel: BackInterceptViewModel by viewModels()
    private val pinEntryConfig: PinEntryBottomSheetConfig by lazy { ConfigProvider.getInstance().pinEntryBottomSheetConfig }
    private val arguments: ThreeDsRegistrationArguments by lazy {
        // Launch only through launch() so the extra is under ARGUMENT_KEY. If it is missing, the
        // first access in onCreate throws and the activity crashes before any view is set up.
        IntentCompat.getParcelableExtra(intent, ARGUMENT_KEY, ThreeDsRegistrationArguments::class.java)
            ?: throw IllegalStateException("Arguments for ThreeDsCardRegistrationActivity were not provided using key: $ARGUMENT_KEY")
    }
    private val logger: Logger = LoggerFactory.getLogger(ThreeDsCardRegistrationActivity::class.java)

    private var pinDialog: PinDialog? = null

    private fun dismissBack() {
        viewModel.onBackPressed()
    }

    /**
     * Verifies entered pin. If pins match, submits the selected method and the pin to the presenter.
     * If pins do not match, shows error to the user.
     */
    private fun verifyPin(pinRepeat: String, pin: String) {
        // The repeated PIN must equal the first one exactly. On a mismatch the confirmation dialog
        // stays open and shows the error. If the PINs match but no method is checked, nothing is
        // submitted and no feedback is shown.
        if(pinRepeat == pin) {
            binding.authSelection.authMethodSelections.getCheckedItem().orNull()?.let {
                presenter.submitIdentification(it.key, pin)
            }
        } else {
            pinDialog?.showError(R.string.threeDSRegistration_pinMismatchError_message)
        }
    }

    /**
     * Callback for pins entry field.
     * Dismisses the pin entry dialog and opens the pin confirmation dialog
     * @param pin Entered pin
     */
    private fun onPinEntered(pin: String) {
        pinDialog?.dismiss()
        showPinConfirmationDialog(pin)
    }

    /**
     * Callback for card view close button
     */
    private fun onDialogCloseClick(view: View) {
        finish()
    }

    /**
     * Callback for scheme selection close button
     */
    private fun onFormCloseClick(view: View) {
        finish()
    }

    /**
     * Callback for scheme confirm button
     */
    private fun onConfirmClick(view: View) {
        binding.authSelection.authMethodSelections.getCheckedItem().orNull()?.let {
            presenter.submitMethod(it.key)
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Callback for pin confirmation field.
     * Confirmation pin is read from the dialog and pins are verified.
     * @param pin Previously entered pin
     */
    private fun onPinConfirmed(pin: String, pinRepeat: String) {
        verifyPin(pinRepeat, pin)
    }

    private fun onPinConfirmCancel() {
        pinDialog?.dismiss()
    }

    /**
     * Creates an instance of the pin confirmation dialog
     */
    private fun showPinConfirmationDialog(pin: String) {
        // This replaces the pinDialog reference, so later dismiss and showError calls only reach
        // this confirmation dialog. The entry dialog is dismissed before this runs, in
        // onPinEntered.
        pinDialog = PinDialog.builder(this)
            .config(pinEntryConfig)
            .title(R.string.threeDSRegistration_pinConfirmation_title)
            .description(R.string.threeDSRegistration_pinConfirmation_description)
            .hint(R.string.threeDSRegistration_pinConfirmation_hint)
            .positiveButton(R.string.general_action_confirm) { pinRepeat -> onPinConfirmed(pin, pinRepeat) }
            .negativeButton(R.string.general_action_cancel, this::onPinConfirmCancel)
            .build()
        pinDialog?.show()
    }

    /**
     * Creates an instance of the pin entry dialog
     */
    override fun showPinEntry() {
        // The result feeds the same confirmation step as enrollment.
        pinDialog = PinDialog.builder(this)
            .config(pinEntryConfig)
            .title(R.string.threeDSRegistration_pinEntry_title)
            .description(R.string.threeDSRegistration_pinEntry_description)
            .hint(R.string.threeDSRegistration_pinEntry_hint)
            .positiveButton(R.string.general_action_continue, this::onPinEntry)
            .negativeButton(R.string.general_action_cancel, this::onPinEntryCancel)
            .build()
        pinDialog?.show()
    }

    private fun onPinEntry(pin: String) {
        onPinEntered(pin)
    }

    private fun onPinEntryCancel() {
        pinDialog?.dismiss()
    }

    /**
     * Creates an instance of the pin entry dialog for biometric enrollment
     */
    override fun showEnrollment() {
        // This uses the same entry and confirmation flow as showPinEntry. Only the description
        // differs.
        pinDialog = PinDialog.builder(this)
            .config(pinEntryConfig)
            .title(R.string.threeDSRegistration_pinEntry_title)
            .description(R.string.threeDSRegistration_pinEntryForBiometrics_description)
            .hint(R.string.threeDSRegistration_pinEntry_hint)
            .positiveButton(R.string.general_action_continue, this::onBiometricPinEntry)
            .negativeButton(R.string.general_action_cancel, this::onBiometricPinCancel)
            .build()
        pinDialog?.show()
    }

    private fun onBiometricPinEntry(pin: String) {
        onPinEntered(pin)
    }

    private fun onBiometricPinCancel() {
        pinDialog?.dismiss()
    }

    /**
     * Shows the authentication method selection form
     * @param supportedMethods Authentication methods supported for this card
     */
    override fun showSupportedMethods(supportedMethods: ImmutableSet<AuthMethodModel>?) {
        showForm()
        // This must run after showForm, because showForm sets onFormCloseClick and this line
        // replaces it. Both listeners finish the activity.
        binding.authSelection.closeButton.setOnClickListener(this::onBackClick)
        // Confirm starts disabled, so onConfirmClick normally has a checked item.
        binding.authSelection.continueButton.isEnabled = false
        binding.authSelection.continueButton.setOnClickListener(this::onConfirmClick)

        // A null set shows an empty list, so no item can be checked and confirm stays disabled.
        binding.authSelection.authMethodSelections.setItems(supportedMethods?.map { TpmwRadioItem(it.authMethod, it.name, "") } ?: emptyList())
        // Any check change enables confirm, and it is never disabled again while the form is
        // shown.
        binding.authSelection.authMethodSelections.setOnCheckChangedListener {
            binding.authSelection.continueButton.isEnabled = true
        }
    }

    /**
     * Initializes binding, screen security and the card view
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // This is applied after setContentView, so the secured root is the one actually displayed.
        ScreenSecurity.secureScreen(this, binding.root)
        ToolbarSetup.applyStatusBarPadding(binding.authSelection.closeButton)
        showCardView()

        binding.cardActionView.setCardInfo(arguments.cardId, SizeClass.LARGE, null)
        // Loading started here is stopped only in dismissView or showFailure. The first click also
        // creates the presenter lazily.
        binding.cardActionView.showButton(arguments.button.resolve()) {
            binding.cardActionView.startLoading()
            presenter.startRegistration(arguments.cardId)
        }
        binding.cardActionView.setHeadline(arguments.title.resolve())
        binding.cardActionView.setDescription(arguments.message.resolve())
        binding.cardActionView.setSecondaryAction(this::onDialogCloseClick)

        // The collection runs only while the activity is at least STARTED, and restarts on each
        // start. Back events emitted while stopped are not handled here.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.backIntercept
                    .collect {
                        dismissBack()
                    }
            }
        }
    }

    /**
     * Destroys the presenter, if the action created it, so it no longer holds this activity
     */
    override fun onDestroy() {
        if (presenterDelegate.isInitialized()) presenter.destroy()
        super.onDestroy()
    }

    private fun showCardView() {
        binding.cardActionView.visibility = View.VISIBLE
        binding.authSelection.root.visibility = View.GONE
    }

    private fun showForm() {
        binding.authSelection.closeButton.setOnClickListener(this::onFormCloseClick)
        binding.cardActionView.visibility = View.GONE
        binding.authSelection.root.visibility = View.VISIBLE
    }

    /**
     * Creates presenter instance and binds this view to it
     */
    private fun createPresenter() =
        ComponentFactory.create(this).also {
            // This binds this activity as the presenter's view. It happens on first access to
            // presenter, not in onCreate.
            it.create(this)
        }

    /**
     * Dismisses the pin dialog and shows the registration success state in the card view
     */
    override fun dismissView() {
        // Dismissing first keeps a PIN dialog from staying over the success card.
        pinDialog?.dismiss()

        showCardView()
        binding.cardActionView.stopLoading()
        // This replaces the resend action, so after success the button only finishes the activity.
        binding.cardActionView.showButton(getString(R.string.general_action_done)) {
            finish()
        }
        binding.cardActionView.setHeadline(getString(R.string.threeDSRegistration_cardRegistration_successTitle))
        binding.cardActionView.setDescription(getString(R.string.threeDSRegistration_cardRegistration_successMessage))
    }

    /**
     * Dismisses the pin dialog, stops progress indicators and passes the exception to the error handler
     * @param exception Exception occurred during the flow
     */
    override fun showFailure(exception: ControlledException) {
        pinDialog?.dismiss()
        binding.cardActionView.stopLoading()
        // This stops the progress started in showProgress. Both loaders are stopped whichever
        // step failed.
        binding.authSelection.continueButton.stopLoading()
        AppErrorHandler.create(this).handle(exception)

    }

    override fun showProgress() {
        // Progress on the confirm button stays until showFailure stops it. No other shown path
        // stops it.
        pinDialog?.markCancelled()
        binding.authSelection.continueButton.startLoading()
    }

    /**
     * Launches the card registration activity
     */
    companion object {
        private const val ARGUMENT_KEY = "argumentKey"

        @JvmStatic
        fun launch(arguments: ThreeDsRegistrationArguments, context: Context) {
            with (Intent(context, ThreeDsCardRegistrationActivity::class.java)) {
                // The key must match the one read in the arguments property, or the activity
                // throws on start.
                putExtra(ARGUMENT_KEY, arguments)
                context.startActivity(this)
            }
        }
    }
}
