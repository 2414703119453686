/*
 * Declares per-position callbacks for an item's view holder: bind, unbind and payload bind. It
 * also has click and long-click hooks, of which only long click returns a Boolean.
 */
package adapter.hooks

import androidx.recyclerview.widget.RecyclerView

interface ItemEventListener {

    fun onItemBound(holder: RecyclerView.ViewHolder, position: Int)

    fun onItemUnbound(holder: RecyclerView.ViewHolder, position: Int)

    fun onItemPayloadBound(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>)

    fun onItemLongClick(holder: RecyclerView.ViewHolder, position: Int): Boolean

    fun onItemClick(holder: RecyclerView.ViewHolder, position: Int)
}
