/*
 * Inflates the settings item layout with the application's context and checks that every id its
 * binding looks up resolves within it to a view of the expected kind. It also checks that the
 * layout number in R resolves to the entry name "tpmw_layout_settings_item", so the compiled
 * resources and the R numbers agree.
 */
package com.albedor.tpmw.core.app.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The compiled resources answer to the numbers in the project's own R classes. */
@RunWith(RobolectricTestRunner.class)
public class LayoutResourcesTest {

    private View inflate(int layout) {
        // A null root with false inflates the layout on its own, without a parent or its layout
        // params.
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null, false);
    }

    /** The settings item, as its binding looks it up. */
    @Test
    public void settingsItemHasTheViewsItsBindingLooksUp() {
        View root = inflate(R.layout.tpmw_layout_settings_item);
        assertTrue(root.findViewById(R.id.title) instanceof TextView);
        assertTrue(root.findViewById(R.id.subtitle) instanceof TextView);
        assertTrue(root.findViewById(R.id.icon) != null && root.findViewById(R.id.divider) != null);
        assertEquals("tpmw_layout_settings_item",
                RuntimeEnvironment.getApplication().getResources().getResourceEntryName(R.layout.tpmw_layout_settings_item));
    }

}
