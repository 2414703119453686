/*
 * Keeps one static LocaleProvider, which each setProvider call replaces.
 */
package app.marker2;

import app.locale.LocaleProvider;

public abstract class ProviderHolder {
    private static LocaleProvider provider;

    public static void setProvider(LocaleProvider provider) {
        ProviderHolder.provider = provider;
    }
}
