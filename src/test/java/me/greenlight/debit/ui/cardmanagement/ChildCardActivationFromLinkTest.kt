package me.greenlight.debit.ui.cardmanagement

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.core.data.State
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ChildCardActivationFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a child opens their own card, not yet in Google Pay while it isn't active, activates it with the CVV and expiry printed on it and sets its PIN`() {
        val host = AppHost().launch()
        val alex = backend.families.personWithCredentials("alexrivera")!!
        try {
            host.signIn("alexrivera", "Alex-Pass-9").launch("greenlightme://debit/settings?childId=1003")
            assertTrue(host.texts().toString(), "Alex's card has shipped" in host.texts())

            // Not active yet, the card can't go to Google Pay: the issuer gives no card data, the wallet adds nothing
            // and the card's page comes back.
            host.click("Save to Google Pay")
            assertTrue(host.seen.toString(), "Adding the card to Google Pay…" in host.seen && "Adding the card to Google Pay…" !in host.texts())
            assertNull(alex.debitCard!!.wallets)

            // A wrong CVV is refused and the card stays shipped; the right one activates it.
            host.click("Activate card").type("CVV", "999").type("Expiration date", "1129").click("Next")
            assertTrue(host.texts().toString(), "Those card details don't match" in host.texts())
            assertEquals(State.SHIPPED, alex.user.card!!.state)
            host.type("CVV", "456").click("Next")
            assertEquals(State.ACTIVE, alex.user.card!!.state)

            // Then the PIN page: the PIN typed there is the card's.
            assertTrue(host.texts().toString(), "Set debit card PIN" in host.texts())
            host.pageGoesTo(host.submitPage("pin=9731"))
            assertEquals("9731", alex.debitCard!!.pin)
            assertTrue(host.texts().toString(), "Alex's card is active" in host.texts())
        } finally {
            host.close()
        }
    }
}
