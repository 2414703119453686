/*
 * Pairs a BigDecimal amount with a CurrencyCode as a Parcelable value. Instances come from the
 * nested Builder, whose build call fails if either property was left unset.
 */
package com.albedor.tpmw.core.common;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.math.BigDecimal;

@AutoValue
public abstract class CurrencyAmount implements Parcelable {

    public static Builder builder() {
        return new $AutoValue_CurrencyAmount.Builder();
    }

    public abstract CurrencyCode getCurrencyCode();

    public abstract BigDecimal getAmount();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setCurrencyCode(CurrencyCode currencyCode);

        public abstract Builder setAmount(BigDecimal amount);

        public abstract CurrencyAmount build();
    }
}
