/*
 * Builds a Play Services checker from the context and a harmful-apps scanner on top of it, then
 * exposes both. The checker is created first because the scanner's factory takes it as an
 * argument.
 */
package app.di4;

import android.content.Context;

import app.brivovik.GooglePlayServicesChecker;
import app.brivovik.HarmfulAppsScanner;
import app.brivovik.HarmfulAppsSource;
import app.brivovik.BrivoVikChecker;

public class SecureStorageHolder {

    private final HarmfulAppsSource secureStorage;

    private final BrivoVikChecker storage;


    SecureStorageHolder(final Context context) {
        this.storage = GooglePlayServicesChecker.create(context);
        this.secureStorage = HarmfulAppsScanner.create(context, this.storage);
    }

    public BrivoVikChecker getStorage() {
        return this.storage;
    }

    public HarmfulAppsSource getSecureStorage() {
        return this.secureStorage;
    }
}
