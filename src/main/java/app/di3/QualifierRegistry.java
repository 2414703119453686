package app.di3;

import app.qualifier.InstanceQualifier;
import app.di3.Qualifiers;

/**
 * Holds one shared qualifier per named dependency, built once when the class loads. Reach it
 * through INSTANCE, since the constructor is private.
 */
public final class QualifierRegistry {

  public static final QualifierRegistry INSTANCE = new QualifierRegistry();

  private QualifierRegistry() {
    // do not instantiate
  }

  /**
   * The string passed to named is the only thing that tells these qualifiers apart, so each name
   * here must stay distinct.
   */
  private static final InstanceQualifier registrationExecutor =
      Qualifiers.named("mwsRegistrationExecutor");

  private static final InstanceQualifier refreshSessionExecutor =
      Qualifiers.named("mwsRefreshSessionExecutor");

  private static final InstanceQualifier sessionExecutor =
      Qualifiers.named("mwsSessionExecutor");

  private static final InstanceQualifier authFlowExecutor =
      Qualifiers.named("authFlowExecutor");

  private static final InstanceQualifier customRequest =
      Qualifiers.named("customRequest");

  private static final InstanceQualifier customAuthRequest =
      Qualifiers.named("customAuthRequest");

  private static final InstanceQualifier blockingAuthFlowCoordinator =
      Qualifiers.named("blockingAuthFlowCoordinator");

  public InstanceQualifier getAuthFlowExecutor() {
    return authFlowExecutor;
  }

  public InstanceQualifier getBlockingAuthFlowCoordinator() {
    return blockingAuthFlowCoordinator;
  }

  public InstanceQualifier getCustomAuthRequest() {
    return customAuthRequest;
  }

  public InstanceQualifier getCustomRequest() {
    return customRequest;
  }

  public InstanceQualifier getRefreshSessionExecutor() {
    return refreshSessionExecutor;
  }

  public InstanceQualifier getRegistrationExecutor() {
    return registrationExecutor;
  }

  public InstanceQualifier getSessionExecutor() {
    return sessionExecutor;
  }
}
