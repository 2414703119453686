/*
 * Keeps a locale supplier and a boolean in final fields set once by the constructor. The supplier
 * is stored, not called, so the locale is only worked out when something calls it.
 */
package locale;

import java.util.Locale;
import java.util.function.Supplier;

import service.ProvidedService;

/**
 * The app's locale settings, handed to the core as its provided service: where the default locale
 * comes from and the flag the app gives with it (false). Nothing in the tree reads either yet.
 */
public final class LocaleSettings implements ProvidedService {

    private final Supplier<Locale> defaultLocale;

    private final boolean flag;

    public LocaleSettings(Supplier<Locale> defaultLocale, boolean flag) {
        this.defaultLocale = defaultLocale;
        this.flag = flag;
    }
}
