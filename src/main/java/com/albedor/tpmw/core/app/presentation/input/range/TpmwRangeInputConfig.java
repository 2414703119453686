/*
 * Declares what a range input is configured with: an int value, a nested Range of bounds and
 * default, and an optional initial value, precision and label. The AutoValue_ subclasses in this
 * package carry all of these across a Parcel.
 */
package com.albedor.tpmw.core.app.presentation.input.range;

import android.os.Parcelable;

import com.google.common.base.Optional;

/**
 * Android Parcelable configuration for a range input.
 */
public abstract class TpmwRangeInputConfig implements Parcelable {

  abstract int getValue();

  abstract Range getRange();

  abstract Optional<Double> getInitialValue();

  abstract Optional<Integer> getPrecision();

  abstract Optional<String> getLabel();

  /**
   * @see TpmwRangeInputConfig#getRange()
   */
  public abstract static class Range implements Parcelable {

    abstract double getMinimum();

    abstract Optional<Integer> getMinimumStep();

    abstract double getMaximum();

    abstract Optional<Integer> getMaximumStep();

    abstract double getDefaultValue();
  }
}
