/*
 * Builds a new check box on each call, with a generated id, the given initial state and an
 * optional listener.
 */
package checkbox

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton

/**
 * Creates the check boxes of the label cells, each with an id of its own (the cell's placeholder
 * takes its item by id). Written from its caller LabelCellView.
 */
object CheckBoxFactory {

    fun create(context: Context, isChecked: Boolean, listener: CompoundButton.OnCheckedChangeListener?): CheckBox {
        val checkBox = CheckBox(context)
        checkBox.id = View.generateViewId()
        // The state is set before the listener is attached, so the initial value fires no
        // callback.
        checkBox.isChecked = isChecked
        checkBox.setOnCheckedChangeListener(listener)
        return checkBox
    }
}
