/*
 * Base for click handlers on list items. Finding the clicked view and its sub-items is left to the
 * default provider after a null check on the holder, so a subclass supplies only onClick.
 */
package adapter.hooks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import recycler.Item;
import recycler.ItemsAdapter;

import app.reflect.Preconditions2;

public abstract class ClickHook implements ItemViewProvider {

    @Override
    public View getItemView(RecyclerView.ViewHolder viewHolder) {
        Preconditions2.checkNotNullParameter(viewHolder, "viewHolder");
        return ItemViewProvider.DefaultItemViewProvider.getItemView(this, viewHolder);
    }

    @Override
    public List getSubItems(RecyclerView.ViewHolder viewHolder) {
        Preconditions2.checkNotNullParameter(viewHolder, "viewHolder");
        return ItemViewProvider.DefaultItemViewProvider.getSubItems(this, viewHolder);
    }

    /**
     * Receives the clicked view, its adapter position, the adapter and the item at that position.
     * It returns nothing, unlike the long-click and touch variants.
     */
    public abstract void onClick(View view, int position, ItemsAdapter fastAdapter, Item item);
}
