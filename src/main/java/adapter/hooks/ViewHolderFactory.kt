/*
 * Declares how view holders are built and bound for a FastAdapter, given a parent, view type and
 * ItemFactory. The bind step also returns a view holder.
 */
package adapter.hooks

import adapter.core.FastAdapter
import adapter.core.Item
import adapter.core.ItemFactory
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface ViewHolderFactory<T : Item<out RecyclerView.ViewHolder>> {

    fun createViewHolder(fastAdapter: FastAdapter<T>, parent: ViewGroup, viewType: Int, itemFactory: ItemFactory): RecyclerView.ViewHolder

    fun bindViewHolder(fastAdapter: FastAdapter<T>, holder: RecyclerView.ViewHolder, itemFactory: ItemFactory): RecyclerView.ViewHolder
}
