package com.albedor.authapp.app.presentation.faq.config;

import android.os.Parcelable;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.albedor.authapp.app.presentation.faq.view.item.ExpandableFaqItem;
import com.albedor.authapp.app.presentation.faq.view.item.FaqItem;
import com.albedor.authapp.app.presentation.faq.view.item.IntentFaqItem;

/**
 * Settings for the FAQ screen: an optional title and an ordered list of mixed item kinds.
 */
public abstract class FaqConfig implements Parcelable {

    public abstract Optional<String> getTitle();

    public abstract ImmutableList<FaqItem> getItems();

    public static FaqConfigBuilder builder() {
        return new $AutoValue_FaqConfig.Builder();
    }

    public abstract static class FaqConfigBuilder {

        public abstract FaqConfigBuilder setTitle(Optional<String> title);

        /**
         * Items keep the order in which they are added, across both kinds.
         */
        protected abstract ImmutableList.Builder<FaqItem> getItemsBuilder();

        /**
         * Typed adders limit the list to the two known FaqItem kinds.
         */
        public FaqConfigBuilder addExpandableItem(final ExpandableFaqItem item) {
            getItemsBuilder().add(item);
            return this;
        }

        public FaqConfigBuilder addIntentItem(final IntentFaqItem item) {
            getItemsBuilder().add(item);
            return this;
        }

        /**
         * Gives the built list of items in the order they were added.
         */
        public abstract FaqConfig build();
    }
}
