/*
 * Shows FAQ entries in a RecyclerView. Expandable entries open and close in place, and static
 * entries launch an intent. Each view holder reports title clicks to the adapter through
 * FaqItemListener, passing its adapter position. The adapter changes the expanded state on the
 * shared FaqItem objects and calls notifyItemChanged, so the holder is rebound from that state.
 */
package faq;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensatia.authapp.sparkasse.R;
import com.google.common.collect.FluentIterable;

import java.util.List;

import faq2.FaqItemBase;
import faq2.ParcelableFaqItem;
import faq2.TextFaqItem;
import app.faq2.ExpandableFaqItem;
import app.faq2.FaqItem;
import app.faq2.FaqItemMapper;
import app.faq2.StaticFaqItem;

public class FaqAdapter extends RecyclerView.Adapter implements FaqItemListener {

    private final List<FaqItem> items;

    FaqAdapter(final List<FaqItem> items) {
        this.items = items;
    }

    public static FaqAdapter create(final List<ParcelableFaqItem> items) {
        // Each ParcelableFaqItem is converted by FaqItemMapper in order, so adapter positions
        // match the input list.
        return new FaqAdapter(FluentIterable.from(items).transform(FaqItemMapper::create).toList());
    }

    @Override
    public void onItemExpanded(final int position) {
        for (int i = 0; i < items.size(); i++) {
            final FaqItem faqItem = items.get(i);
            if (i == position) {
                expandItem(i);
            } else if (faqItem.isExpanded()) {
                collapseItem(i);
            }
        }
    }

    @Override
    public void onItemCollapsed(final int position) {
        collapseItem(position);
    }

    private void expandItem(final int position) {
        items.get(position).expand();
        // Without the notify, the holder would keep its old content visibility until it is rebound
        // for some other reason.
        notifyItemChanged(position);
    }

    private void collapseItem(final int position) {
        items.get(position).collapse();
        notifyItemChanged(position);
    }

    public void bindViewHolder(final FaqViewHolder holder, final int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public FaqViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // The root of the faq_item layout must be a LinearLayout, since the holder constructor
        // takes one.
        final LinearLayout view = (LinearLayout) LayoutInflater.from(parent.getContext())
            .inflate(R.layout.faq_item, parent, false);
        return new FaqViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        bindViewHolder((FaqViewHolder) viewHolder, position);
    }

    static class FaqViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final TextView contentView;

        private final FaqItemListener listener;

        FaqViewHolder(final LinearLayout v, final FaqItemListener listener) {
            super(v);
            this.listener = listener;
            this.titleView = v.findViewById(R.id.title);
            this.contentView = v.findViewById(R.id.content);
        }

        /**
         * Only ExpandableFaqItem and StaticFaqItem are handled; any other FaqItem type throws when
         * its row is bound.
         */
        void bind(FaqItem faqItem) {
            if (faqItem instanceof ExpandableFaqItem) {
                bindExpandable((ExpandableFaqItem) faqItem);
            } else if (faqItem instanceof StaticFaqItem) {
                bindStatic((StaticFaqItem) faqItem);
            } else {
                throw new IllegalArgumentException(String.format("Unrecognized faq item type: [%s]", faqItem.getClass()));
            }
        }

        private void bindExpandable(ExpandableFaqItem expandableItem) {
            // The wrapped item of an expandable entry must be a TextFaqItem, or this cast throws.
            final TextFaqItem item = (TextFaqItem) expandableItem.getItem();
            titleView.setText(item.getTitle());
            contentView.setText(item.getContent());
            contentView.setVisibility(expandableItem.isExpanded() ? View.VISIBLE : View.GONE);
            // Listeners are set again on every bind because holders are reused for different
            // positions.
            titleView.setOnClickListener(view -> onExpandableClicked(expandableItem, view));
        }

        private void bindStatic(StaticFaqItem staticItem) {
            final FaqItemBase item = (FaqItemBase) staticItem.getItem();
            titleView.setText(item.getTitle());
            // Content is cleared and hidden so that a recycled holder shows nothing left over from
            // an expandable entry.
            contentView.setText("");
            contentView.setVisibility(View.GONE);
            titleView.setOnClickListener(view -> openLink(item, view));
        }

        private void onExpandableClicked(final ExpandableFaqItem item, final View view) {
            if (item.isExpanded()) {
                // The position is read at click time rather than captured at bind time, so it
                // stays correct after rows move.
                listener.onItemCollapsed(getAdapterPosition());
            } else {
                listener.onItemExpanded(getAdapterPosition());
            }
        }

        private static void openLink(final FaqItemBase item, final View view) {
            view.getContext().startActivity(item.getIntent());
        }
    }
}
