/*
 * Declares callbacks for filter results on an item list and for clearing the filter.
 */
package adapter.hooks

import adapter.core.Item
import androidx.recyclerview.widget.RecyclerView

interface FilterListener<T : Item<out RecyclerView.ViewHolder>> {

    fun onFilter(constraint: CharSequence?, results: List<T>?)

    fun onFilterCleared()
}
