package me.greenlight.debit.ui.cardmanagement

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ParentCardHubFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent opens each child's card hub from its link, leaves its replace and activation pages with one back, locks Sam's card and resets its PIN on the PIN page`() {
        val host = AppHost().launch()
        val sam = backend.families.personWithCredentials("samrivera")!!
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://debit/settings?childId=1002")
            assertTrue(host.texts().toString(), "Sam's card" in host.texts() && "Debit card ending in 4242" in host.texts())

            // Replace card's page leaves with one back, to the hub.
            host.scrollTo("Replace card").click("Replace card")
            assertTrue(host.texts().toString(), "It's lost" in host.texts())
            host.back()
            assertTrue(host.texts().toString(), "It's lost" !in host.texts() && "Debit card ending in 4242" in host.texts())

            // Lock card: the toggle asks first, then the stand-in locks it and the hub shows it.
            host.scrollTo("Lock card").check("Lock card").click("Lock card")
            assertTrue(sam.debitCard!!.locked)
            assertTrue(host.seen.toString(), host.seen.any { "Sam card is now locked" in it })
            assertTrue(host.texts().toString(), "Card is locked" in host.texts())

            // Reset debit PIN: a PIN of two digits sends the page to its error; four digits are set.
            host.scrollTo("Reset debit PIN").click("Reset debit PIN")
            host.pageGoesTo(host.submitPage("pin=12"))
            assertEquals("2580", sam.debitCard!!.pin)
            host.pageGoesTo(host.submitPage("pin=4321"))
            assertEquals("4321", sam.debitCard!!.pin)
            assertTrue(host.seen.toString(), host.seen.any { "The card PIN was reset" in it })

            // Alex's card has only shipped: the hub offers its activation.
            host.launch("greenlightme://debit/settings?childId=1003")
            assertTrue(host.texts().toString(), "Alex's card has shipped" in host.texts())
            // Its activation page leaves with one back, to the hub.
            host.click("Activate card")
            assertTrue(host.texts().toString(), "CVV" in host.texts())
            host.back()
            assertTrue(host.texts().toString(), "CVV" !in host.texts() && "Alex's card has shipped" in host.texts())
        } finally {
            host.close()
        }
    }
}
