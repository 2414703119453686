/*
 * Holds one process-wide ResourceLocalizer and resolves string ids through it. init must run
 * before any lookup, or the getters fail the null precondition check with a NullPointerException.
 */
package localization;

import com.google.common.base.Preconditions;

public abstract class Localization {

  private static ResourceLocalizer instance;

  public static String getString(int id) {
    Preconditions.checkNotNull(
        instance, "Localization.init(DynamicLocalizationSdk) was not called.");
    return instance.lookup(id);
  }

  public static String getFormattedString(int id, Object... args) {
    Preconditions.checkNotNull(
        instance, "Localization.init(DynamicLocalizationSdk) was not called.");
    String format = instance.lookup(id);
    // The looked-up text is used as a String.format pattern, so "%d items" with argument 3 gives
    // "3 items".
    return String.format(format, args);
  }

  public static void init(ResourceLocalizer localizer) {
    // A later call replaces the earlier localizer for every lookup after it.
    Localization.instance = localizer;
  }
}
