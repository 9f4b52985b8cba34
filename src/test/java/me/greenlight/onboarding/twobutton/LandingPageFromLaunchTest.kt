package me.greenlight.onboarding.twobutton

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.R
import me.greenlight.platform.featuretoggle.optimizely.datasource.OptimizelyFeatureResponse
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class LandingPageFromLaunchTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `the educational landing page opens sign-up, and with the experiment off the two-button page shows the toggle's words and opens sign in`() {
        val app = RuntimeEnvironment.getApplication()
        var host = AppHost().launch()
        try {
            assertTrue(host.texts().toString(), app.getString(R.string.growth_educationalappopen_landing_page_edu1_title) in host.texts())
            host.click(app.getString(R.string.growth_educationalappopen_landing_page_cta_primary))
            assertTrue(host.texts().toString(), app.getString(R.string.onboarding_login_whats_your_phone_number_title) in host.texts())
            host.close()

            // The experiment's other side: the two-button page, with the button words that the CTA toggle gives.
            backend.toggles.optimizely.remove("acquisition_eduAppOpenExperience")
            backend.toggles.optimizely["acquisition_LandingPageCtas"] =
                OptimizelyFeatureResponse(true, "on", mapOf("registrationFlowCta" to "Join now", "loginFlowCta" to "I have an account"))
            host = AppHost().launch()
            assertTrue(host.texts().toString(), host.readsInOrder(app.getString(R.string.onboarding_welcome_subtitle), "Join now", "I have an account"))
            host.click("I have an account")
            assertTrue(host.texts().toString(), app.getString(R.string.login_v2_sign_in_cta_button) in host.texts())
        } finally {
            host.close()
        }
    }
}
