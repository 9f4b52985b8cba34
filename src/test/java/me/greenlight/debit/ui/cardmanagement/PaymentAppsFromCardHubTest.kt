package me.greenlight.debit.ui.cardmanagement

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class PaymentAppsFromCardHubTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent lets Sam's card be used from payment apps on its card hub, not yet Alex's card that has only shipped`() {
        val host = AppHost().launch()
        val sam = backend.families.personWithCredentials("samrivera")!!
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://debit/settings?childId=1002")
            host.scrollTo("Access from payment apps")
            assertFalse(sam.debitCard!!.paymentApps)
            host.check("Access from payment apps")
            assertTrue(sam.debitCard!!.paymentApps)

            // Alex's card has only shipped: its switch is dimmed and the tap changes nothing.
            host.launch("greenlightme://debit/settings?childId=1003").scrollTo("Access from payment apps").check("Access from payment apps")
            assertFalse(backend.families.personWithCredentials("alexrivera")!!.debitCard!!.paymentApps)
        } finally {
            host.close()
        }
    }
}
