/*
 * Wraps a TextFaqItem in an FAQ entry whose mutable expanded flag is switched by expand and
 * collapse. createCollapsed gives the usual starting state of false.
 */
package app.faq2;

import faq2.TextFaqItem;

public class ExpandableFaqItem extends FaqItem {

    private boolean expanded;

    public ExpandableFaqItem(TextFaqItem parcelableFaqItem, boolean expanded) {
        super(parcelableFaqItem);
        this.expanded = expanded;
    }

    public static FaqItem createCollapsed(TextFaqItem parcelableFaqItem) {
        return new ExpandableFaqItem(parcelableFaqItem, false);
    }

    @Override
    public void collapse() {
        this.expanded = false;
    }

    @Override
    public void expand() {
        this.expanded = true;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }
}
