/*
 * Lets implementers supply an item view and sub-items from a view holder. Both default to null, so
 * overriding either is optional.
 */
package adapter.hooks

import adapter.core.Item
import android.view.View
import androidx.recyclerview.widget.RecyclerView

interface ItemViewProvider<T : Item<out RecyclerView.ViewHolder>> {

    fun getItemView(viewHolder: RecyclerView.ViewHolder): View? {
        return null
    }

    fun getSubItems(viewHolder: RecyclerView.ViewHolder): List<*>? {
        return null
    }
}
