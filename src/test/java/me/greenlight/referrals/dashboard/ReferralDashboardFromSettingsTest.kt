package me.greenlight.referrals.dashboard

import android.content.Intent
import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ReferralDashboardFromSettingsTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    /** The text that the app handed to the share sheet last. */
    private fun AppHost.shared(): String? =
        sent.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT)

    @Test
    fun `Pat opens her referrals from the settings, sees each friend's reward, shares her link and reminds a friend`() {
        // The referral toggles come with the signed-in start, so Pat opens the app again after signing in.
        AppHost().launch().signIn("patrivera", "Parent-Pass-1").close()
        val host = AppHost().launch().installApp("com.example.messages", Intent.ACTION_SEND, "text/plain")
        try {
            host.click("Open settings").click("Refer a friend")
            val texts = host.texts()
            // Jamie's reward is earned (the tracker shows his initial), Chris has signed up, Morgan hasn't yet.
            for (text in listOf("Give $50, get $50", "J", "Chris", "Pending $50", "Morgan", "Remind")) {
                assertTrue(texts.toString(), text in texts)
            }
            assertEquals("$50", texts[texts.indexOf("Rewards earned") + 1])
            // The tab page takes the screen under the tabs (the header scrolls away above them): its list reads under the tabs and summary, none drawn over another.
            assertTrue(host.readsInOrder("How it works", "Share link", "History", "Rewards earned", "Chris", "Morgan"))
            assertEquals(emptyList<Pair<String, String>>(), host.overlaps())

            host.click("Share link")
            assertTrue(host.shared(), host.shared()!!.endsWith("https://greenlight.example/r/pat1001"))
            host.comeBack().click("Remind")
            assertEquals(2, host.sent.size)
            assertTrue(host.shared(), "https://greenlight.example/r/pat1001" in host.shared()!!)
        } finally {
            host.close()
        }
    }
}
