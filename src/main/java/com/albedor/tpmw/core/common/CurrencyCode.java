/*
 * Wraps a currency code string in a Parcelable value; create is the only factory and passes the
 * string through unchanged.
 */
package com.albedor.tpmw.core.common;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class CurrencyCode implements Parcelable {

    public static CurrencyCode create(final String currencyCode) {
        return new AutoValue_CurrencyCode(currencyCode);
    }

    /**
     * @return the code of the currency.
     */
    public abstract String getCode();

}
