package com.albedor.authapp.app.presentation.faq.view.item;

import android.content.Intent;

/**
 * FAQ entry with a label; it carries the Intent it holds for that entry.
 */
public abstract class IntentFaqItem implements FaqItem {

    public abstract Intent getIntent();

    public abstract String getLabel();

    public static IntentFaqItemBuilder builder() {
        return new $AutoValue_IntentFaqItem.Builder();
    }

    public abstract static class IntentFaqItemBuilder {

        public abstract IntentFaqItemBuilder setIntent(Intent intent);

        public abstract IntentFaqItemBuilder setLabel(String label);

        public abstract IntentFaqItem build();
    }
}
