/*
 * Builds a list cell on a ConstraintLayout with a start label, an optional end label, stacked sub
 * labels under each, and one item slot at each side that holds a checkbox or an empty item. Public
 * setters take CellItem or Text descriptions. Item setters first test whether the current view
 * already fits the description, updating a checkbox in place. Only when it does not fit do they
 * create a new view, add it and point the slot's placeholder at its id. Every layout change clones
 * the current constraints into a ConstraintSet, edits the start label and sub label anchors, and
 * applies them back, while a checkbox item makes the whole cell clickable to toggle it.
 */
package ui.labelcell

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import checkbox.CheckBoxFactory
import com.albedor.tpmw.ui.components.R
import databinding.CellBinding
import app.dimens.SpacingDimens
import app.progress.EmptyItemFactory
import com.google.android.material.progressindicator.CircularProgressIndicator
import text.StringConfig
import app.text.TextViewFactory

/**
 * Cell with a start and an end label, start and end sub labels
 * and two slots, one at the start and one at the end, for holding item views.
 * Supported items are checkboxes and empty items.
 */
class LabelCellView(context: Context) : ConstraintLayout(context) {

    /**
     * Description of what a slot should hold; createItemView turns it into a view and matchesItem
     * compares it against the view already shown.
     */
    sealed interface CellItem {
        object EmptyItem : CellItem
        /**
         * When the slot already holds a checkbox these values are written into it instead of
         * building a new one.
         */
        data class CheckBox(val isChecked: Boolean, val isEnabled: Boolean, val listener: CompoundButton.OnCheckedChangeListener?) : CellItem
    }

    /**
     * Label text plus an optional color; a null color leaves the TextView's current color
     * unchanged.
     */
    data class Text(val value: StringConfig, val color: Int?) {
        @JvmOverloads
        constructor (value: String, color: Int? = null) : this(StringConfig.ofValue(value), color)

        companion object {
            // Empty text with no color, substituted wherever a null label is passed.
            fun empty() = Text("")
        }
    }

    /**
     * Inflates the layout with this view as parent, so the labels and placeholders are children of
     * this ConstraintLayout and ConstraintSet.clone(this) sees them.
     */
    private val binding = CellBinding.inflate(LayoutInflater.from(context), this)
    /**
     * View currently shown in the end slot, or null when the slot is empty; hasEndItem and the
     * match test read it.
     */
    private var endItemView: View? = null
    private var startItemView: View? = null

    /**
     * Starts with only the start label shown: empty placeholders, both sub label containers and
     * the end label are GONE until a setter shows them.
     */
    init {
        val padding = SpacingDimens.getSpacing16(context)
        binding.root.setPadding(padding, padding, padding, padding)
        binding.endItemPlaceholder.setEmptyVisibility(View.GONE)
        binding.startSubLabelContainer.visibility = View.GONE
        binding.startItemPlaceholder.setEmptyVisibility(View.GONE)
        binding.endLabel.visibility = View.GONE
        binding.endSubLabelContainer.visibility = View.GONE
    }


    /**
     * Sets the [item] to the end position and
     * constrains the start labels to the [item].
     */
    private fun setEndItem(item: View) {
        // Replacing goes through clearEndItem so the old view is removed and its click handling
        // dropped before the new one is added.
        if (hasEndItem()) clearEndItem()
        // A checkbox makes the whole cell a tap target that flips it.
        if (item is CheckBox) setCellOnClickListener { item.toggleCheckBox(it) }
        addView(item)
        // The view is added to this layout and the placeholder then takes it over by id, so the
        // view needs an id before this call.
        binding.endItemPlaceholder.setContentId(item.id)
        binding.endItemPlaceholder.visibility = View.VISIBLE
        // The start labels end 8 spacing before the end slot so long text does not run under the
        // item.
        constrainStartLabelsToEnd()
        invalidate()
        this.endItemView = item
    }

    private fun setStartItem(item: View) {
        if (hasStartItem()) clearStartItem()
        if (item is CheckBox) setCellOnClickListener { item.toggleCheckBox(it) }
        addView(item)
        binding.startItemPlaceholder.setContentId(item.id)
        binding.startItemPlaceholder.visibility = View.VISIBLE
        // Start labels are pushed 60 spacing from the parent start to leave room for the start
        // item.
        constrainStartLabelsWithPadding()
        this.startItemView = item
        invalidate()
        startItemView = item
    }

    fun setEndItem(item: CellItem?) {
        when {
            // A null item clears the slot; a matching view is kept; anything else is replaced by a
            // newly created view.
            item == null -> clearEndItem()

            // Returning here skips the tag reset below, so only cleared or replaced slots reach
            // it.
            item matchesItem this.endItemView -> return

            else -> setEndItem(createItemView(item))
        }
        endItemView?.tag = null
    }

    fun setStartItem(item: CellItem?) {
        when {
            item == null -> clearStartItem()

            item matchesItem this.startItemView -> return

            else -> setStartItem(createItemView(item))
        }
        startItemView?.tag = null
    }

    /**
     * Creates a caption TextView for one sub label and appends it below any existing ones in the
     * container.
     */
    private fun addSubLabelView(container: LinearLayout, subLabel: Text) {
        val subLabelTextView = TextViewFactory.createCaptionText(binding.root.context)
        subLabelTextView.text = subLabel.value.resolve()
        subLabel.color?.let { subLabelTextView.setTextColor(it) }
        subLabelTextView.applyLabelMargin()
        container.addView(subLabelTextView)
        // The first sub label added to a hidden container shows it and anchors the start label's
        // bottom to the start sub label container's top.
        if (container.visibility == View.GONE) {
            container.visibility = View.VISIBLE
            constrainStartLabelAboveSub()
        }

        // End sub labels are aligned to the end, recognized by comparing the container id with the
        // end container's id.
        if (container.id == binding.endSubLabelContainer.id) subLabelTextView.gravity = Gravity.END
    }

    private fun TextView.applyLabelMargin() {
        // Replaces the layout params: full width, wrap height, and a 4 spacing top margin that
        // separates stacked sub labels.
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = SpacingDimens.getSpacing4(this@LabelCellView.context)
        }
    }

    /**
     * Run after the end item is removed: the start label and start sub label container end at the
     * parent end again instead of at the end placeholder.
     */
    private fun applyEndItemConstraints() {
        val constraints = ConstraintSet()
        constraints.clone(this)
        constraints.clear(R.id.endItemPlaceholder, ConstraintSet.START)
        constraints.clear(R.id.startLabel, ConstraintSet.END)
        constraints.clear(R.id.startSubLabelContainer, ConstraintSet.END)
        constraints.connect(R.id.startLabel, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraints.connect(R.id.startSubLabelContainer, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraints.applyTo(this)
    }

    /**
     * Run after end sub labels are cleared: drops the container's top anchor and ties the end
     * label's bottom to the parent bottom.
     */
    private fun applyEndSubLabelConstraints() {
        val constraints = ConstraintSet()
        constraints.clone(this)
        constraints.clear(R.id.endSubLabelContainer, ConstraintSet.TOP)
        constraints.connect(R.id.endLabel, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

        constraints.applyTo(this)
    }

    /**
     * Run after the start item is removed: the start labels start at the parent start with no
     * margin instead of the 60 spacing.
     */
    private fun applyStartItemConstraints() {
        val constraints = ConstraintSet()
        constraints.clone(this)
        constraints.clear(R.id.startItemPlaceholder, ConstraintSet.END)
        constraints.clear(R.id.startLabel, ConstraintSet.START)
        constraints.clear(R.id.startSubLabelContainer, ConstraintSet.START)
        constraints.connect(R.id.startLabel, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraints.connect(R.id.startSubLabelContainer, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraints.applyTo(this)
    }

    /**
     * Run after start sub labels are cleared: the start label's bottom goes back to the parent
     * bottom, undoing constrainStartLabelAboveSub.
     */
    private fun applyStartSubLabelConstraints() {
        val constraints = ConstraintSet()
        constraints.clone(this)
        constraints.clear(R.id.startSubLabelContainer, ConstraintSet.TOP)
        constraints.connect(R.id.startLabel, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        constraints.applyTo(this)
    }


    private fun createCheckBox(checkboxConfig: CellItem.CheckBox): View {
        // The listener is handed to the factory at creation, so later isChecked changes, including
        // taps on the cell, reach it.
        val checkBox = CheckBoxFactory.create(context, isChecked = checkboxConfig.isChecked, listener = checkboxConfig.listener)
        checkBox.isEnabled = checkboxConfig.isEnabled
        this.setCellOnClickListener { checkBox.toggleCheckBox(it) }
        return checkBox
    }

    /**
     * Flipping isChecked fires the checkbox's own change listener, so a tap on the cell acts like
     * a tap on the box.
     */
    private fun CheckBox.toggleCheckBox(view: View) {
        isChecked = !isChecked
    }


    /**
     * Transforms [LabelCellView.CellItem] into real view.
     */
    private fun createItemView(item: CellItem): View {
        // The when is exhaustive over the sealed CellItem, so a new item type needs a branch here.
        return when (item) {
            is CellItem.EmptyItem -> createEmptyItemView()

            is CellItem.CheckBox -> createCheckBox(item)
        }
    }

    private fun createEmptyItemView(): View {
        // Each empty item gets a freshly generated id so the placeholder can reference it through
        // setContentId.
        return EmptyItemFactory.instance.create(context, View.generateViewId())
    }

    private fun hasEndItem() = this.endItemView != null
    private fun hasStartItem() = this.startItemView != null
    /**
     * An empty item is recognized by type alone: any CircularProgressIndicator in the slot matches
     * CellItem.EmptyItem.
     */
    private fun isEmptyItemView(view: View) = view is CircularProgressIndicator

    private fun clearCellBackground() {
        // Resource id 0 removes the background drawable.
        setBackgroundResource(0)
    }


    /**
     * Adds a start margin to the start label and its sub labels
     * when a start item is present to prevent overlap.
     */
    private fun constrainStartLabelsWithPadding() {
        val constraints = ConstraintSet()
        constraints.clone(this)
        // Both start labels use the same 60 spacing offset so they stay aligned with each other.
        constraints.connect(R.id.startLabel, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, SpacingDimens.getSpacing60(context))
        constraints.connect(R.id.startSubLabelContainer, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, SpacingDimens.getSpacing60(context))
        constraints.applyTo(this)
    }

    /**
     * Constrains the end of the start label and its sub labels to the end item
     * to prevent overlap. Called when an end item is set.
     */
    private fun constrainStartLabelsToEnd() {
        val constraints = ConstraintSet()
        constraints.clone(this)
        constraints.connect(R.id.startLabel, ConstraintSet.END, R.id.endItemPlaceholder, ConstraintSet.START, SpacingDimens.getSpacing8(context))
        constraints.connect(R.id.startSubLabelContainer, ConstraintSet.END, R.id.endItemPlaceholder, ConstraintSet.START, SpacingDimens.getSpacing8(context))
        constraints.applyTo(this)
    }

    /**
     * Called when the end label is set.
     */
    private fun constrainEndLabel() {
        // Clears and reconnects the start label's start anchor; the last connect leaves it at
        // parent start, with a 60 spacing margin when a start item is shown and no margin
        // otherwise.
        val constraints = ConstraintSet()
        constraints.clone(this)
        constraints.clear(R.id.startLabel, ConstraintSet.START)
        constraints.connect(R.id.startLabel, ConstraintSet.START, R.id.endLabel, ConstraintSet.END)
        constraints.connect(R.id.startLabel, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, if (hasStartItem()) SpacingDimens.getSpacing60(context) else 0)
        constraints.applyTo(this)
    }


    private fun applySelectableBackground() {
        val outValue = TypedValue()
        // Resolves the theme's selectableItemBackground attribute to a drawable resource id,
        // giving the clickable cell pressed-state feedback.
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        setBackgroundResource(outValue.resourceId)
    }



    /**
     * Adjusts layout constraints to position the start label above the
     * sub-label container once it becomes visible.
     */
    private fun constrainStartLabelAboveSub() {
        val constraints = ConstraintSet()
        constraints.clone(this)
        // Stacks the start label on top of the sub label container; applyStartSubLabelConstraints
        // undoes this.
        constraints.connect(R.id.startLabel, ConstraintSet.BOTTOM, R.id.startSubLabelContainer, ConstraintSet.TOP)
        constraints.applyTo(this)
    }


    /**
     * Returns false when the view is not a checkbox, so the caller builds a new one. The listener
     * is detached while state is written, so applying the configuration fires neither the old nor
     * the new listener.
     */
    private fun updateCheckBox(view: View, checkboxConfig: CellItem.CheckBox): Boolean {
        return (view as? CheckBox)?.let {
            it.setOnCheckedChangeListener(null)
            it.isChecked = checkboxConfig.isChecked
            it.isEnabled = checkboxConfig.isEnabled
            it.setOnCheckedChangeListener(checkboxConfig.listener)
            true
        } ?: false
    }

    /**
     * Not a pure test: for a checkbox description it writes the new state into the matched view. A
     * null view never matches.
     */
    private infix fun CellItem.matchesItem(view: View?): Boolean {
        return if (view == null) false else {
            when (this) {
                CellItem.EmptyItem -> isEmptyItemView(view)

                is CellItem.CheckBox -> updateCheckBox(view, this) // updates checkbox items if found.
            }
        }
    }

    fun addEndSubLabel(subLabel: Text) {
        addSubLabelView(binding.endSubLabelContainer, subLabel)
    }

    fun addStartSubLabel(subLabel: Text) {
        addSubLabelView(binding.startSubLabelContainer, subLabel)
    }

    fun clearEndSubLabels() {
        binding.endSubLabelContainer.removeAllViews()
        binding.endSubLabelContainer.visibility = View.GONE
        applyEndSubLabelConstraints()
    }

    fun clearStartSubLabels() {
        binding.startSubLabelContainer.removeAllViews()
        binding.startSubLabelContainer.visibility = View.GONE
        applyStartSubLabelConstraints()
    }

    /**
     * Pointing the placeholder at NO_ID leaves it without content, so the GONE empty visibility
     * set in init applies.
     */
    fun clearEndItem() {
        binding.endItemPlaceholder.setContentId(View.NO_ID)
        removeView(endItemView)
        applyEndItemConstraints()
        // Click handling is dropped for any removed view that is not an ImageView, such as a
        // checkbox or empty item. The check runs before endItemView is reset because it needs the
        // removed view.
        if (endItemView != null && endItemView !is ImageView) {
            setCellOnClickListener(null)
            isClickable = false
        }
        invalidate()
        this.endItemView = null
    }

    fun clearStartItem() {
        binding.startItemPlaceholder.setContentId(View.NO_ID)
        removeView(startItemView)
        if (startItemView != null && startItemView !is ImageView) {
            setCellOnClickListener(null)
            isClickable = false
        }
        applyStartItemConstraints()
        invalidate()
        startItemView = null
    }


    /**
     * When the container has no view at the index, a new sub label is appended first; with an
     * empty container and index 0 it is added and then its text is set again.
     */
    fun setEndSubLabelAt(subLabel: Text, index: Int = 0) {
        if (binding.endSubLabelContainer.childCount <= index) addEndSubLabel(subLabel)
        (binding.endSubLabelContainer.children.toList()[index] as TextView).text = subLabel.value.resolve()
    }

   fun setStartLabelWithSingleLine(startLabel: Text?, singleLine: Boolean = false) {
        if (startLabel != null) {
            binding.startLabel.text = startLabel.value.resolve()

            // If a color is provided, set it for start label
            startLabel.color?.let { binding.startLabel.setTextColor(it) }
        } else {
            // A null label is replaced by empty text, so the start label is cleared rather than
            // left as it was; its color is kept because the empty Text has none.
            setStartLabelWithSingleLine(Text.empty())
        }
        binding.startLabel.setSingleLine(!singleLine)
    }

    fun setStartSubLabelAt(subLabel: Text, index: Int = 0) {
        if (binding.startSubLabelContainer.childCount <= index) addStartSubLabel(subLabel)
        (binding.startSubLabelContainer.children.toList()[index] as TextView).text = subLabel.value.resolve()
    }

    /**
     * If listener is set then sets it and applies the selectable item background.
     * Otherwise removes the listener and removes background.
     */
    fun setCellOnClickListener(clickListener: View.OnClickListener?) {
        // Set the click listener
        setOnClickListener(clickListener)

        // Any listener, including the one added for checkbox items, also gives the cell the
        // selectable background.
        if (clickListener != null) {
            // Set selectable background if a click listener is set
            applySelectableBackground()
        } else {
            // No background if click listener is null
            clearCellBackground()
        }
    }

    /**
     * A null label shows the end label with empty text rather than hiding it, through the
     * recursive call with Text.empty().
     */
    fun setEndLabel(label: Text?) {
         label?.let {
            binding.endLabel.text = it.value.resolve()
            // If a color is provided, set it as the text color
            it.color?.let { binding.endLabel.setTextColor(it) }
            binding.endLabel.visibility = View.VISIBLE
            // Re-anchors the start label each time the end label is set.
            constrainEndLabel()
        } ?: setEndLabel(Text.empty())
    }

    @JvmOverloads
    fun setEndSubLabel(subLabel: Text) {
        // Writes to index 0, adding a first sub label only when there is none.
        setEndSubLabelAt(subLabel)
    }

    /**
     * Replaces all end sub labels; an empty list leaves the container hidden.
     */
    fun setEndSubLabels(subLabel: List<Text>) {
        clearEndSubLabels()
        subLabel.forEach { addEndSubLabel(it) }
    }

    @JvmOverloads
    fun setStartLabel(label: Text?) {
        setStartLabelWithSingleLine(label)
    }

    @JvmOverloads
    fun setStartSubLabel(subLabel: Text) {
        // Writes to index 0, adding a first start sub label only when there is none.
        setStartSubLabelAt(subLabel)
    }

    /**
     * Replaces all start sub labels; an empty list leaves the container hidden and the start label
     * anchored to the parent bottom.
     */
    fun setStartSubLabels(subLabel: List<Text>) {
        clearStartSubLabels()
        subLabel.forEach { addStartSubLabel(it) }
    }
}
