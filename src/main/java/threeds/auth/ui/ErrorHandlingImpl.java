/*
 * Immutable ErrorHandling value that holds one ErrorAction, with value equality and a builder that
 * rejects a missing or null action.
 */
package threeds.auth.ui;

import app.error.AppErrorHandler.ErrorAction;

final class ErrorHandlingImpl extends ErrorHandling {
  private final ErrorAction internalError;

  private ErrorHandlingImpl(ErrorAction internalError) {
    this.internalError = internalError;
  }

  @Override
  public ErrorAction getInternalError() {
    return internalError;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ErrorHandling) {
      ErrorHandling that = (ErrorHandling) o;
      // Compares against any ErrorHandling through its getter. DefaultErrorHandler keeps Object
      // identity equality, so two results of createDefault() compare unequal.
      return this.internalError.equals(that.getInternalError());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Uses the same multiply-then-xor folding as the other value classes, here over the single
    // field.
    h$ *= 1000003;
    h$ ^= internalError.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "ThreeDsAuthErrorHandling{"
        + "internalError=" + internalError
        + "}";
  }

  static final class ErrorHandlingImplBuilder extends ErrorHandling.ErrorHandlingBuilder {
    private app.error.AppErrorHandler.ErrorAction internalError;

    @Override
    public ErrorHandling build() {
      String missing = "";
      // The setter already rejects null, so this fails only when setInternalError was never
      // called, with the message "Missing required properties: internalError".
      if (internalError == null) {
        missing += " internalError";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new ErrorHandlingImpl(
          internalError);
    }

    @Override
    public ErrorHandling.ErrorHandlingBuilder setInternalError(ErrorAction internalError) {
      if (internalError == null) {
        throw new NullPointerException("Null internalError");
      }
      this.internalError = internalError;
      return this;
    }

  }

}
