/*
 * Immutable HarmfulAppsResult that pairs the Verify Apps enabled flag with the list of flagged
 * package names, and compares by value.
 */
package app.brivovik;

import java.util.List;

final class HarmfulAppsResultValue extends HarmfulAppsSource.HarmfulAppsResult {

  private final boolean enabled;
  private final List harmfulApps;

  HarmfulAppsResultValue(
      boolean enabled,
      List harmfulApps) {
    this.enabled = enabled;
    // The list is stored as given, not copied; null is refused so that equals and hashCode can use
    // the list directly.
    if (harmfulApps == null) {
      throw new NullPointerException("Null harmfulApps");
    }
    this.harmfulApps = harmfulApps;
  }

  @Override
  public List harmfulApps() {
    return harmfulApps;
  }

  @Override
  public boolean isEnabled() {
    return enabled;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equal to any HarmfulAppsResult with the same flag and an equal list, whatever its class.
    if (o instanceof HarmfulAppsSource.HarmfulAppsResult) {
      HarmfulAppsSource.HarmfulAppsResult that = (HarmfulAppsSource.HarmfulAppsResult) o;
      return enabled == that.isEnabled()
           && harmfulApps.equals(that.harmfulApps());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    h$ ^= enabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= harmfulApps.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "Result{"
        + "isEnabled=" + enabled + ", "
        + "harmfulApps=" + harmfulApps
        + "}";
  }

}
