package app.faq2;

import faq2.FaqItemBase;
import faq2.ParcelableFaqItem;
import faq2.TextFaqItem;

public abstract class FaqItemMapper {

    /**
     * A TextFaqItem becomes a collapsed ExpandableFaqItem, and any other FaqItemBase becomes a
     * StaticFaqItem. Anything else, null included, throws IllegalArgumentException naming the
     * class or "null".
     */
    public static FaqItem create(ParcelableFaqItem parcelableFaqItem) {
        // The TextFaqItem test runs first, so an item matching both types is treated as
        // expandable.
        if (parcelableFaqItem instanceof TextFaqItem)
            return ExpandableFaqItem.createCollapsed((TextFaqItem) parcelableFaqItem);
        else if (parcelableFaqItem instanceof FaqItemBase)
            return StaticFaqItem.create((FaqItemBase) parcelableFaqItem);
        else
            throw new IllegalArgumentException(
                    String.format("Invalid FaqItem [%s].", parcelableFaqItem == null ? "null"
                            : parcelableFaqItem.getClass()));
    }
}
