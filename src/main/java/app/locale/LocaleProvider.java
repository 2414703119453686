/*
 * Captures the JVM default locale once, when create() runs, and keeps it in a private field.
 */
package app.locale;

import java.util.Locale;

public final class LocaleProvider implements LocaleSource {

    private Locale locale;

    private LocaleProvider(Locale locale) {
        this.locale = locale;
    }

    public static LocaleProvider create() {
        return new LocaleProvider(Locale.getDefault());
    }
}
