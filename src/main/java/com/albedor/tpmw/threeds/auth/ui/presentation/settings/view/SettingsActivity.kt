/*
 * An activity shows a settings screen with a toolbar whose up button is a close icon and finishes
 * the activity. A hosted SettingsFragment reports through SettingsListener that its view exists.
 * The activity then hands it the item list from a factory-created provider.
 */
package com.albedor.tpmw.threeds.auth.ui.presentation.settings.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.auth.binding.ActivitySettingsBinding
import com.albedor.tpmw.core.app.presentation.settings.SettingsFragment
import com.albedor.tpmw.core.app.presentation.settings.SettingsListener
import com.albedor.tpmw.threeds.auth.ui.R
import factory.SettingsItemsProviderFactory
import app.marker2.ToolbarSetup

class SettingsActivity : AppCompatActivity(), SettingsListener {
    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent =
            Intent(context, SettingsActivity::class.java)
    }

    /**
     * The binding is lazy, so it inflates on its first use in onCreate, after super.onCreate has
     * run.
     */
    private val binding by lazy { ActivitySettingsBinding.inflate(layoutInflater) }
    private val items by lazy { SettingsItemsProviderFactory.create() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ToolbarSetup.applyStatusBarPadding(binding.toolbar)
        setupToolbar()
    }

    private fun setupToolbar() {
        binding.toolbar.setTitle(R.string.threeDS_settings_title)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.tpmw_ic_close)
    }

    /**
     * Returning true marks up navigation as handled, so closing the activity is the only effect.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * The fragment is looked up by the R.id.settings container. If none is found the nullable cast
     * gives null and nothing happens. The item provider is created lazily on the first callback.
     */
    override fun onSettingsViewCreated() {
        val fragment = supportFragmentManager.findFragmentById(R.id.settings) as SettingsFragment?
        fragment?.let { fragment.setItems(items.items()) }
    }
}
