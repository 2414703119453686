package adapter.hooks;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.items.ItemBinder;

import recycler.ItemFactory;
import recycler.ItemVHFactoryWithList;
import recycler.ItemsAdapter;

import app.reflect.Preconditions2;

public class ViewHolderCreator implements ViewHolderFactory {

    @Override
    public RecyclerView.ViewHolder createViewHolder(ItemsAdapter fastAdapter, ViewGroup parent, int viewType, ItemFactory itemVHFactory) {
        Preconditions2.checkNotNullParameter(fastAdapter, "fastAdapter");
        Preconditions2.checkNotNullParameter(parent, "parent");
        Preconditions2.checkNotNullParameter(itemVHFactory, "itemVHFactory");
        return itemVHFactory.createViewHolder(parent);
    }

    @Override
    public RecyclerView.ViewHolder bindViewHolder(ItemsAdapter fastAdapter, RecyclerView.ViewHolder viewHolder, ItemFactory itemVHFactory) {
        Preconditions2.checkNotNullParameter(fastAdapter, "fastAdapter");
        Preconditions2.checkNotNullParameter(viewHolder, "viewHolder");
        Preconditions2.checkNotNullParameter(itemVHFactory, "itemVHFactory");
        ItemBinder.bind(fastAdapter.getOnBindListeners(), viewHolder);
        // Factories that are not ItemVHFactoryWithList give null here, so only the adapter-wide
        // listeners apply to them.
        ItemVHFactoryWithList withList = (ItemVHFactoryWithList) (!(itemVHFactory instanceof ItemVHFactoryWithList) ? null : itemVHFactory);
        if (withList != null) {
            List items = withList.getItems();
            // A factory whose list is null adds no listeners.
            if (items != null) {
                ItemBinder.bind(items, viewHolder);
            }
        }
        return viewHolder;
    }
}
