/*
 * Immutable holder of three display settings for the open source licenses screen: a title string,
 * a title resource id and a navigation icon resource id. The package-private constructor stores
 * them unchecked, and the getters return them unchanged. No builder exists here, so values arrive
 * only through a subclass constructor in this package.
 */
package com.albedor.tpmw.core.app.presentation.information.opensourcelicenses.view;

/**
 * The value part that AutoValue generates for {@link TpmwOpenSourceLicensesActivity$Config}: the
 * info config's title, title resource and navigation icon, each may be null;
 * {@link AutoValue_TpmwOpenSourceLicensesActivity_Config} adds the parceling.
 */
abstract class $AutoValue_TpmwOpenSourceLicensesActivity_Config extends TpmwOpenSourceLicensesActivity$Config {

    private final Integer titleResId;
    private final String title;
    private final Integer navigationIconResId;

    $AutoValue_TpmwOpenSourceLicensesActivity_Config(Integer titleResId, String title, Integer navigationIconResId) {
        this.titleResId = titleResId;
        this.title = title;
        this.navigationIconResId = navigationIconResId;
    }

    @Override
    public Integer getTitleResId() {
        return titleResId;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public Integer getNavigationIconResId() {
        return navigationIconResId;
    }
}
