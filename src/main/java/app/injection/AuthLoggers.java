package app.injection;

/**
 * Holder for the two named auth flow loggers, created once when the class loads.
 */
public final class AuthLoggers {
  private static final tw.c_2 authFlowLogger;
  private static final tw.c_2 blockingAuthFlowLogger;
  public static final AuthLoggers INSTANCE;

  private AuthLoggers() {
  }

  public final tw.c_2 getAuthFlowLogger() {
    return authFlowLogger;
  }

  public final tw.c_2 getBlockingAuthFlowLogger() {
    return blockingAuthFlowLogger;
  }

  static {
    // INSTANCE is assigned before the loggers are created; the getters still return initialized
    // values once the class has loaded.
    AuthLoggers loggers = new AuthLoggers();
    INSTANCE = loggers;
    authFlowLogger = tw.b_2.b("authFlowCoordinator");
    blockingAuthFlowLogger = tw.b_2.b("blockingAuthFlowCoordinator");
  }
}
