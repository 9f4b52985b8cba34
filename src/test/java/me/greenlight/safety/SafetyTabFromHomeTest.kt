package me.greenlight.safety

import backend.Backend
import backend.safetyStates
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.R
import me.greenlight.safety.core.feature.SafetyFeature
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class SafetyTabFromHomeTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent sees the safety features on the safety tab and setting up SOS ends at the plan's upgrade offer`() {
        val app = RuntimeEnvironment.getApplication()
        val host = AppHost().launch()
        try {
            host.click(app.getString(R.string.growth_educationalappopen_landing_page_cta_secondary))
                .type(app.getString(R.string.login_v2_sign_in_credentials_placeholder), "patrivera")
                .type(app.getString(R.string.login_v2_sign_in_password_placeholder), "Parent-Pass-1")
                .click(app.getString(R.string.login_v2_sign_in_cta_button)).settle(4)
                .click("Safety")
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("SOS", "Not set up yet", "Set up")))
            // Its pages and its map load: no toast that the page couldn't be refreshed.
            assertTrue(host.seen.toString(), host.seen.none { app.getString(R.string.experience_refresh_error_generic_message) in it })

            host.click("Set up")
            val upsell = app.getString(R.string.safety_infinity_plan_upgrade_fly_up_core_description_with_dr)
            repeat(8) { if (upsell !in host.texts()) host.click(app.getString(R.string.safety_onboarding_button_next)) }
            assertTrue(host.texts().toString(), upsell in host.texts() && "Upgrade to Infinity" in host.texts())
            val pat = backend.families.personWithCredentials("patrivera")!!
            assertNotEquals("activated", backend.families.safetyStates(pat).getValue(SafetyFeature.SOS))
        } finally {
            host.close()
        }
    }
}
