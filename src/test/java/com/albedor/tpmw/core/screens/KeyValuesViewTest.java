/*
 * Fills a key-value container inside a bare activity twice and checks that the second call
 * replaces the first list instead of adding to it. Each pair becomes one child row: the row's
 * first child holds the key text and its second child holds the value.
 */
package com.albedor.tpmw.core.screens;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.albedor.tpmw.core.app.presentation.keyvalues.KeyValue;
import com.albedor.tpmw.core.app.presentation.keyvalues.KeyValuesViewContainer;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import text.StringConfig;

/** The key-value list (3-D Secure authentication details) shows one row per pair, key beside value. */
@RunWith(RobolectricTestRunner.class)
public class KeyValuesViewTest {

    @Test
    public void showsOneRowPerPairAndReplacesThemOnTheNextCall() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        KeyValuesViewContainer container = new KeyValuesViewContainer(activity);

        container.setItems(Arrays.asList(KeyValue.HorizontalKeyValue.create(StringConfig.ofValue("Merchant"), "Shop"),
                KeyValue.HorizontalKeyValue.create(StringConfig.ofValue("Amount"), "12.50 EUR")));
        // The first call made two rows and this one makes one. A child count of 1 afterwards shows
        // the old rows were removed, not kept alongside the new one.
        container.setItems(Arrays.asList(KeyValue.HorizontalKeyValue.create(StringConfig.ofValue("Amount"), "9.00 EUR")));

        assertEquals(1, container.getChildCount());
        ViewGroup row = (ViewGroup) container.getChildAt(0);
        assertEquals("Amount", ((TextView) row.getChildAt(0)).getText().toString());
        assertEquals("9.00 EUR", ((TextView) row.getChildAt(1)).getText().toString());
    }
}
