package app.locale;

/**
 * A source of the locale the app shows its texts in; LocaleProvider is the one in use.
 */
public interface LocaleSource {
}
