package me.greenlight.campaign

import android.view.View
import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class CampaignLandingFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a campaign's landing page from its link shows the campaign of that type with its steps and questions, and joining it its confirmation`() {
        AppHost().launch().signIn("patrivera", "Parent-Pass-1").close()
        val host = AppHost().launch("greenlightme://campaign?type=summer-savers")
        try {
            val texts = host.texts()
            assertTrue(texts.toString(), "Summer savers" in texts && "Save $20 this summer and we add $5" in texts)
            assertTrue(texts.toString(), "Join now" in texts && "Campaign terms" in texts && "Join the challenge" in texts)
            // A step's number stands beside its words.
            val number = host.activity.findViewById<View>(R.id.textView_referralFaqStep_position)
            val words = host.activity.findViewById<View>(R.id.textView_referralFaqStep_description)
            assertTrue(number.top == words.top && number.right <= words.left)
            host.click("Who can join?")
            assertTrue(host.texts().toString(), "Every family on any plan." in host.texts())
            // The opened question's answer reads under it, above Join now.
            assertTrue(host.texts().toString(), host.readsInOrder("Frequently asked questions", "Who can join?", "Every family on any plan.", "Join now"))
            assertEquals(emptyList<Pair<String, String>>(), host.overlaps())
            // The questions span the page: a question's arrow sits at its row's end, not just after its words.
            val arrow = host.activity.findViewById<View>(R.id.imageView_campaignLandingFaqQuestion_toggleIndicator)
            assertTrue(IntArray(2).also { arrow.getLocationOnScreen(it) }[0] > host.activity.window.decorView.width / 2)
            host.click("Join now").settle()
            assertTrue(host.texts().toString(), "You're in" in host.texts() && "Your family joined Summer savers" in host.texts())
        } finally {
            host.close()
        }
    }
}
