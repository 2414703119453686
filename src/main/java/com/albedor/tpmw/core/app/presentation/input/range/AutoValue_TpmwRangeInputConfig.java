/*
 * Serializes a range input configuration into an Android Parcel and back. The int value goes
 * first, then the nested Range as a Parcelable, then three Guava Optionals as Serializable
 * objects. CREATOR.createFromParcel reads them in the same order.
 */
package com.albedor.tpmw.core.app.presentation.input.range;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

final class AutoValue_TpmwRangeInputConfig extends $AutoValue_TpmwRangeInputConfig {
    AutoValue_TpmwRangeInputConfig(
        int value,
        Range range,
        Optional<Double> initialValue,
        Optional<Integer> precision,
        Optional<String> label) {
      super(value, range, initialValue, precision, label);
    }

    public static final Parcelable.Creator<AutoValue_TpmwRangeInputConfig> CREATOR
        = new Parcelable.Creator<AutoValue_TpmwRangeInputConfig>() {
      @Override
      public AutoValue_TpmwRangeInputConfig createFromParcel(Parcel in) {
        // readParcelable uses this class loader to find the Range's concrete class. The Optional
        // casts are unchecked, so each slot must hold what writeToParcel below put there.
        return new AutoValue_TpmwRangeInputConfig(
            in.readInt(),
            (Range) in.readParcelable(TpmwRangeInputConfig.class.getClassLoader()),
            (Optional<Double>) in.readSerializable(),
            (Optional<Integer>) in.readSerializable(),
            (Optional<String>) in.readSerializable()
        );
      }

      @Override
      public AutoValue_TpmwRangeInputConfig[] newArray(int size) {
        return new AutoValue_TpmwRangeInputConfig[size];
      }
    };

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(getValue());
      // The flags are passed through so the nested Range is written with the same context.
      dest.writeParcelable(getRange(), flags);
      dest.writeSerializable(getInitialValue());
      dest.writeSerializable(getPrecision());
      dest.writeSerializable(getLabel());
    }

  }
