/*
 * Checks the card details rows under Robolectric with a CardDetailsViewModel whose card loader
 * each test supplies through Koin. open starts Koin with a factory for that view model, launches
 * the DetailsScreen subclass with cardId "card-2", and idles the main looper so the load result is
 * on screen before any assertion. stop ends the Koin context after every test so the next open can
 * start a new one.
 */
package com.albedor.tpmw.card.app.presentation.carddetails

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.albedor.tpmw.card.app.R
import details.CardDetails
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import viewmodel.CardDetailsViewModel

/**
 * The card details screen shows one row per detail the card has, and nothing when the card
 * can't be read.
 */
@RunWith(RobolectricTestRunner::class)
class CardDetailsActivityTest {

    class DetailsScreen : CardDetailsActivity()

    @After
    fun stop() = stopKoin()

    private fun open(loadCard: (String) -> CardDetails): DetailsScreen {
        startKoin {
            // Dispatchers.Unconfined starts the load on the calling thread, so the loader has
            // returned or thrown during setup and one idle of the looper is enough.
            modules(module { factory { CardDetailsViewModel(loadCard, Dispatchers.Unconfined) } })
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailsScreen::class.java).putExtra("cardId", "card-2")
        val screen = Robolectric.buildActivity(DetailsScreen::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    private fun rows(screen: DetailsScreen): List<String> {
        val container = screen.findViewById<ViewGroup>(R.id.cardDetailsContainer)!!
        // An empty container means nothing was shown, as in the failure test. Otherwise the rows
        // are the children of its first child, which must be a ViewGroup holding only TextViews,
        // or the casts throw ClassCastException.
        if (container.childCount == 0) return emptyList()
        val list = container.getChildAt(0) as ViewGroup
        return (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
    }

    @Test
    fun showsARowForEachDetailTheCardHas() {
        // The expected rows hold only the number, expiry and state, so the null value gets no row.
        // "Travel card" is checked as the card image's content description rather than as a row.
        val screen = open { id -> CardDetails(id, "Travel card", null, "4021", "12/29", "ACTIVE") }
        assertEquals(listOf("Card number: \u2022\u2022\u2022\u2022 4021", "Expiry: 12/29", "State: ACTIVE"), rows(screen))
        assertEquals("Travel card", screen.findViewById<View>(R.id.cardImage)!!.contentDescription)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.progress)!!.visibility)
    }

    @Test
    fun aCardThatCantBeReadShowsNoDetails() {
        // The loader throws for any id. The screen must absorb the failure, show no rows and still
        // hide the progress view.
        val screen = open { throw IllegalStateException("unknown card") }
        assertEquals(emptyList<String>(), rows(screen))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.progress)!!.visibility)
    }
}
