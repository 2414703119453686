/*
 * Checks the FAQ list screen built from a FaqConfig with two text questions and one link group.
 * The test lays out the list by hand so that row views exist. It then taps the questions in order,
 * re-laying out after each tap, to check that opening one answer closes the other. Finally it taps
 * the link row and compares the URI of the activity that was started with the group's intent.
 */
package com.albedor.authapp.app.presentation.faq.view;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensatia.authapp.sparkasse.R;
import com.google.common.base.Optional;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.faq.FaqConfig;
import faq2.FaqItemBase;
import faq2.TextFaqItem;

/** The FAQ list the help and FAQ card selection opens: answers expand one at a time, links open. */
@RunWith(RobolectricTestRunner.class)
public class FaqsActivityTest {

    @Test
    public void opensOneAnswerAtATimeAndStartsLinks() {
        // The group row carries this intent, and the final assertion compares its data URI with
        // the URI of the started activity.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/plus"));
        FaqConfig config = FaqConfig.builder()
                .setTitle(Optional.of("FAQ"))
                .addItem(TextFaqItem.builder().setTitle("Q1").setContent("A1").build())
                .addItem(TextFaqItem.builder().setTitle("Q2").setContent("A2").build())
                .addGroup(FaqItemBase.builder().setTitle("More").setIntent(link).build())
                .build();
        FaqsActivity activity = Robolectric.buildActivity(FaqsActivity.class,
                FaqsActivity.newIntent(RuntimeEnvironment.getApplication(), config)).setup().get();
        RecyclerView faqs = activity.findViewById(R.id.faqs);
        // Without a measure and a layout with real bounds, the RecyclerView binds no rows and the
        // row helper finds no view holder. The 1000 by 2000 box is tall enough to hold all three
        // rows.
        faqs.measure(0, 0);
        faqs.layout(0, 0, 1000, 2000);
        assertEquals("FAQ", activity.getTitle().toString());
        assertEquals(3, faqs.getAdapter().getItemCount());

        // Expanding a question changes the list, so relayout runs before each check to rebind the
        // rows that are read afterwards.
        row(faqs, 0).findViewById(R.id.title).performClick();
        relayout(faqs);
        assertEquals(View.VISIBLE, row(faqs, 0).findViewById(R.id.content).getVisibility());
        row(faqs, 1).findViewById(R.id.title).performClick();
        relayout(faqs);
        // Tapping the second question hides the answer that was open, so at most one answer shows
        // at a time.
        assertEquals(View.GONE, row(faqs, 0).findViewById(R.id.content).getVisibility());
        assertEquals("A2", ((TextView) row(faqs, 1).findViewById(R.id.content)).getText().toString());

        row(faqs, 2).findViewById(R.id.title).performClick();
        // A tap on the group row starts an activity instead of expanding anything; only the data
        // of the two intents is compared.
        assertEquals(link.getData(), Shadows.shadowOf(activity).getNextStartedActivity().getData());
    }

    /**
     * This is valid only for positions bound by the last layout; for any other position the view
     * holder lookup gives null.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void relayout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
    }
}
