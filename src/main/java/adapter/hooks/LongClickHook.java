/*
 * Base for long-click handlers on list items. View and sub-item lookup go to the default provider
 * after a null check on the holder, which leaves only onLongClick for subclasses to write.
 */
package adapter.hooks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import recycler.Item;
import recycler.ItemsAdapter;

import app.reflect.Preconditions2;

public abstract class LongClickHook implements ItemViewProvider {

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
     * Returns a boolean, unlike ClickHook.onClick, and takes the same view, position, adapter and
     * item arguments.
     */
    public abstract boolean onLongClick(View view, int position, ItemsAdapter fastAdapter, Item item);
}
