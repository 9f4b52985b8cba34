package me.greenlight.movemoney.v2.sendmoney

import backend.Backend
import java.math.BigDecimal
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
class SendMoneyFromHomeTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent sends ten dollars from the wallet to Sam from the home screen and is told so back home`() {
        val app = RuntimeEnvironment.getApplication()
        val host = AppHost().launch()
        try {
            host.click(app.getString(R.string.growth_educationalappopen_landing_page_cta_secondary))
                .type(app.getString(R.string.login_v2_sign_in_credentials_placeholder), "patrivera")
                .type(app.getString(R.string.login_v2_sign_in_password_placeholder), "Parent-Pass-1")
                .click(app.getString(R.string.login_v2_sign_in_cta_button)).settle(4)
                .click("Send money")
            val screen = host.texts()
            assertTrue(screen.toString(), "Send money to Sam" in screen && "$150.00" in screen && "$42.50" in screen)

            host.click("$10").click("Send")
            assertEquals(BigDecimal("140.00"), backend.families.personWithCredentials("patrivera")!!.balance)
            assertEquals(BigDecimal("52.50"), backend.families.personWithCredentials("samrivera")!!.balance)
            // Back on the home (the flow's exit route), with the server's confirmation as a toast.
            assertTrue(host.seen.toString(), host.seen.any { "You sent $10.00 to Sam" in it })
            assertTrue(host.texts().toString(), listOf("Hi, Pat", "Parent Wallet", "$140.00").all { it in host.texts() })
        } finally {
            host.close()
        }
    }
}
