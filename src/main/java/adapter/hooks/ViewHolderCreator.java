/*
 * Creates view holders by delegating to the item factory. On binding, it runs the adapter's bind
 * listeners first and then any listeners the factory carries. During creation, fastAdapter and
 * parent are only null-checked.
 */
package adapter.hooks;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import adapter.core.FastAdapter;
import adapter.core.ItemFactory;

import app.items.ItemBinder;

import recycler.ItemVHFactoryWithList;

import app.reflect.Preconditions2;

public class ViewHolderCreator implements ViewHolderFactory {

    @Override
    public RecyclerView.ViewHolder createViewHolder(FastAdapter fastAdapter, ViewGroup parent, int viewType, ItemFactory itemVHFactory) {
        Preconditions2.checkNotNullParameter(fastAdapter, "fastAdapter");
        Preconditions2.checkNotNullParameter(parent, "parent");
        Preconditions2.checkNotNullParameter(itemVHFactory, "itemVHFactory");
        return itemVHFactory.createViewHolder(parent);
    }

    @Override
    public RecyclerView.ViewHolder bindViewHolder(FastAdapter fastAdapter, RecyclerView.ViewHolder viewHolder, ItemFactory itemVHFactory) {
        Preconditions2.checkNotNullParameter(fastAdapter, "fastAdapter");
        Preconditions2.checkNotNullParameter(viewHolder, "viewHolder");
        Preconditions2.checkNotNullParameter(itemVHFactory, "itemVHFactory");
        ItemBinder.bind(fastAdapter.getOnBindListeners(), viewHolder);
        // A factory that is not an ItemVHFactoryWithList becomes null here, so only the
        // adapter-wide listeners run for it.
        ItemVHFactoryWithList withList = (ItemVHFactoryWithList) (!(itemVHFactory instanceof ItemVHFactoryWithList) ? null : itemVHFactory);
        if (withList != null) {
            List items = withList.getItems();
            if (items != null) {
                ItemBinder.bind(items, viewHolder);
            }
        }
        // Returns the holder it was given; nothing new is created while binding.
        return viewHolder;
    }
}
