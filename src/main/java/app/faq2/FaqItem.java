package app.faq2;

import faq2.ParcelableFaqItem;

/**
 * Internal representation of the parcelable faq items.
 *
 * @see ParcelableFaqItem
 */
public abstract class FaqItem {

    private final ParcelableFaqItem item;

    /* default */ FaqItem(ParcelableFaqItem item) {
        this.item = item;
    }

    public abstract void collapse();

    public abstract void expand();

    public abstract boolean isExpanded();

    public final ParcelableFaqItem getItem() {
        return item;
    }
}
