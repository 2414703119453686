/*
 * Builds a new DeviceInfo on every get call. It combines android.os.Build constants, the name from
 * the injected DeviceNameProvider and the languages of the default locale list, so all values are
 * read again each time.
 */
package device2;

import android.os.Build;

import androidx.core.os.LocaleListCompat;

import com.google.common.base.Preconditions;
import com.albedor.tpmw.core.device.name.DeviceNameProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Retrieves information from the underlying system.
 */
public final class DeviceInfoFactory implements DeviceInfoProvider {
    private final DeviceNameProvider deviceNameProvider;

    private DeviceInfoFactory(DeviceNameProvider deviceNameProvider) {
        this.deviceNameProvider = deviceNameProvider;
    }

    public static DeviceInfoProvider create(DeviceNameProvider deviceNameProvider) {
        return new DeviceInfoFactory(deviceNameProvider);
    }

    /**
     * Keeps the order and duplicates of the default locale list. For example, en-US, de-DE and
     * en-GB give [en, de, en], because only Locale.getLanguage is kept.
     */
    private static List<String> collectLanguages() {
        final List<String> languages = new ArrayList<>();
        final LocaleListCompat localeList = LocaleListCompat.getDefault();

        for (int i = 0; i < localeList.size(); i++) {
            final Locale locale = localeList.get(i);
            // If the list contains a null entry, checkNotNull throws NullPointerException with
            // this message.
            Preconditions.checkNotNull(locale, "The default list of locales must not contain null entries.");
            languages.add(locale.getLanguage());
        }

        return languages;
    }

    @Override
    public DeviceInfo get() {
        // The builder setters throw NullPointerException if any value, such as the provider's
        // device name, is null.
        return DeviceInfo.newBuilder()
            .setManufacturer(Build.MANUFACTURER)
            .setModel(Build.MODEL)
            .setName(deviceNameProvider.get())
            .setOsVersion(Build.VERSION.SDK_INT)
            .setLanguagePriority(collectLanguages())
            .build();
    }
}
