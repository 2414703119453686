/*
 * Shows a list of settings entries inside one container of the inflated binding. Each entry
 * becomes either a plain view or a child fragment hosted in a fresh frame. setItems first clears
 * the container and all child fragments, then picks how to build each entry from its runtime type,
 * and throws on any other type. The binding is only assigned in onCreateView, so setItems and
 * clearItems must not run before the view exists. A host that implements SettingsListener is told
 * when the view has been created.
 */
package com.albedor.tpmw.core.app.presentation.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.databinding.SettingsFragmentBinding

open class SettingsFragment : Fragment() {

    private lateinit var views: SettingsFragmentBinding
    /**
     * Set only when the attaching context implements SettingsListener, and reset to null in
     * onDetach.
     */
    private var listener: SettingsListener? = null

    private fun addSectionItem(item: ComponentSetting) {
        val view = item.viewFactory.createView(views.settingItems)
        views.settingItems.addView(view)
    }

    private fun addFactoryItem(factoryItem: ActivitySetting, index: Int) {
        when (val fragmentFactory = factoryItem.content) {
            is ActivitySetting.FragmentFactory -> {
                val fragment: Fragment = fragmentFactory.createFragment(requireContext(), factoryItem.itemModel)
                val frame = FrameLayout(views.root.context).apply {
                    // A generated id gives each frame a distinct container id, so the fragment
                    // transaction below attaches each fragment to its own frame.
                    id = View.generateViewId()
                }
                views.settingItems.addView(frame)
                // The tag embeds the list index, so the entry at index 2 is tagged
                // "SettingItemFragment 2".
                childFragmentManager.beginTransaction()
                        .add(frame.id, fragment, "SettingItemFragment %s".format(index))
                        .commit()
            }
            is ActivitySetting.ViewFactory -> {
                val customItemView = fragmentFactory.createView(views.settingItems, factoryItem.itemModel)
                views.settingItems.addView(customItemView)
            }
            else -> throw IllegalArgumentException("Provided invalid Factory type: ${fragmentFactory::class.java}. For Item of type ${factoryItem::class.java}.")
        }
    }

    private fun addCustomItem(item: TextSetting) {
        val customItemView = item.viewFactory.createView(views.settingItems, item)
        views.settingItems.addView(customItemView)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SettingsListener) {
            this.listener = context
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        views = SettingsFragmentBinding.inflate(inflater, container, false)
        return views.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    fun clearItems() {
        val transaction = childFragmentManager.beginTransaction()
        // Removes every child fragment the child manager holds, not only fragments that setItems
        // added.
        childFragmentManager.fragments.forEach {
            transaction.remove(it)
        }
        transaction.commit()
        views.settingItems.removeAllViews()
    }

    fun setItems(items: List<SettingsItem>) {
        // Clearing first makes a repeated call replace the list rather than append to it.
        clearItems()
        items.forEachIndexed { index, item ->
            when (item) {
                is ActivitySetting -> addFactoryItem(item, index)
                is TextSetting -> addCustomItem(item)
                is ComponentSetting -> addSectionItem(item)
                else -> throw IllegalArgumentException("Unknown Item type: ${item::class.java}")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the binding exists, so the listener can call setItems from here.
        listener?.onSettingsViewCreated()
    }

    companion object {
    }
}
