package me.greenlight.login.otp

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class OtpSignInFromLaunchTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `on a new device Sam is asked for the texted code, a wrong code is refused and the sent one opens his home`() {
        val app = RuntimeEnvironment.getApplication()
        val otpTitle = app.getString(R.string.login_v2_otp_title)
        val host = AppHost().launch()
        try {
            host.click(app.getString(R.string.growth_educationalappopen_landing_page_cta_secondary))
                .type(app.getString(R.string.login_v2_sign_in_credentials_placeholder), "samrivera")
                .type(app.getString(R.string.login_v2_sign_in_password_placeholder), "Sam-Pass-12")
                .click(app.getString(R.string.login_v2_sign_in_cta_button))
            assertTrue(host.texts().toString(), "Enter the code we sent to the number ending in 5678" in host.texts())
            val sent = backend.families.outbox.single { it.to == "5550105678" }.code!!
            val sam = backend.families.people.single { it.user.firstName == "Sam" }

            host.type(otpTitle, if (sent == "000000") "111111" else "000000").settle(2)
            assertTrue(host.texts().toString(), "That code isn't right" in host.texts())
            assertTrue(sam.devices.isEmpty())

            host.type(otpTitle, sent).settle()
            val home = host.texts()
            assertFalse(home.toString(), otpTitle in home)
            assertTrue(home.toString(), "Hi, Sam" in home && "$42.50" in home)
            assertTrue(sam.devices.isNotEmpty())
        } finally {
            host.close()
        }
    }
}
