package me.greenlight.settings.parent

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class LogOutFromSettingsTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Pat logs out from her settings and the app opens on the welcome screen, Alex signs in after her, and neither Back nor the next start shows her home`() {
        val app = RuntimeEnvironment.getApplication()
        val openSignIn = app.getString(R.string.growth_educationalappopen_landing_page_cta_secondary)
        var host = AppHost().launch()
        try {
            host.click(openSignIn)
                .type(app.getString(R.string.login_v2_sign_in_credentials_placeholder), "patrivera")
                .type(app.getString(R.string.login_v2_sign_in_password_placeholder), "Parent-Pass-1")
                .click(app.getString(R.string.login_v2_sign_in_cta_button)).settle(4)
                .click(app.getString(R.string.cd_open_settings))
            assertTrue(host.readsInOrder("Pat Rivera", "Account", "Help", "Privacy policy", "Sign out", "Signed in as pat.rivera@family.test"))
            assertEquals(emptyList<Pair<String, String>>(), host.overlaps())
            host.click(app.getString(R.string.settings_parent_settings_logout_subtitle, "pat.rivera@family.test"))
            assertTrue(host.texts().toString(), app.getString(R.string.settings_app_sign_out_warning_title) in host.texts())
            // The warning reads as a dialog: its title, its words, then Cancel and OK side by side under them.
            assertTrue(host.readsInOrder(app.getString(R.string.settings_app_sign_out_warning_title),
                app.getString(R.string.settings_app_sign_out_warning_message), app.getString(android.R.string.ok)))
            assertTrue(host.readsInOrder(app.getString(R.string.settings_app_sign_out_warning_message), app.getString(android.R.string.cancel)))

            host.click(app.getString(android.R.string.ok))
            assertTrue(host.texts().toString(), openSignIn in host.texts())
            // Alex signs in on the same phone: Back from his home leaves the app, none of Pat's screens kept below it.
            host.signIn("alexrivera", "Alex-Pass-9")
            assertTrue(host.texts().toString(), "Hi, Alex" in host.texts())
            host.back()
            assertEquals(emptyList<String>(), host.texts())
            host.close()

            host = AppHost().launch()
            assertTrue(host.texts().toString(), "Hi, Alex" in host.texts())
            assertFalse(host.texts().toString(), "Hi, Pat" in host.texts())
        } finally {
            host.close()
        }
    }
}
