/*
 * Flattens a range's bounds into an Android Parcel: minimum, optional minimum step, maximum,
 * optional maximum step and default value. The doubles alternate with Serializable Optionals.
 * createFromParcel restores them in that order.
 */
package com.albedor.tpmw.core.app.presentation.input.range;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

final class AutoValue_TpmwRangeInputConfig_Range extends $AutoValue_TpmwRangeInputConfig_Range {
    AutoValue_TpmwRangeInputConfig_Range(
        double minimum,
        Optional<Integer> minimumStep,
        double maximum,
        Optional<Integer> maximumStep,
        double defaultValue) {
      super(minimum, minimumStep, maximum, maximumStep, defaultValue);
    }

    public static final Parcelable.Creator<AutoValue_TpmwRangeInputConfig_Range> CREATOR
        = new Parcelable.Creator<AutoValue_TpmwRangeInputConfig_Range>() {
      @Override
      public AutoValue_TpmwRangeInputConfig_Range createFromParcel(Parcel in) {
        // Positions matter because the doubles are read raw. Swapping minimum and maximum here
        // would silently exchange the bounds instead of failing.
        return new AutoValue_TpmwRangeInputConfig_Range(
            in.readDouble(),
            (Optional<Integer>) in.readSerializable(),
            in.readDouble(),
            (Optional<Integer>) in.readSerializable(),
            in.readDouble()
        );
      }

      @Override
      public AutoValue_TpmwRangeInputConfig_Range[] newArray(int size) {
        return new AutoValue_TpmwRangeInputConfig_Range[size];
      }
    };

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeDouble(getMinimum());
      // Guava's Optional is Serializable, so an absent step comes back as an absent Optional
      // rather than null.
      dest.writeSerializable(getMinimumStep());
      dest.writeDouble(getMaximum());
      dest.writeSerializable(getMaximumStep());
      dest.writeDouble(getDefaultValue());
    }

  }
