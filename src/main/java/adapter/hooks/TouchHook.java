/*
 * Base for touch handlers on list items, built like the click hooks. View and sub-item lookup
 * delegate to the default provider, and subclasses implement onTouch.
 */
package adapter.hooks;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import recycler.Item;
import recycler.ItemsAdapter;

import app.reflect.Preconditions2;

public abstract class TouchHook implements ItemViewProvider {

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
     * Also receives the raw MotionEvent, so a subclass can tell touch phases such as down and up
     * apart. Returns a boolean, as LongClickHook does.
     */
    public abstract boolean onTouch(View view, MotionEvent event, int position, ItemsAdapter fastAdapter, Item item);
}
