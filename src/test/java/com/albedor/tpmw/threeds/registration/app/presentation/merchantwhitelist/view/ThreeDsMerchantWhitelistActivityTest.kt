/*
 * Covers the merchant whitelist in two tests. The first wires Koin so that every MwsRequestsV2
 * method resolves to one CustomCallService over StubMws. Through that service it fetches a card
 * and opens its details session, then drives the screen and reads the whitelist back from the
 * server. The second test exercises MerchantWhitelistAdapter alone: it binds one view holder to
 * two rows in turn and checks that the checkbox shows the last row's stored state and that binding
 * fires no check events.
 */
package com.albedor.tpmw.threeds.registration.app.presentation.merchantwhitelist.view

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di3.MwsRequestsV2
import app.threeds.ui.ThreeDsWhitelistedMerchantViewModel
import com.albedor.authapp.app.service.card.SidCards
import com.albedor.authapp.app.service.card.logic.LordeRioDetailsSessionProviderLogic
import com.albedor.authapp.app.service.card.logic.SidThreeDsMerchantWhitelistProvider
import com.albedor.tpmw.card.StubMws
import com.albedor.tpmw.card.waitFor
import com.albedor.tpmw.mws.v2.custom.CustomCall
import com.albedor.tpmw.mws.v2.custom.CustomCallService
import com.albedor.tpmw.threeds.registration.app.R
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.lang.reflect.Proxy
import localization.Localization
import localization.ResourceLocalizer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * A card's trusted merchants against the MWS stand-in: the screen lists the card session's
 * whitelist, Edit lets the user check a merchant, and Remove (confirmed) takes it off the whitelist;
 * the list, now empty, gives way to the empty state.
 */
@RunWith(RobolectricTestRunner::class)
class ThreeDsMerchantWhitelistActivityTest {

    /**
     * There is one StubMws per test instance. custom is built on its session and retrofit, so the
     * test and the screen see the same server state.
     */
    private val mws = StubMws()
    private val custom = CustomCallService(mws.inSession, mws.retrofit.create(CustomCall::class.java))

    @After
    fun stop() {
        // Koin's context is global, so it is stopped after each test; otherwise the next test's
        // startKoin would find it already started.
        stopKoin()
        mws.server.destroy()
    }

    @Test
    fun listsTheCardsTrustedMerchantsAndRemovesOne() {
        // Localization is set up from the application's resources before any screen is built.
        Localization.init(ResourceLocalizer.create(RuntimeEnvironment.getApplication()))
        // A dynamic proxy implements MwsRequestsV2 by returning custom from every method, whatever
        // its name or arguments. Every request group looked up through the Koin single therefore
        // resolves to this one service.
        val requests = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MwsRequestsV2::class.java)) { _, _, _ -> custom } as MwsRequestsV2
        startKoin { modules(module { single { requests } }) }
        val emCert = JsonObject().apply { addProperty("emCertId", "em-cert-1") }
        // The cards call is sent with an emCertId body. The first card in the parsed SidCards
        // payload supplies the card and organization ids for the session.
        val card = Gson().fromJson(custom.execute("masked", "cards", "r-1", emCert).payload, SidCards::class.java).cards!![0]
        val session = LordeRioDetailsSessionProviderLogic(custom).createSession(card.cardId, card.organizationId)

        // The session built above travels to the screen through newIntent.
        val activity = Robolectric.buildActivity(ThreeDsMerchantWhitelistActivity::class.java,
            ThreeDsMerchantWhitelistActivity.newIntent(RuntimeEnvironment.getApplication(), session)).setup().get()
        val view = { id: Int -> activity.findViewById<View>(id)!! }
        // waitFor repeats its block until the block gives a non-null value. The first row exists
        // only after the whitelist has loaded into the RecyclerView.
        val row = waitFor { (view(R.id.merchantList) as RecyclerView).getChildAt(0) as ViewGroup? }
        assertEquals("Corner Bookshop", row.findViewById<TextView>(com.albedor.tpmw.ui.components.R.id.startLabel)!!.text)

        view(R.id.editMerchantList).performClick()
        // After Edit, the wait ends as soon as the first row has a CheckBox child.
        val box = waitFor {
            val cell = (view(R.id.merchantList) as RecyclerView).getChildAt(0) as ViewGroup?
            cell?.let { (0 until it.childCount).map(it::getChildAt).firstOrNull { v -> v is CheckBox } }
        }
        box.performClick()
        // Remove opens a confirmation dialog, and its positive button confirms the removal.
        view(R.id.removeButton).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // Waits until the empty state shows, which happens only once the list has nothing left.
        waitFor { if (view(R.id.emptyStateContainer).isShown) true else null }
        // Reading the whitelist back through the provider proves the removal reached the server
        // and not only the screen.
        assertTrue(SidThreeDsMerchantWhitelistProvider(custom).get(session).merchants.isEmpty())
    }

    @Test
    fun aReboundRowShowsItsCarriedOverSelection() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Each row model has only a name and a formatted date, which is enough for binding.
        val merchant = { name: String -> ThreeDsWhitelistedMerchantViewModel.builder().setName(name).setFormattedDate("01.01.2024").build() }
        val events = mutableListOf<String>()
        val adapter = MerchantWhitelistAdapter()
        adapter.setOnItemCheckedListener { checked, m -> events.add("${m.name}=$checked") }
        adapter.setSelectionMode(true)
        // In selection mode there are two rows: A unchecked and B checked.
        adapter.setCheckedStates(listOf(merchant("A"), merchant("B")), listOf(false, true))
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        // Binding position 0 and then 1 on the same holder imitates recycling, so the box must end
        // up showing B's state rather than A's.
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        val cell = holder.itemView as ViewGroup
        val box = (0 until cell.childCount).map(cell::getChildAt).first { it is CheckBox } as CheckBox
        assertTrue(box.isChecked)
        // No events may fire: setting the checkbox during binding must not count as the user
        // checking it.
        assertEquals(emptyList<String>(), events)
    }
}
