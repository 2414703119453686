/*
 * Builds the authentication flow and registers it with TpmwAuthApp. An AuthFragmentFactory maps
 * five authentication kinds to static step methods, and each step picks a screen from string
 * fields of an AdditionalInfo. The steps read those fields through jsonToOptionalString,
 * stringValue and nonBlankString, which they reach through INSTANCE. The credential, OTP and
 * selection steps return null when their type field is missing, not a JSON string, or not
 * recognised. initAuthFlow, the only public method, also creates the JWE key provider and the
 * emCertId interceptor, and installs error handlers that show messages through the error view's
 * TopMessage dialogs.
 */
package app.bootstrap;

import android.app.Application;

import com.fensatia.authapp.sparkasse.R;
import com.google.common.base.Optional;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFlowNavigator;
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragmentFactory;

import org.slf4j.LoggerFactory;

import com.albedor.tpmw.threeds.identification.app.presentation.credentials.config.OlbCredentialsIdentificationConfig;
import app.auth.ui.LoginFragment;
import auth.app.config.TpmwAuthApp;
import flow.AuthFlow;
import app.info.AdditionalInfo;
import app.config.CardScanFragment;
import app.di4.CoreDependency;
import authentication.config.DocumentSigningFragment;
import device2.StreamSource;
import app.error.ErrorView;
import errorhandling.ErrorHandling;
import app.errors2.ControlledException;
import app.errors2.ErrorDescriptor;
import app.errors2.ErrorInfo;
import app.injection.AuthModule;
import crypto.jwe.JweAsset;
import crypto.jwe.KeyProvider;
import crypto.jwe.KeyProviderImpl;
import com.albedor.authapp.app.presentation.merchantwhitelist.MerchantWhitelistScaFragment;
import app.di3.MwsDependency;
import app.pushconfig.PushSdk;
import app.otp.OtpFragment;
import com.albedor.tpmw.threeds.identification.app.presentation.enteridcode.config.EnterIdCodeConfig;
import com.albedor.tpmw.authentication.app.presentation.otp.config.OtpFieldConfig;
import app.obritra.SyleRenConfirmationFragment;
import app.obritra.config.ErrorInfoConfig;
import app.provider3.EmCertIdProvider;
import app.sdk.DalsalioSdk;
import app.auth.config2.RequestIdCodeConfig;
import app.support.Base64Codec;
import app.support.StringUtils;
import tan.confirmation.TanConfirmationConfig;
import app.tan.ui.TanFragment;
import app.tanmethod.TanMethodFragment;
import com.albedor.tpmw.threeds.identification.app.presentation.tan.methodchooser.config.TanMethodChooserConfig;
import cancel.CancelFragment;
import challenge.ChallengeDetailsFragment;
import challenge.ChallengeInfoFragment;
import challenge.ChallengeWebFragment;
import com.albedor.tpmw.threeds.identification.app.presentation.tan.input.config.TanInputQrCodeAuthConfig;
import com.albedor.tpmw.threeds.identification.app.presentation.tan.input.config.TanInputAuthConfig;
import com.albedor.tpmw.threeds.identification.app.presentation.tan.input.config.TanInputOpticAuthConfig;
import com.albedor.tpmw.threeds.identification.app.presentation.tan.input.config.TanInputAuthIntroConfig;
import com.albedor.tpmw.threeds.identification.app.presentation.explanation.config.ExplanationConfig;
import org.koin.core.Koin;
import fragments.SelectionFragment;
import pin.entry.TextLengthConstraints;
import topmessage.TopMessage;
import kotlin.jvm.internal.Intrinsics;

public final class AuthFlowSetup {

  /**
   * The shared instance through which the static step and handler methods call the private
   * instance helpers. The private constructor keeps it the only instance.
   */
  public static final AuthFlowSetup INSTANCE = new AuthFlowSetup();

  private AuthFlowSetup() {}

  /**
   * Builds the factory the navigator uses to turn an authentication kind plus its AdditionalInfo
   * into a fragment. Each kind gets a lambda that calls one static step and returns its result
   * unchanged, including null. Only otpAuth captures the Application, because the QR-code and
   * optic screens read a string resource from it.
   */
  private AuthFragmentFactory createAuthFactory(Application application) {
    return AuthFragmentFactory.builder()
        .credentialAuth(additionalInfo -> credentialsStep(additionalInfo))
        .documentSigningAuth(additionalInfo -> defaultStep(additionalInfo))
        .otpAuth(additionalInfo -> otpStep(application, additionalInfo))
        .selectionAuth(additionalInfo -> selectionStep(additionalInfo))
        .pushNotificationAuth(additionalInfo -> cancelStep(additionalInfo))
        .build();
  }

  /**
   * Picks the credential screen from the "credentialsType" string: PAN opens card scanning, M_TAN
   * a TAN screen with a question, and OLB a login screen. Any other value, a missing key or a
   * non-string JSON value such as 3 gives null.
   */
  private static AuthFragment credentialsStep(AdditionalInfo additionalInfo) {
    Intrinsics.checkNotNullParameter(additionalInfo, "additionalInfo");
    Optional<String> credentialsTypeOptional =
        INSTANCE.jsonToOptionalString(additionalInfo.get("credentialsType"));
    if (credentialsTypeOptional.isPresent()) {
      String credentialType = credentialsTypeOptional.get();
      // A present Guava Optional never holds null, so this check only protects the string switch,
      // which would throw on null.
      if (credentialType != null) {
        switch (credentialType) {
          case "PAN":
            return CardScanFragment.newInstance(CardScanFragment.Config.create(false));
          // A missing or non-string "question" reaches the TAN config as an empty string through
          // stringValue, so the screen is still built.
          case "M_TAN":
            // Answers need at least 6 characters and TANs at least 1.
            return TanFragment.newInstance(
                TanConfirmationConfig.builder()
                    .answerLength(TextLengthConstraints.atLeast(6))
                    .tanLength(TextLengthConstraints.atLeast(1))
                    .question(INSTANCE.stringValue(additionalInfo, "question"))
                    .build());
          // The two alternative texts go in as Optionals. They stay absent when the key is
          // missing, is not a string, or is rejected by StringUtils.isNotNullOrBlank.
          case "OLB":
            return LoginFragment.newInstance(
                OlbCredentialsIdentificationConfig.builder()
                    .alternativeDescription(
                        INSTANCE.nonBlankString(
                            additionalInfo, "alternativeDescription"))
                    .alternativeButtonText(
                        INSTANCE.nonBlankString(
                            additionalInfo, "alternativeButtonText"))
                    .build());
          // Unknown credential types leave the switch and reach the null return below.
          default:
            // do nothing
        }
      }
    }
    // Returned when no screen matched; the factory lambda passes this null on to the navigator
    // unchanged.
    return null;
  }

  /**
   * Ignores its AdditionalInfo and returns the document-signing screen with the default config;
   * createAuthFactory wires it to documentSigningAuth.
   */
  private static AuthFragment defaultStep(AdditionalInfo it) {
    return DocumentSigningFragment.newInstance(DocumentSigningFragment.ConfigFactory.createDefault());
  }

  /**
   * Picks the OTP screen from the "otpType" string. ID_CODE, OBRITRA, TAN, TAN_QR_CODE and
   * TAN_OPTIC each map to one fragment; anything else, a missing key or a non-string value gives
   * null. Text fields come from stringValue, so a missing key shows as an empty string rather than
   * failing.
   */
  private static AuthFragment otpStep(Application application, AdditionalInfo additionalInfo) {
    Intrinsics.checkNotNullParameter(application, "$application");
    Intrinsics.checkNotNullParameter(additionalInfo, "additionalInfo");
    String str = "otpType";
    Optional<String> otpTypeOptional =
        INSTANCE.jsonToOptionalString(additionalInfo.get(str));
    if (otpTypeOptional.isPresent()) {
      String otpType = otpTypeOptional.get();
      if (otpType != null) {
        switch (otpType) {
          case "ID_CODE":
            return OtpFragment.newInstance(
                EnterIdCodeConfig.builder()
                    .setTitle(INSTANCE.stringValue(additionalInfo, "title"))
                    .setMessage(INSTANCE.stringValue(additionalInfo, "description"))
                    .alternativeButtonText(
                        INSTANCE.stringValue(additionalInfo, "alternativeButtonText"))
                    .build());
          // OBRITRA builds its config from title, description and errorMessage through
          // syleRenConfig.
          case "OBRITRA":
            return SyleRenConfirmationFragment.newInstance(
                INSTANCE.syleRenConfig(additionalInfo));
          case "TAN":
            // TAN, TAN_QR_CODE and TAN_OPTIC all call challengeInfoConfig, so they share the same
            // OTP field, headline, body, hint and error texts.
            return ChallengeInfoFragment.newInstance(
                INSTANCE.challengeInfoConfig(additionalInfo));
          // TAN_QR_CODE adds an intro whose subtitle is the app's continue-action string resource,
          // an explanation built from explanationTitle and explanationDescription, and QR image
          // bytes obtained by Base64-decoding the "image" field.
          case "TAN_QR_CODE":
            return ChallengeDetailsFragment.newInstance(
                TanInputQrCodeAuthConfig.newBuilder()
                    .setIntroConfig(
                        TanInputAuthIntroConfig.newBuilder()
                            .setTitle(INSTANCE.stringValue(additionalInfo, "title"))
                            .setMessage(
                                INSTANCE.stringValue(additionalInfo, "introDescription"))
                            .setSubtitle(application.getString(R.string.general_action_continue))
                            .build())
                    .setExplanation(
                        ExplanationConfig.create(
                            INSTANCE.stringValue(additionalInfo, "explanationTitle"),
                            INSTANCE.stringValue(
                                additionalInfo, "explanationDescription")))
                    .setTanInputConfig(INSTANCE.challengeInfoConfig(additionalInfo))
                    .setQrCodeData(Base64Codec.decodeBase64(INSTANCE.stringValue(additionalInfo, "image")))
                    .build());
          // TAN_OPTIC has the same intro, explanation and TAN input as the QR-code case. Instead
          // of decoded image bytes, it passes the raw "finTSData" string to the optic screen.
          case "TAN_OPTIC":
            return ChallengeWebFragment.newInstance(
                TanInputOpticAuthConfig.newBuilder()
                    .setIntroConfig(
                        TanInputAuthIntroConfig.newBuilder()
                            .setTitle(INSTANCE.stringValue(additionalInfo, "title"))
                            .setMessage(
                                INSTANCE.stringValue(additionalInfo, "introDescription"))
                            .setSubtitle(application.getString(R.string.general_action_continue))
                            .build())
                    .setTanInputConfig(INSTANCE.challengeInfoConfig(additionalInfo))
                    .setExplanation(
                        ExplanationConfig.create(
                            INSTANCE.stringValue(additionalInfo, "explanationTitle"),
                            INSTANCE.stringValue(
                                additionalInfo, "explanationDescription")))
                    .finTsData(INSTANCE.stringValue(additionalInfo, "finTSData"))
                    .build());
          // Unknown OTP types leave the switch and reach the null return below.
          default:
            break;
            // do nothing
        }
      }
    }
    return null;
  }

  /**
   * Picks between a TAN-method chooser and an ID-code request screen from the "selectionType"
   * string; any other value gives null. Intrinsics.areEqual is a null-safe equals, so no separate
   * null check is needed here as in the switch-based steps.
   */
  private static AuthFragment selectionStep(AdditionalInfo additionalInfo) {
    Intrinsics.checkNotNullParameter(additionalInfo, "additionalInfo");
    Optional<String> selectionTypeOptional =
        INSTANCE.jsonToOptionalString(additionalInfo.get("selectionType"));
    if (selectionTypeOptional.isPresent()) {
      String selectionType = selectionTypeOptional.get();
      if (Intrinsics.areEqual(selectionType, "TAN_METHOD")) {
        return TanMethodFragment.newInstance(
            TanMethodChooserConfig.builder()
                .setTitle(INSTANCE.stringValue(additionalInfo, "title"))
                .setSubtitle(INSTANCE.stringValue(additionalInfo, "description"))
                .build());
      }
      // This ID_CODE is a selection type, separate from the ID_CODE otpType in otpStep. It opens
      // SelectionFragment, and its alternative description stays absent when the value is blank or
      // missing.
      if (Intrinsics.areEqual(selectionType, "ID_CODE")) {
        return SelectionFragment.newInstance(
            RequestIdCodeConfig.builder()
                .setTitle(INSTANCE.stringValue(additionalInfo, "title"))
                .setDescription(INSTANCE.stringValue(additionalInfo, "description"))
                .setAlternativeDescription(INSTANCE.nonBlankString(additionalInfo, "alternativeDescription"))
                .build());
      }
    }
    return null;
  }

  /**
   * Handles push-notification authentication. When "sidPushNotificationAuthType" is the string MWL
   * it shows MerchantWhitelistScaFragment. Otherwise, including a missing or non-string value, it
   * shows the cancel screen, so unlike the other type-based steps it never returns null.
   */
  private static AuthFragment cancelStep(AdditionalInfo additionalInfo) {
    Intrinsics.checkNotNullParameter(additionalInfo, "additionalInfo");
    Optional<String> sidPushTypeOptional =
        INSTANCE.jsonToOptionalString(additionalInfo.get("sidPushNotificationAuthType"));
    if (sidPushTypeOptional.isPresent()
        && Intrinsics.areEqual(sidPushTypeOptional.get(), "MWL")) {
      return MerchantWhitelistScaFragment.newInstance(MerchantWhitelistScaFragment.Config.create(false));
    }
    return CancelFragment.newInstance(CancelFragment.CancelConfig.create(false));
  }

  /**
   * Returns the string under key only when it is a JSON string that StringUtils.isNotNullOrBlank
   * accepts. A JSON number, a missing key, or a string that check rejects all give absent.
   */
  private Optional<String> nonBlankString(AdditionalInfo additionalInfo, String key) {
    Optional<String> maybeString = jsonToOptionalString(additionalInfo.get(key));
    Optional<String> nonEmptyString;
    String message;
    if (maybeString.isPresent() && StringUtils.isNotNullOrBlank(maybeString.get())) {
      nonEmptyString = Optional.of(maybeString.get());
      message = "of(...)";
    } else {
      nonEmptyString = Optional.absent();
      message = "absent(...)";
    }
    // Neither Optional.of nor Optional.absent returns null, so this Kotlin-style check does not
    // fire; message only names which factory call produced the value.
    Intrinsics.checkNotNullExpressionValue(nonEmptyString, message);
    return nonEmptyString;
  }

  /**
   * Turns a Gson element into a present Optional only when it is a JSON string primitive. Java
   * null, JsonNull, objects, arrays, numbers and booleans all map to absent, so {"otpType": 5}
   * reads as a missing type, not as "5".
   */
  private Optional<String> jsonToOptionalString(JsonElement element) {
    Optional<String> optional;
    String message;
    JsonPrimitive primitive;
    // The assignment inside the condition runs only after isJsonPrimitive has passed, so
    // getAsJsonPrimitive cannot throw IllegalStateException here.
    if (element != null
        && element.isJsonPrimitive()
        && (primitive = element.getAsJsonPrimitive()).isString()) {
      optional = Optional.of(primitive.getAsString());
      message = "of(...)";
    } else {
      optional = Optional.absent();
      message = "absent(...)";
    }
    Intrinsics.checkNotNullExpressionValue(optional, message);
    return optional;
  }

  /**
   * Same lookup as jsonToOptionalString, but absence becomes an empty string, for fields the
   * screens show as plain text.
   */
  private String stringValue(AdditionalInfo additionalInfo, String key) {
    Optional<String> maybeString = jsonToOptionalString(additionalInfo.get(key));
    return maybeString.isPresent() ? maybeString.get() : "";
  }

  /**
   * Shows the fixed not-authenticated title and message string resources as an error through the
   * view's TopMessage.
   */
  private void showNotAuthenticatedError(ErrorView errorView, ControlledException exception) {
    TopMessage dialogs = errorView.getDialogs();
    dialogs.showErrorResources(
        R.string.general_error_notAuthenticatedTitle, R.string.general_error_notAuthenticatedMessage);
  }

  /**
   * Shows a remote-controlled error only when its descriptor is an ErrorInfo. The level chooses an
   * info or an error message with the default duration, and a missing message becomes an empty
   * string through Optional.or. Any other descriptor type is logged with its class and nothing is
   * shown.
   */
  private void showRemoteError(ErrorView errorView, ControlledException exception) {
    ErrorDescriptor error = exception.getError();
    if (error instanceof ErrorInfo) {
      ErrorInfo info = (ErrorInfo) error;
      String title = info.getTitle();
      String message = (String) info.getMessage().or("");
      Intrinsics.checkNotNullExpressionValue(message, "or(...)");
      ErrorInfo.Level level = info.getLevel();
      TopMessage dialogs = errorView.getDialogs();
      // Only INFO is shown as info; every other level, including null, is shown as an error.
      if (level == ErrorInfo.Level.INFO) {
        dialogs.showInfoTextWithDefaultDuration(title, message);
      } else {
        dialogs.showErrorTextWithDefaultDuration(title, message);
      }
    } else {
      LoggerFactory.getLogger(AuthFlowSetup.class)
          .error("Unexpected instance '{}' for remote controlled error.", error.getClass());
    }
  }

  /**
   * Builds the auth flow and its dependencies and initialises TpmwAuthApp. It needs the core
   * dependency, the 3-D Secure SDK, the MWS dependency and the notification SDK to exist already;
   * SidInitializer calls it right after ThreeDsSetup.initThreeDs.
   */
  public static void initAuthFlow(
      CoreDependency tpmwCoreDependency,
      DalsalioSdk threeDsAuthSdk,
      MwsDependency mwsDependency,
      PushSdk tpmwNotificationSdk,
      Koin koin) {
    Intrinsics.checkNotNullParameter(tpmwCoreDependency, "tpmwCoreDependency");
    Intrinsics.checkNotNullParameter(threeDsAuthSdk, "threeDsAuthSdk");
    Intrinsics.checkNotNullParameter(mwsDependency, "mwsDependency");
    Intrinsics.checkNotNullParameter(tpmwNotificationSdk, "tpmwNotificationSdk");
    Intrinsics.checkNotNullParameter(koin, "koin");
    Application application = tpmwCoreDependency.getApplication();
    // The key-store component and the jwe_certificate.pem asset are combined into the JWE
    // KeyProvider below.
    StreamSource streamSource = tpmwCoreDependency.getSecurityComponents().getKeyStoreComponent();
    JweAsset certificateResource = JweAsset.of("jwe_certificate.pem");
    AuthFlow authFlow = AuthFlowNavigator.create(application, INSTANCE.createAuthFactory(application));
    KeyProvider jweKeyProvider = KeyProviderImpl.create(certificateResource, streamSource);
    EmCertIdProvider emCertIdProvider = threeDsAuthSdk.getEmCertService();
    // Adds emCertId from the SDK's emCert service to identifier sets; it goes into the auth module
    // dependencies.
    EmCertInterceptor emCertInterceptor = new EmCertInterceptor(emCertIdProvider);
    // Fail fast with a Kotlin null-check exception if the navigator or key-provider factory
    // returned null, before the value is stored in the dependencies.
    Intrinsics.checkNotNull(authFlow);
    Intrinsics.checkNotNull(jweKeyProvider);
    // This is a positional constructor. Only the core dependency, flow, key provider, MWS
    // dependency, notification SDK and emCertInterceptor are given; the nulls and false fill the
    // remaining slots. The argument order must match AuthModule.Dependencies exactly.
    AuthModule.Dependencies dependencies =
        new AuthModule.Dependencies(
            tpmwCoreDependency,
            authFlow,
            jweKeyProvider,
            mwsDependency,
            tpmwNotificationSdk,
            null,
            false,
            null,
            null,
            emCertInterceptor,
            null,
            null,
            null,
            null,
            null,
            null);

    // Installs the auth module into the given Koin instance, and routes not-authenticated and
    // remote errors to the static handlers below.
    TpmwAuthApp.AppAuthConfig appAuthConfig =
        TpmwAuthApp.AppAuthConfig.builder()
            .setTpmwAuthDependency(
                AuthModule.Installer.create(koin, dependencies))
            .setErrorHandling(
                ErrorHandling.builder()
                    .setNotAuthenticatedHandler(
                        (errorView, exception) -> handleNotAuthenticated(errorView, exception))
                    .setRemoteErrorHandler(
                        (errorView, exception) -> handleRemoteError(errorView, exception))
                    .build())
            .build();
    TpmwAuthApp.init(appAuthConfig);
  }

  /**
   * Target of the not-authenticated lambda: it checks both arguments and then delegates to the
   * instance method.
   */
  private static void handleNotAuthenticated(
      ErrorView errorView, ControlledException exception) {
    Intrinsics.checkNotNullParameter(errorView, "errorView");
    Intrinsics.checkNotNullParameter(exception, "exception");
    INSTANCE.showNotAuthenticatedError(errorView, exception);
  }

  /**
   * Target of the remote-error lambda: it checks both arguments and then delegates to
   * showRemoteError.
   */
  private static void handleRemoteError(ErrorView errorView, ControlledException exception) {
    Intrinsics.checkNotNullParameter(errorView, "errorView");
    Intrinsics.checkNotNullParameter(exception, "exception");
    INSTANCE.showRemoteError(errorView, exception);
  }

  /**
   * Builds the OTP field shared by the TAN screens. The hint comes from "inputPlaceholder"; the
   * icon, the disabled state and the length of 10 are fixed and do not depend on the
   * AdditionalInfo.
   */
  private OtpFieldConfig otpInputConfig(AdditionalInfo additionalInfo) {
    OtpFieldConfig config =
        OtpFieldConfig.builder()
            .setHintText(stringValue(additionalInfo, "inputPlaceholder"))
            .setIcon(R.drawable.tpmw_ic_otp_code)
            .setEnabled(false)
            .setLength(10)
            .build();
    Intrinsics.checkNotNullExpressionValue(config, "build(...)");
    return config;
  }

  /**
   * Missing title, description or errorMessage show as empty strings, because each value goes
   * through stringValue.
   */
  private ErrorInfoConfig syleRenConfig(AdditionalInfo additionalInfo) {
    ErrorInfoConfig config =
        ErrorInfoConfig.builder()
            .title(stringValue(additionalInfo, "title"))
            .description(stringValue(additionalInfo, "description"))
            .errorMessage(stringValue(additionalInfo, "errorMessage"))
            .build();
    Intrinsics.checkNotNullExpressionValue(config, "build(...)");
    return config;
  }

  /**
   * Combines the OTP field with a headline and body taken from title and description, which fall
   * back to empty strings. The hint and error message come from errorTitle and errorMessage as
   * Optionals that are absent when blank or missing.
   */
  private TanInputAuthConfig challengeInfoConfig(AdditionalInfo additionalInfo) {
    TanInputAuthConfig challengeInfoConfig =
        TanInputAuthConfig.newBuilder()
            .setOtpFieldConfig(otpInputConfig(additionalInfo))
            .setHeadline(stringValue(additionalInfo, "title"))
            .setBody(stringValue(additionalInfo, "description"))
            .setHint(nonBlankString(additionalInfo, "errorTitle"))
            .setErrorMessage(nonBlankString(additionalInfo, "errorMessage"))
            .build();
    Intrinsics.checkNotNullExpressionValue(challengeInfoConfig, "build(...)");
    return challengeInfoConfig;
  }
}
