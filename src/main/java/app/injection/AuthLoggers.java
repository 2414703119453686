/*
 * Holds two Koin string qualifiers, built once in the static initializer. Each one tags a separate
 * binding under the name it was given. The private constructor leaves INSTANCE as the only
 * instance.
 */
package app.injection;

public final class AuthLoggers {
  private static final org.koin.core.qualifier.StringQualifier authFlowLogger;
  private static final org.koin.core.qualifier.StringQualifier blockingAuthFlowLogger;
  public static final AuthLoggers INSTANCE;

  private AuthLoggers() {
  }

  public final org.koin.core.qualifier.StringQualifier getAuthFlowLogger() {
    return authFlowLogger;
  }

  public final org.koin.core.qualifier.StringQualifier getBlockingAuthFlowLogger() {
    return blockingAuthFlowLogger;
  }

  static {
    AuthLoggers loggers = new AuthLoggers();
    INSTANCE = loggers;
    authFlowLogger = org.koin.core.qualifier.QualifierKt.named("authFlowCoordinator");
    blockingAuthFlowLogger = org.koin.core.qualifier.QualifierKt.named("blockingAuthFlowCoordinator");
  }
}
