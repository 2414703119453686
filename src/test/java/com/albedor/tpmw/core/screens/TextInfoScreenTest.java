/*
 * Passes an anonymous text-type info item to InfoLauncher from a bare caller, then builds the
 * screen from the intent it queued. It checks that the toolbar shows the item's title and that the
 * scroll view's first child shows its content. Subtitle and label are null, so the screen has to
 * work without them.
 */
package com.albedor.tpmw.core.screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import app.info.view.InfoItem;
import app.info.view.InfoLauncher;

import com.albedor.tpmw.core.app.presentation.R;
import com.albedor.tpmw.core.app.presentation.information.textinfo.view.TextInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A text info item opens the text info screen, which shows its title in the toolbar and its text. */
@RunWith(RobolectricTestRunner.class)
public class TextInfoScreenTest {

    @Test
    public void textItemOpensTheScreenWithTitleAndText() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        InfoLauncher.launch(caller, new InfoItem() {
            @Override public String getTitle() { return "Imprint"; }
            @Override public String getSubtitle() { return null; }
            @Override public String getContent() { return "Some text"; }
            @Override public ContentType getType() { return ContentType.TEXT; }
            @Override public String getLabel() { return null; }
        });
        // InfoLauncher only queues the intent; the screen is built from it on the next line.
        Intent started = shadowOf(caller).getNextStartedActivity();
        TextInfoActivity activity = Robolectric.buildActivity(TextInfoActivity.class, started).setup().get();

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        NestedScrollView scroll = activity.findViewById(R.id.nestedScrollView);
        assertEquals("Imprint", toolbar.getTitle().toString());
        // The content's text view is expected as the scroll view's child at index 0.
        assertEquals("Some text", ((TextView) scroll.getChildAt(0)).getText().toString());
    }
}
