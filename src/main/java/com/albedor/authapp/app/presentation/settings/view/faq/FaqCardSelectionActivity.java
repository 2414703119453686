/*
 * Supplies the FAQ screen intent for each card processor case that the inherited card selection
 * chooses between. Every create method starts from buildFaqs, which holds a title and three text
 * items, optionally appends extra entries, builds the FaqConfig and wraps it with
 * FaqsActivity.newIntent. The FDD case adds a link entry, and the PCS case adds a different link
 * plus a trusted-merchants text item. The BCS, FIG PCS and default cases show only the three
 * shared items.
 */
package com.albedor.authapp.app.presentation.settings.view.faq;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fensatia.authapp.sparkasse.R;
import com.google.common.base.Optional;
import com.albedor.authapp.app.presentation.faq.view.FaqsActivity;

import app.cardselect.CardSelectionActivity;
import faq2.FaqItemBase;
import faq2.TextFaqItem;
import app.faq.FaqConfig;

/**
 * The card selection activity implementation for settings faq button card selection.
 */
public class FaqCardSelectionActivity extends CardSelectionActivity {

    /**
     * Creates and returns an intent to start this activity.
     *
     * @param context the context, mustn't be {@code null}
     * @return the intent for starting this activity
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, FaqCardSelectionActivity.class);
    }

    @Override
    protected Intent createFddIntent() {
        // The FDD case appends a link that opens the sid_faq_BcsLink resource after the three
        // shared items.
        return buildFaqIntent(buildFaqs().
                addGroup(buildLinkAction(getString(R.string.sid_faq_BcsLink)))
                .build());
    }

    @Override
    protected Intent createBcsIntent() {
        return buildFaqIntent(buildFaqs().build());
    }

    @Override
    protected Intent createFigPcsIntent() {
        return buildFaqIntent(buildFaqs().build());
    }

    @Override
    protected Intent createDefaultIntent() {
        return buildFaqIntent(buildFaqs().build());
    }

    @Override
    protected Intent createPcsIntent() {
        // For PCS the entries end up in this order: the three shared items, the plus-card link,
        // then the trusted-merchants text item.
        return buildFaqIntent(buildFaqs()
                .addGroup(buildLinkAction(getString(R.string.sid_faq_PlusCardLink)))
                .addItem(TextFaqItem.builder()
                        .setTitle(getString(R.string.sid_faq_PcsInfoMessagesTrustedMerchantsTitle))
                        .setContent(getString(R.string.sid_faq_PcsInfoMessagesTrustedMerchantsDescription))
                        .build()).build());
    }

    /**
     * Returns the builder before build() is called so each create method can append its own
     * entries. Each call begins with FaqConfig.builder(), so entries added in one case do not
     * carry into another.
     */
    private FaqConfig.Builder buildFaqs() {
        return FaqConfig.builder()
                .setTitle(Optional.of(getString(R.string.sid_settings_faqs)))
                .addItem(TextFaqItem.builder()
                        .setTitle(getString(R.string.sid_faq_title1))
                        .setContent(getString(R.string.sid_faq_description1))
                        .build())
                .addItem(TextFaqItem.builder()
                        .setTitle(getString(R.string.sid_faq_title2))
                        .setContent(getString(R.string.sid_faq_description2))
                        .build())
                .addItem(TextFaqItem.builder()
                        .setTitle(getString(R.string.sid_faq_title3))
                        .setContent(getString(R.string.sid_faq_description3))
                        .build());
    }

    /**
     * Wraps the URI in an ACTION_VIEW intent, so tapping the entry lets the system choose an app
     * that can open it. Every link entry shares the sid_faq_linkTitle title.
     */
    private FaqItemBase buildLinkAction(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(uri));
        return FaqItemBase.builder()
                .setTitle(getString(R.string.sid_faq_linkTitle))
                .setIntent(intent)
                .build();
    }

    /**
     * Every create method returns its result through this helper, so all cases open FaqsActivity.
     */
    private Intent buildFaqIntent(FaqConfig faqsContent) {
        return FaqsActivity.newIntent(this, faqsContent);
    }
}
