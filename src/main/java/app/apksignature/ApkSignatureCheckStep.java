package app.apksignature;

import android.content.Context;
import android.content.Intent;

import app.launcher.LauncherConfig;
import com.google.common.collect.ImmutableList;
import com.albedor.tpmw.core.app.presentation.launch.apk.trustedsignature.view.ApkSignatureCheckLaunchStepActivity;
import verification.SignatureCheck;

/** This class defines the APK signature check step configuration and execution logic.*/
public class ApkSignatureCheckStep implements LauncherConfig.LauncherStep {
  private final SignatureCheck signatureVerifier;
  private final Intent intent;
  private final ApkSignatureCheckConfig config;

  /**
   * Creates the APK signature check step.
   *
   * @param signatureVerifier the signature verifier to delegate the signature check
   * @param activityIntent the intent to start the activity if the signature check fails
   * @param config the configuration of the trusted APK signatures
   */
  ApkSignatureCheckStep(
      SignatureCheck signatureVerifier, Intent activityIntent, ApkSignatureCheckConfig config) {
    this.signatureVerifier = signatureVerifier;
    this.intent = activityIntent;
    this.config = config;
  }

  /**
   * Creates the APK signature check step instance.
   *
   * @param context the context used to create the intent of the signature check activity
   * @param signatureVerifier the signature verifier for delegating the signature check
   * @param config the configuration of trusted APK signatures
   *
   * @return the APK signature check step
   */
  public static ApkSignatureCheckStep create(
      Context context, SignatureCheck signatureVerifier, ApkSignatureCheckConfig config) {
    // The intent is built once here and reused for every execution of the step.
    Intent intent = ApkSignatureCheckLaunchStepActivity.createIntent(context);
    return new ApkSignatureCheckStep(signatureVerifier, intent, config);
  }

  /**
   * A failed check stops the launch flow by returning the activity intent; only a successful check
   * proceeds.
   */
  @Override
  public StepOutcome execute() {
    // The whole trusted list is handed to the verifier; with no signatures added the list is
    // empty.
    if (!signatureVerifier.check(config.getTrustedApkSignatures())) {
      return StepOutcome.activityResults(intent);
    }
    return StepOutcome.proceed();
  }

  /**
   * Defines the {@link ApkSignatureCheckStep}'s configuration.
   *
   * <p>This class provides the list of trusted APK signatures that are used for verifying the APK
   * signature.
   */
  public abstract static class ApkSignatureCheckConfig {

    public abstract ImmutableList getTrustedApkSignatures();

    /**
     * Every new builder starts with no trusted signatures.
     */
    public static ApkSignatureCheckConfigBuilder newBuilder() {
      return new ApkSignatureCheckConfigValue.ApkSignatureCheckConfigValueBuilder();
    }

    public abstract static class ApkSignatureCheckConfigBuilder {

      abstract ImmutableList.Builder getSignaturesBuilder();

      /**
       * Adds one trusted APK signature.
       *
       * @param trustedApkSignature the signature to add
       */
      public ApkSignatureCheckConfigBuilder addTrustedApkSignature(String trustedApkSignature) {
        // Signatures accumulate in insertion order; duplicates are kept.
        getSignaturesBuilder().add(trustedApkSignature);
        return this;
      }

      public abstract ApkSignatureCheckConfig build();
    }
  }
}
