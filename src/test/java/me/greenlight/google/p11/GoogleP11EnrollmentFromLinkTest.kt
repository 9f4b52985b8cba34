package me.greenlight.google.p11

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class GoogleP11EnrollmentFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent adds Sam's card to his Google Wallet from the P11 link, after Alex's card, not yet active, is refused`() {
        val sam = backend.families.personWithCredentials("samrivera")!!
        val alex = backend.families.personWithCredentials("alexrivera")!!
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://p11")
            assertTrue(host.texts().toString(), "Add a card to your kid's Google Wallet" in host.texts())
            host.click("Alex")
            assertTrue(host.texts().toString(), "Activate the card when it arrives, then add it to Alex's Google Wallet." in host.texts())
            assertNull(alex.debitCard!!.wallets)
            host.click("OK").click("Sam")
            assertTrue(host.seen.toString(), host.seen.any { "The card was added to Google Wallet" in it })
            assertEquals(setOf("google"), sam.debitCard!!.wallets)
            assertTrue(host.texts().toString(), "Add a card to your kid's Google Wallet" !in host.texts())
        } finally {
            host.close()
        }
    }
}
