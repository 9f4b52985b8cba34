package me.greenlight.debit.ui.cardmanagement

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class AddCardToWalletFromHubTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a child adds his active card to Google Pay from his card hub`() {
        val host = AppHost().launch()
        val sam = backend.families.personWithCredentials("samrivera")!!
        try {
            host.signIn("samrivera", "Sam-Pass-12")
            val code = backend.families.outbox.single { it.to == "5550105678" }.code!!
            host.type(RuntimeEnvironment.getApplication().getString(R.string.login_v2_otp_title), code).settle()
            host.launch("greenlightme://debit/settings?childId=1002").scrollTo("Save to Google Pay").click("Save to Google Pay")
            assertTrue(host.seen.toString(), host.seen.any { "The card was added to Google Pay" in it })
            assertEquals(setOf("google"), sam.debitCard!!.wallets)
        } finally {
            host.close()
        }
    }
}
