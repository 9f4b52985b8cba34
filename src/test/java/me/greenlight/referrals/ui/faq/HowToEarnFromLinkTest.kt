package me.greenlight.referrals.ui.faq

import android.content.Intent
import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.featuretoggle.optimizely.datasource.OptimizelyFeatureResponse
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class HowToEarnFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `how to earn from the FAQ link shows the steps and shares Pat's link`() {
        // The newer FAQ screen is the toggle's "on" side; the toggles come with the signed-in start.
        backend.toggles.optimizely["ogrth_enablePromoCampaignLanding"] = OptimizelyFeatureResponse(true, "on", emptyMap())
        AppHost().launch().signIn("patrivera", "Parent-Pass-1").close()
        val host = AppHost().launch("greenlightme://faqs?shareLink=https%3A%2F%2Fgreenlight.example%2Fr%2Fpat1001")
            .installApp("com.example.messages", Intent.ACTION_SEND, "text/plain")
        try {
            val texts = host.texts()
            assertTrue(texts.toString(), "How to earn" in texts && "You both get $50 when their family joins" in texts)
            host.click("Invite friends")
            val shared = host.sent.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT)
            assertTrue(shared.toString(), shared.orEmpty().contains("https://greenlight.example/r/pat1001"))
        } finally {
            host.close()
        }
    }
}
