/*
 * Vertical LinearLayout that turns a list of KeyValue items into child rows through
 * KeyValueViews.createView. Each setItems call first removes the previous rows.
 */
package com.albedor.tpmw.core.app.presentation.keyvalues

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.views.KeyValueViews

class KeyValuesViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = LinearLayout.VERTICAL
    }

    fun setItems(items: List<KeyValue>) {
        // The list is replaced, not appended to, so an empty list leaves the container empty.
        clearItems()

        items.forEach { item ->
            when (item) {
                is KeyValue.HorizontalKeyValue -> {
                    val view = KeyValueViews.createView(item, this)
                    // Rows are added in list order.
                    addView(view)
                }
            }
        }
    }

    fun clearItems() {
        removeAllViews()
    }
}
