/*
 * Abstract value type for biometric start step metadata that adds a biometric challenge; builder()
 * returns a fresh AutoValueBiometricStartData.Builder.
 */
package app.biometrics;

import authflow.AuthStep;

public abstract class BiometricStartData implements AuthStep.StepMetadata {
  public static Builder builder() {
    return new AutoValueBiometricStartData.Builder();
  }

  public abstract String biometricChallenge();

  public abstract static class Builder implements AuthStep.StepMetadata.MetadataFactory {

    public abstract BiometricStartData.Builder biometricChallenge(String biometricChallenge);

  }
}
