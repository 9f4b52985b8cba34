package me.greenlight.referrals.dashboard.invitefriends

import android.content.Intent
import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class InviteFriendsFromReferralsTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Pat invites a friend from her contacts by text, and isn't offered Sam who uses the app or Morgan whom she invited`() {
        // The referral toggles come with the signed-in start, so Pat opens the app again after signing in.
        AppHost().launch().signIn("patrivera", "Parent-Pass-1").close()
        val host = AppHost().launch()
            .contacts(Triple("Dana", "Lee", "555-010-4444"), Triple("Sam", "Rivera", "(555) 010-5678"), Triple("Morgan", "Cruz", "5550109999"))
            .installApp("com.example.sms", Intent.ACTION_SENDTO, scheme = "sms")
        try {
            host.click("Open settings").click("Refer a friend").click("Invite friends")
                .click("Find friends in your contacts").answerPermissions(allow = true)
            val texts = host.texts()
            assertEquals(texts.toString(), listOf("Dana Lee", "(555) 010-4444", "Invite for $50", "Sam Rivera", "Already uses Greenlight"),
                texts.subList(texts.indexOf("Dana Lee"), texts.size))
            assertFalse(texts.toString(), "Morgan Cruz" in texts)
            // Each row holds its Invite button beside the contact, not under the phone number.
            assertFalse(host.readsInOrder("(555) 010-4444", "Invite for $50"))

            host.click("Invite for $50")
            val text = host.sent.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals("(555) 010-4444", text.data!!.schemeSpecificPart)
            assertTrue(text.getStringExtra("sms_body"), "https://greenlight.example/r/pat1001" in text.getStringExtra("sms_body")!!)
        } finally {
            host.close()
        }
    }
}
