package me.greenlight.launch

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
class BottomNavTabsTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a signed-in parent switches through every tab of the server's bottom nav and back home`() {
        val app = RuntimeEnvironment.getApplication()
        val host = AppHost().launch()
        try {
            host.click(app.getString(R.string.growth_educationalappopen_landing_page_cta_secondary))
                .type(app.getString(R.string.login_v2_sign_in_credentials_placeholder), "patrivera")
                .type(app.getString(R.string.login_v2_sign_in_password_placeholder), "Parent-Pass-1")
                .click(app.getString(R.string.login_v2_sign_in_cta_button)).settle(4)
            val tabs = listOf("Home", "Accounts", "Chores", "Safety", "Level Up")
            assertTrue(host.texts().toString(), host.texts().containsAll(tabs))
            tabs.drop(1).forEach { tab ->
                host.click(tab)
                assertFalse(tab + ": " + host.texts(), "Hi, Pat" in host.texts())
            }
            host.click("Home")
            assertTrue(host.texts().toString(), "Hi, Pat" in host.texts() && "$150.00" in host.texts())
        } finally {
            host.close()
        }
    }
}
