package me.greenlight.domain.auth

import android.app.KeyguardManager
import android.hardware.biometrics.BiometricManager
import android.view.View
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

@RunWith(AppTestRunner::class)
class AppLockFromSettingsTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    private val app = RuntimeEnvironment.getApplication()
    private val password = app.getString(R.string.password)
    private val unlock = app.getString(R.string.continue_button_text)

    /** Pat turns the app lock on in her settings, goes home, and leaves the app for ten minutes. */
    private fun lockedApp(): AppHost {
        // Pat's phone has a screen lock, which the app lock needs, and no fingerprint: the app asks for her password.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        val host = AppHost().launch()
        host.click(app.getString(R.string.growth_educationalappopen_landing_page_cta_secondary))
            .type(app.getString(R.string.login_v2_sign_in_credentials_placeholder), "patrivera")
            .type(app.getString(R.string.login_v2_sign_in_password_placeholder), "Parent-Pass-1")
            .click(app.getString(R.string.login_v2_sign_in_cta_button)).settle(4)
            .click(app.getString(R.string.cd_open_settings))
            .click(app.getString(R.string.app_preferences))
            .click(app.getString(R.string.app_security_settings_title))
            .back().back()
        assertTrue(host.texts().toString(), "Hi, Pat" in host.texts())
        return host.away(minutes = 10)
    }

    @Test
    fun `with app lock on, Pat's return asks for her password, the right one opens her home and five wrong ones sign her out`() {
        val host = lockedApp()
        try {
            assertTrue(host.texts().toString(), password in host.texts() && "Hi, Pat" !in host.texts())
            // The unlock screen reads from its prompt, past the password field across the page, to Continue and Sign out.
            assertTrue(host.readsInOrder(app.getString(R.string.app_auth_prompt), unlock, app.getString(R.string.app_auth_sign_out)) && host.overlaps().isEmpty())
            assertTrue(host.activity.findViewById<View>(R.id.password_input_layout).let { it.width > it.rootView.width * 3 / 4 })
            host.type(password, "Not-Her-Pass").click(unlock)
            assertTrue(host.texts().toString(), app.getString(R.string.app_auth_password_incorrect) in host.texts())

            host.type(password, "Parent-Pass-1").click(unlock)
            assertFalse(host.texts().toString(), unlock in host.texts())
            assertTrue(host.texts().toString(), listOf("Hi, Pat", "Parent Wallet", "$150.00").all { it in host.texts() })

            host.away(minutes = 10)
            repeat(5) { host.type(password, "Not-Her-Pass-$it").click(unlock) }
            assertTrue(host.texts().toString(), app.getString(R.string.growth_educationalappopen_landing_page_cta_secondary) in host.texts())
        } finally {
            host.close()
        }
    }
}
