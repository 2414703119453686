/*
 * Stateless AuthRequirement with a single shared instance. The constructor is private, so callers
 * obtain it through getInstance, and toString returns its class name.
 */
package app.auth6;

import app.requirements.AuthRequirement;

public final class UserAuthenticationRequired implements AuthRequirement {

  private static final UserAuthenticationRequired INSTANCE = new UserAuthenticationRequired();

  private UserAuthenticationRequired() {
  }

  public static UserAuthenticationRequired getInstance() {
    return INSTANCE;
  }

  @Override
  public String toString() {
    return "UserAuthenticationRequired";
  }
}
