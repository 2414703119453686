/*
 * Abstract Parcelable holder for a settings owner's name and an optional second name, read through
 * package-private getters.
 */
package com.albedor.tpmw.settings.app.presentation;

import android.os.Parcelable;

import com.google.common.base.Optional;

public abstract class ParcelableTpmwSettingsOwner implements Parcelable {
  abstract String getName();

  abstract Optional<String> getOptionalName();
}
