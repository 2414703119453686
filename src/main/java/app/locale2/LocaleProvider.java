package app.locale2;

import java.util.Locale;

/**
 * Supplies the locale to use.
 */
public interface LocaleProvider {

  /**
   * Returns with the {@link Locale} to use.
   *
   * @return locale
   */
  Locale getLocale();
}
