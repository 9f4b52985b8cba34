package me.greenlight.contactlesscardupgrade

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ContactlessUpgradeFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent orders a contactless card for Sam to her address, and the link says when the offer has ended`() {
        val host = AppHost().launch()
        try {
            // The upgrade's toggle reaches the app at its next start after sign-in.
            host.signIn("patrivera", "Parent-Pass-1").launch().launch("greenlightme://contactless-card-upgrade")
            host.click("Order contactless cards")
            assertTrue(host.texts().toString(), "Debit card ending in 4242" in host.texts() && "Debit card ending in 7310" in host.texts())
            host.click("Sam").click("Next")
            assertTrue(host.texts().toString(), host.texts().any { "12 Elm St" in it })
            host.click("Confirm and order")
            assertTrue(host.texts().toString(), "Sam's contactless card ships to 12 Elm St in 7-10 business days" in host.texts())
            assertEquals(listOf(true, null), backend.families.families.first().children.map { it.debitCard!!.contactlessOrdered })

            // Once the offer ends (the toggle off at the app's next start), the link's sheet says so, from its title down to Close.
            backend.toggles.unleash["consumer-finance.CFC-115.enableContactlessCardBFFAPI"] = false
            host.launch().launch("greenlightme://contactless-card-upgrade")
            assertTrue(host.texts().toString(), host.readsInOrder("The contactless card offer has ended", "Your kids keep the cards they have now.", "Close"))
        } finally {
            host.close()
        }
    }
}
