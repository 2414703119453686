/*
 * FaqItem variant whose expand state is fixed. create is the public factory and returns the
 * FaqItem type. The constructor is package-private, so code outside app.faq2 has to go through
 * create.
 */
package app.faq2;

import faq2.FaqItemBase;

/**
 * Internal representation of an intent faq item: it opens its intent when tapped and never
 * expands, so expand and collapse change nothing.
 * Written from its callers (FaqItemMapper, faq.FaqAdapter).
 */
public class StaticFaqItem extends FaqItem {

    StaticFaqItem(FaqItemBase item) {
        super(item);
    }

    public static FaqItem create(FaqItemBase item) {
        return new StaticFaqItem(item);
    }

    @Override
    public void collapse() {
    }

    @Override
    public void expand() {
    }

    @Override
    public boolean isExpanded() {
        return false;
    }
}
