/*
 * Holds an amount with its currency code. The builder's setters store anything, null included, and
 * build refuses to finish unless both values are set. The built object is an
 * AutoValue_CurrencyAmount, so every instance comes with its parceling.
 */
package com.albedor.tpmw.core.common;

import java.math.BigDecimal;

/**
 * The value part and builder that AutoValue generates for {@link CurrencyAmount};
 * {@link AutoValue_CurrencyAmount} adds the parceling.
 */
abstract class $AutoValue_CurrencyAmount extends CurrencyAmount {

    private final BigDecimal amount;
    private final CurrencyCode currencyCode;

    $AutoValue_CurrencyAmount(BigDecimal amount, CurrencyCode currencyCode) {
        this.amount = amount;
        this.currencyCode = currencyCode;
    }

    @Override
    public BigDecimal getAmount() {
        return amount;
    }

    @Override
    public CurrencyCode getCurrencyCode() {
        return currencyCode;
    }

    static final class Builder extends CurrencyAmount.Builder {
        private BigDecimal amount;
        private CurrencyCode currencyCode;

        @Override
        public CurrencyAmount.Builder setCurrencyCode(CurrencyCode currencyCode) {
            this.currencyCode = currencyCode;
            return this;
        }

        @Override
        public CurrencyAmount.Builder setAmount(BigDecimal amount) {
            this.amount = amount;
            return this;
        }

        @Override
        public CurrencyAmount build() {
            // One check covers both values. Setting only the amount, for example, still fails
            // here, and the message names both properties whichever one is missing.
            if (amount == null || currencyCode == null) {
                throw new IllegalStateException("Missing required properties: amount and currencyCode");
            }
            return new AutoValue_CurrencyAmount(amount, currencyCode);
        }
    }
}
