/*
 * Declares an internal marker interface bounded to item groups whose items hold RecyclerView view
 * holders.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import items.Item
import items.ItemGroup

internal interface AdapterHolder<T : ItemGroup<out Item<out RecyclerView.ViewHolder>>>
