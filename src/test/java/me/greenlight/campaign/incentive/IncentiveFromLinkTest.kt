package me.greenlight.campaign.incentive

import android.content.Intent
import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class IncentiveFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `an incentive from its link shows the offer and its end date, and inviting the child sends the invitation`() {
        AppHost().launch().signIn("patrivera", "Parent-Pass-1").close()
        val host = AppHost().launch("greenlightme://incentive?type=invite-child&bucketed_on=2026-12-01T10:00:00.000Z")
            .installApp("com.example.messages", Intent.ACTION_SEND, "text/plain")
        try {
            val texts = host.texts()
            assertTrue(texts.toString(), "Invite your child, get a month free" in texts)
            // The offer ends 15 days after the day the family was bucketed on.
            assertTrue(texts.toString(), texts.any { it.contains("Offer ends 12/16/2026.") })
            host.click("Invite my child").settle()
            assertTrue(host.texts().toString(), "Invite your kid to the app" in host.texts())
            host.click("Send an invitation")
            val shared = host.sent.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT)
            assertTrue(shared.toString(), shared.orEmpty().startsWith("Join our family on Greenlight: https://"))
        } finally {
            host.close()
        }
    }
}
