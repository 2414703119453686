/*
 * Abstract Parcelable description of a range setting: its owner, title and enabled flag, plus
 * optional default, minimum and maximum integer values.
 */
package com.albedor.tpmw.settings.app.presentation.rangesetting.config;

import android.os.Parcelable;

import com.google.common.base.Optional;
import com.albedor.tpmw.settings.app.presentation.ParcelableTpmwSettingsOwner;

public abstract class TpmwRangeSettingConfig implements Parcelable {
  /**
   * Returns the parcelable settings owner of this setting.
   *
   * @return the owner
   */
  public abstract ParcelableTpmwSettingsOwner getOwner();

  public abstract String getTitle();

  public abstract Optional<Integer> getDefaultValue();

  /**
   * Any of these Optionals may be absent, and nothing here enforces that min is not above default
   * or max.
   */
  public abstract Optional<Integer> getMinValue();

  public abstract Optional<Integer> getMaxValue();

  public abstract boolean isEnabled();
}
