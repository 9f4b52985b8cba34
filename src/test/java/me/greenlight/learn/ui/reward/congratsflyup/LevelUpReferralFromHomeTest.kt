package me.greenlight.learn.ui.reward.congratsflyup

import android.content.Intent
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

@RunWith(AppTestRunner::class)
class LevelUpReferralFromHomeTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a child who finished a lesson invites a friend to Level Up from the home's referral card`() {
        val host = AppHost().installApp("com.example.messages", Intent.ACTION_SEND, "text/plain").launch()
        try {
            host.signIn("samrivera", "Sam-Pass-12")
            val code = backend.families.outbox.single { it.to == "5550105678" }.code!!
            host.type(RuntimeEnvironment.getApplication().getString(R.string.login_v2_otp_title), code).settle()
            host.click("Level Up").scrollTo("Invite a friend to Level Up").click("Invite a friend")
            val invitation = host.texts()
            assertTrue(invitation.toString(), invitation.containsAll(listOf("Learn together", "Share invite")))

            host.click("Share invite")
            assertFalse(host.texts().toString(), "Learn together" in host.texts())
            // The share sheet opened, and the receiver that hears which app is picked outlives the fly-up.
            assertTrue(host.sent.toString(), host.sent.any { it.action == Intent.ACTION_CHOOSER })
            assertTrue(shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers.any { it.intentFilter.hasAction("me.greenlight.SHARE") })
        } finally {
            host.close()
        }
    }
}
