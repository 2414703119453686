package com.albedor.tpmw.core.screens;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.albedor.tpmw.core.app.presentation.R;
import com.albedor.tpmw.core.app.presentation.information.textinfo.view.TextInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The text info screen shows its config's title in the toolbar and its text in the scroll view. */
@RunWith(RobolectricTestRunner.class)
public class TextInfoScreenTest {

    @Test
    public void showsTitleAndText() {
        TextInfoActivity.TextInfoConfig config = TextInfoActivity.TextInfoConfig.builder()
                .setToolbarTitle("Imprint").setText("Some text").build();
        TextInfoActivity activity = Robolectric.buildActivity(TextInfoActivity.class,
                TextInfoActivity.createIntent(RuntimeEnvironment.getApplication(), config)).setup().get();

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        NestedScrollView scroll = activity.findViewById(R.id.nestedScrollView);
        assertEquals("Imprint", toolbar.getTitle().toString());
        assertEquals("Some text", ((TextView) scroll.getChildAt(0)).getText().toString());
    }
}
