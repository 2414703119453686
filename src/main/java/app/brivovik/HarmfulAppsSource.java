/*
 * Contract for a harmful-app scan and its result type. The static factories pair the enabled flag
 * with a list, and a disabled result always carries an empty list.
 */
package app.brivovik;

import java.util.Collections;
import java.util.List;

import app.errors2.ControlledException;

public interface HarmfulAppsSource {

  HarmfulAppsResult scan() throws ControlledException;

  abstract class HarmfulAppsResult {

    static HarmfulAppsResult enabled(List harmfulApps) {
      return new HarmfulAppsResultValue(true, harmfulApps);
    }

    static HarmfulAppsResult disabled() {
      return new HarmfulAppsResultValue(false, Collections.emptyList());
    }

    public abstract boolean isEnabled();

    public abstract List harmfulApps();
  }
}
