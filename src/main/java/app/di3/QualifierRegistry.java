package app.di3;

import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.Qualifier;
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
  private static final Qualifier registrationExecutor =
      QualifierKt.named("mwsRegistrationExecutor");

  private static final Qualifier refreshSessionExecutor =
      QualifierKt.named("mwsRefreshSessionExecutor");

  private static final Qualifier sessionExecutor =
      QualifierKt.named("mwsSessionExecutor");

  private static final Qualifier authFlowExecutor =
      QualifierKt.named("authFlowExecutor");

  private static final Qualifier customRequest =
      QualifierKt.named("customRequest");

  private static final Qualifier customAuthRequest =
      QualifierKt.named("customAuthRequest");

  private static final Qualifier blockingAuthFlowCoordinator =
      QualifierKt.named("blockingAuthFlowCoordinator");

  public Qualifier getAuthFlowExecutor() {
    return authFlowExecutor;
  }

  public Qualifier getBlockingAuthFlowCoordinator() {
    return blockingAuthFlowCoordinator;
  }

  public Qualifier getCustomAuthRequest() {
    return customAuthRequest;
  }

  public Qualifier getCustomRequest() {
    return customRequest;
  }

  public Qualifier getRefreshSessionExecutor() {
    return refreshSessionExecutor;
  }

  public Qualifier getRegistrationExecutor() {
    return registrationExecutor;
  }

  public Qualifier getSessionExecutor() {
    return sessionExecutor;
  }
}
