/*
 * Immutable response pairing a request id and an app instance challenge with a list of MwsOption
 * entries, with value equality and hashing over all three fields.
 */
package selection;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class StartSelectionAuthResponseV2 {
  @NotNull private final String requestId;
  @NotNull private final String appInstanceChallenge;
  @NotNull private final List<MwsOption> options;
  
  public StartSelectionAuthResponseV2(@NotNull String requestId, @NotNull String appInstanceChallenge, @NotNull List<MwsOption> options) {
    this.requestId = requestId;
    this.appInstanceChallenge = appInstanceChallenge;
    // The list is stored as given, not copied, so later changes by the caller show in getOptions,
    // equals and hashCode.
    this.options = options;
  }
  
  public final String getAppInstanceChallenge() { return appInstanceChallenge; }
  public final List<MwsOption> getOptions() { return options; }
  public final String getRequestId() { return requestId; }
  
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof StartSelectionAuthResponseV2)) {
      return false;
    }
    StartSelectionAuthResponseV2 other = (StartSelectionAuthResponseV2) object;
    if (!Objects.equals(requestId, other.requestId)) {
      return false;
    }
    if (!Objects.equals(appInstanceChallenge, other.appInstanceChallenge)) {
      return false;
    }
    // List equality compares elements pairwise in order using MwsOption.equals, so the same
    // options in a different order do not match.
    if (!Objects.equals(options, other.options)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    // Each field is combined with a multiplier of 31, following the same scheme as
    // MwsOption.hashCode.
    int result = requestId.hashCode();
    result = result * 31 + appInstanceChallenge.hashCode();
    result = result * 31 + options.hashCode();
    return result;
  }
  
  @Override
  public String toString() {
    return "StartSelectionAuthResponseV2(requestId=" + requestId + ", appInstanceChallenge=" + appInstanceChallenge + ", options=" + options + ")";
  }
}
