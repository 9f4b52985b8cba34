package me.greenlight.login.signin

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.R
import me.greenlight.launch.LaunchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class SignInFromLaunchTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `from the welcome screen a wrong password keeps the parent on sign in with the server's message, the right one opens home with the family's wallet`() {
        val app = RuntimeEnvironment.getApplication()
        val credentials = app.getString(R.string.login_v2_sign_in_credentials_placeholder)
        val password = app.getString(R.string.login_v2_sign_in_password_placeholder)
        val signIn = app.getString(R.string.login_v2_sign_in_cta_button)
        val host = AppHost().launch()
        try {
            host.click(app.getString(R.string.growth_educationalappopen_landing_page_cta_secondary))
                .type(credentials, "pat.rivera@family.test")
                .type(password, "not-the-password")
                .click(signIn)
            assertTrue(host.texts().toString(), "That sign-in didn't match" in host.texts())
            assertTrue(signIn in host.texts())

            host.type(app.getString(R.string.login_v2_sign_in_password_label), "Parent-Pass-1").click(signIn).settle(4)
            val home = host.texts()
            assertEquals(LaunchActivity::class.java, host.activity.javaClass)
            assertTrue(home.toString(), "Hi, Pat" in home && "$150.00" in home)
        } finally {
            host.close()
        }
    }
}
