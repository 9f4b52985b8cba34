package me.greenlight.login.password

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
class ChangePasswordFromSettingsTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `from her account settings Pat changes her password only when she gives the current one`() {
        val app = RuntimeEnvironment.getApplication()
        val current = app.getString(R.string.login_v2_change_password_current_password_field_label)
        val submit = app.getString(R.string.login_v2_change_password_submit_button)
        val pat = backend.families.people.single { it.user.firstName == "Pat" }
        val host = AppHost().launch()
        try {
            host.click(app.getString(R.string.growth_educationalappopen_landing_page_cta_secondary))
                .type(app.getString(R.string.login_v2_sign_in_credentials_placeholder), "5550101234")
                .type(app.getString(R.string.login_v2_sign_in_password_placeholder), "Parent-Pass-1")
                .click(app.getString(R.string.login_v2_sign_in_cta_button)).settle(4)
                .click(app.getString(R.string.cd_open_settings))
                .click(app.getString(R.string.settings_parent_settings_account_subtitle))
                .click(app.getString(R.string.change_password))
                .type(current, "Wrong-Pass-1")
                .type(app.getString(R.string.login_v2_change_password_new_password_field_label), "Fresh-Pass-22")
                .type(app.getString(R.string.login_v2_change_password_confirm_new_password_field_label), "Fresh-Pass-22")
                .click(submit)
            assertTrue(host.texts().toString(), "That isn't your current password" in host.texts())
            assertEquals("Parent-Pass-1", pat.password)

            host.type(current, "Parent-Pass-1").click(submit)
            assertEquals("Fresh-Pass-22", pat.password)
            assertTrue(host.texts().toString(), "Account" in host.texts() && app.getString(R.string.change_password) in host.texts())
        } finally {
            host.close()
        }
    }
}
