package com.albedor.tpmw.core.app.presentation.information.opensourcelicenses.view;

import com.albedor.tpmw.core.app.presentation.information.InfoActivity;

/**
 * Android Parcelable configuration for the arguments, which are necessary to create a
 * {@link TpmwOpenSourceLicensesActivity}.
 */
public abstract class TpmwOpenSourceLicensesActivity$Config implements InfoActivity.InfoConfig {
}
