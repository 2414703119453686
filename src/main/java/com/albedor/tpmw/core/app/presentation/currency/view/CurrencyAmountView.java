/*
 * Text view that shows a string derived from a currency code. A subscription from ProviderFactory
 * is created in the constructor with a listener; each code passed to setCurrencyCode is sent to it
 * as an event, and strings delivered to the listener become the text.
 */
package com.albedor.tpmw.core.app.presentation.currency.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import callbacks.Callbacks;
import app.provider2.ProviderFactory;
import currency.CurrencyCode;

public class CurrencyAmountView extends AppCompatTextView {

    private Callbacks.EventHandler subscription;
    private AmountListener listener = new AmountListener();

    public CurrencyAmountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CurrencyAmountView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        subscribeToCurrency();
    }

    private void subscribeToCurrency() {
        subscription = ProviderFactory.create();
        subscription.subscribe(listener);
    }

    public void setCurrencyCode(CurrencyCode currency) {
        if (currency != null) {
            subscription.onEvent(currency);
        } else {
            setText("");
        }
    }

    private class AmountListener implements Callbacks.StringCallback {
        @Override
        public void onValue(String value) {
            CurrencyAmountView.this.setText(value);
        }
    }
}
