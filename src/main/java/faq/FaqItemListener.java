/*
 * Lets an FAQ row tell its adapter which position to expand or collapse.
 */
package faq;

public interface FaqItemListener {
    void onItemExpanded(int position);
    void onItemCollapsed(int position);
}
