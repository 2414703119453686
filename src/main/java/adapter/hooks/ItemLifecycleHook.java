/*
 * Routes RecyclerView item events to the item attached to the view holder. Each handler checks the
 * holder for null, finds the item through ItemsAdapter.Companion and calls one of the item's own
 * methods. Handlers that reach the item then dispatch a null callback through ViewHolderCallbacks.
 * When no item is found, a handler does nothing more than log an error in onItemClick or return
 * false in onItemLongClick.
 */
package adapter.hooks;

import android.support.v4.media.session.ViewHolderCallbacks;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.R;

import java.util.List;

import recycler.Item;
import recycler.ItemsAdapter;

import app.reflect.Preconditions2;

public class ItemLifecycleHook implements ItemEventListener {

    @Override
    public void onItemBound(RecyclerView.ViewHolder viewHolder, int pos) {
        Preconditions2.checkNotNullParameter(viewHolder, "viewHolder");
        Item item = ItemsAdapter.Companion.getItemFromHolder(viewHolder);
        if (item != null) {
            item.unbindView(viewHolder);
            ViewHolderCallbacks.dispatch(null);
        }
    }

    @Override
    public void onItemUnbound(RecyclerView.ViewHolder viewHolder, int position) {
        Preconditions2.checkNotNullParameter(viewHolder, "viewHolder");
        Item item = ItemsAdapter.Companion.getItemFromHolder(viewHolder, position);

        if (item != null) {
            // If an item class lacks this method, the call raises AbstractMethodError. The error
            // is logged and the event ends without the dispatch.
            try {
                item.bindView(viewHolder);
                ViewHolderCallbacks.dispatch(null);
            } catch (AbstractMethodError e) {
                Log.e("FastAdapter", e.toString());
            }
        }


    }

    @Override
    public void onItemPayloadBound(RecyclerView.ViewHolder viewHolder, int pos, List payloads) {
        Preconditions2.checkNotNullParameter(viewHolder, "viewHolder");
        Preconditions2.checkNotNullParameter(payloads, "payloads");
        // This handler looks the item up by pos through the holder's adapter, not from the holder
        // itself, so both the adapter and the item may be missing.
        ItemsAdapter fastAdapter = ItemsAdapter.Companion.getAdapterFromHolder(viewHolder);
        if (fastAdapter != null) {
            Item item = fastAdapter.getItem(pos);
            if (item != null) {
                item.bindViewWithPayloads(viewHolder, payloads);
                ViewHolderCallbacks.dispatch(null);
                // The tag is written only after the payload bind has run, and only when both the
                // adapter and the item were found.
                viewHolder.itemView.setTag(R.id.fastadapter_item, item);
            }
        }
    }

    @Override
    public boolean onItemLongClick(RecyclerView.ViewHolder viewHolder, int position) {
        Preconditions2.checkNotNullParameter(viewHolder, "viewHolder");
        Item i = (ItemsAdapter.Companion.getItemFromHolder(viewHolder));
        if (i != null) {
            return i.handleLongClick(viewHolder);
        }
        // When the holder carries no item, the long click reports false.
        return false;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
        Preconditions2.checkNotNullParameter(viewHolder, "viewHolder");
        Item item = ItemsAdapter.Companion.getItemFromHolder(viewHolder);
        if (item != null) {
            item.detachView(viewHolder);
            ViewHolderCallbacks.dispatch(null);
            viewHolder.itemView.setTag(R.id.fastadapter_item, null);
            viewHolder.itemView.setTag(R.id.fastadapter_item_adapter, null);
        } else {
            Log.e("FastAdapter", "The bindView method of this item should set the `Tag` on its itemView (https://github.com/mikepenz/FastAdapter/blob/develop/library-core/src/main/java/com/mikepenz/fastadapter/items/AbstractItem.kt#L22)");
        }
    }
}
