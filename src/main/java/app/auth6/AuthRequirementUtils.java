/*
 * Returns true when some element's runtime class equals requirementClass or is a superclass of it;
 * a null or empty set returns false.
 */
package app.auth6;

import java.util.Set;

import app.requirements.AuthRequirement;

public abstract class AuthRequirementUtils {

  public static boolean containsRequirement(Set set, Class requirementClass) {
    if (set == null || set.isEmpty()) {
      return false;
    }

    for (AuthRequirement requirement : (Set<AuthRequirement>) set) {
      if (requirement.getClass().isAssignableFrom(requirementClass)) {
        return true;
      }
    }

    return false;
  }
}
