/*
 * Opens the FAQ list from an intent built by newIntent, which packs the FaqConfig under one extra.
 * onCreate reads the config back to set the title and fill the list adapter. The toolbar's
 * navigation button simply finishes the activity.
 */
package com.albedor.authapp.app.presentation.faq.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fensatia.authapp.sparkasse.R;

import app.faq.FaqConfig;
import faq.FaqAdapter;

/**
 * The FAQ list: shows the title and the items of the FaqConfig it is started with. Text items
 * expand to their answer, link items start their intent (faq.FaqAdapter).
 * Written from its caller (FaqCardSelectionActivity) and the FAQ classes in faq/, faq2/, app/faq*.
 */
public class FaqsActivity extends AppCompatActivity {

    /**
     * The extra key shared by newIntent and onCreate; the config survives the round trip only if
     * both use it.
     */
    private static final String EXTRA_CONFIG = "faqConfig";

    /**
     * Creates the intent that shows the given FAQ list.
     *
     * @param context the context, mustn't be {@code null}
     * @param config  the title and items to show, mustn't be {@code null}
     * @return the intent for starting this activity
     */
    public static Intent newIntent(Context context, FaqConfig config) {
        return new Intent(context, FaqsActivity.class).putExtra(EXTRA_CONFIG, config);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faqs);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(view -> finish());

        // The config comes back as the parcelable that newIntent stored in the intent.
        final FaqConfig config = getIntent().getParcelableExtra(EXTRA_CONFIG);
        // When the title is absent, the activity keeps the label it already has.
        if (config.getTitle().isPresent()) {
            setTitle((String) config.getTitle().get());
        }

        final RecyclerView faqs = findViewById(R.id.faqs);
        faqs.setLayoutManager(new LinearLayoutManager(this));
        // The items go to the adapter in the order the config holds them, shown one below another
        // by the linear layout manager.
        faqs.setAdapter(FaqAdapter.create(config.getItems()));
    }
}
