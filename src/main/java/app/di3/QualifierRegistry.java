/*
 * Holds the Koin string qualifiers that tell apart several bindings of one type, named for
 * executors, requests and a flow coordinator. Each qualifier is built once by QualifierKt.named
 * when the class initializes. Every getter returns that same StringQualifier object, so lookups
 * that use the same getter always match. The constructor is private, so access goes through
 * INSTANCE.
 */
package app.di3;

import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;

public final class QualifierRegistry {

  public static final QualifierRegistry INSTANCE = new QualifierRegistry();

  private QualifierRegistry() {
    // do not instantiate
  }

  /**
   * These static fields are set during class initialization even though INSTANCE is declared above
   * them. That works because the getters read the fields at call time, not in the constructor.
   */
  private static final StringQualifier registrationExecutor =
      QualifierKt.named("mwsRegistrationExecutor");

  private static final StringQualifier refreshSessionExecutor =
      QualifierKt.named("mwsRefreshSessionExecutor");

  private static final StringQualifier sessionExecutor =
      QualifierKt.named("mwsSessionExecutor");

  private static final StringQualifier authFlowExecutor =
      QualifierKt.named("authFlowExecutor");

  private static final StringQualifier customRequest =
      QualifierKt.named("customRequest");

  private static final StringQualifier customAuthRequest =
      QualifierKt.named("customAuthRequest");

  private static final StringQualifier blockingAuthFlowCoordinator =
      QualifierKt.named("blockingAuthFlowCoordinator");

  public StringQualifier getAuthFlowExecutor() {
    return authFlowExecutor;
  }

  public StringQualifier getBlockingAuthFlowCoordinator() {
    return blockingAuthFlowCoordinator;
  }

  public StringQualifier getCustomAuthRequest() {
    return customAuthRequest;
  }

  public StringQualifier getCustomRequest() {
    return customRequest;
  }

  public StringQualifier getRefreshSessionExecutor() {
    return refreshSessionExecutor;
  }

  public StringQualifier getRegistrationExecutor() {
    return registrationExecutor;
  }

  public StringQualifier getSessionExecutor() {
    return sessionExecutor;
  }
}
