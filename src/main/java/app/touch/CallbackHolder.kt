/*
 * Keeps one process-wide set of nullable references to a binder, converter, layout manager and
 * several callbacks, all starting as null and assignable only from inside this object. The nested
 * interfaces set the contracts: item-action and bind notifications, per-view permission checks for
 * swipe, select, drag, drop, move and long press, and lookups of swipe and child views.
 */
package app.touch

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import functional.Function1
import functional.Function2
import items.ListRow
import library.Library

object CallbackHolder {
    /**
     * The star projections accept any two-argument function, so results of invoke come back as
     * Any? and callers must cast them.
     */
    var binder: Function2<*, *, *>? = null
        private set
    var converter: Function1<*, *>? = null
        private set
    var layoutManager: RecyclerView.m_2? = null
        private set
    var actionHandler: ViewFilter? = null
        private set
    var itemListener: ItemListener? = null
        private set
    var callback: TouchCallback? = null
        private set
    var viewFinder: ViewFinder? = null
        private set


    interface ItemListener {
        fun onItemAction(item: ListRow.Item)

        fun onViewHolderBound(v: RecyclerView.g0_2)

    }

    interface ViewFilter {
        fun isEnabled(view: View?): Boolean
        fun canSwipe(view: View?, item: Library): Boolean
        fun canSelect(view: View?, item: Library): Boolean
        fun canDrag(view: View?, item: Library): Boolean
        fun canDrop(view: View?, item: Library?): Boolean
        fun canDropOn(view: View?, position: Placement.Position): Boolean
        fun canMove(view: View?, item: Library?): Boolean
        fun canLongPress(view: View?, item: Library): Boolean
        fun onItemClear(view: View?)
    }

    interface ViewFinder {
        fun findSwipeView(view: View?): View?
        fun findChildView(view: View?): View?
    }
}
