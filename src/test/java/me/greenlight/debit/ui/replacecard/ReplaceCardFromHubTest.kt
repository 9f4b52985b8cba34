package me.greenlight.debit.ui.replacecard

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.core.data.State
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ReplaceCardFromHubTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent replaces a lost card through the card-order pages and tracks the new card's order`() {
        val host = AppHost().launch()
        val sam = backend.families.personWithCredentials("samrivera")!!
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://debit/settings?childId=1002")
            host.scrollTo("Replace card").click("Replace card")
            // The card's picture is drawn above the reasons.
            fun nodes(view: View): List<SemanticsNode> = ((view as? RootForTest)?.semanticsOwner?.getAllSemanticsNodes(false).orEmpty() +
                (view as? ViewGroup)?.children?.flatMap { nodes(it) }.orEmpty())
            val card = nodes(host.activity.window.decorView).single { "Replacement card" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            assertTrue(card.size.toString(), card.size.width > 0 && card.size.height > 0)
            host.click("It's lost")

            // The order pages: a ZIP code of three digits is refused and nothing is ordered.
            val address = "street_address=12+Elm+Street&city=Springfield&state=IL&shipping=expedited"
            assertEquals("Enter the whole shipping address with its 5-digit ZIP code", host.submitPage("$address&postal_code=627"))
            assertEquals(5002, sam.user.card!!.id)
            val order = host.submitPage("$address&postal_code=62701")
            host.pageCalls("android", "orderComplete", order)
            assertNotEquals(5002, sam.user.card!!.id)
            assertEquals(State.PENDING, sam.user.card!!.state)
            assertEquals("12 Elm Street, Springfield, IL, 62701", sam.debitCard!!.shipTo)

            // Track the order: the hub tells of the new card, and its order status shows the steps.
            host.launch("greenlightme://debit/settings?childId=1002")
            assertTrue(host.texts().toString(), "Sam's new card is being made" in host.texts())
            host.click("Track order")
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Sam's card order", "Ordered", "Shipped", "Delivered")))
            assertTrue(host.readsInOrder("Your card is on the way", "Activate it in the app when it arrives.", "Ordered", "Shipped", "Delivered", "Activate card"))
            assertEquals(emptyList<Pair<String, String>>(), host.overlaps())
        } finally {
            host.close()
        }
    }
}
