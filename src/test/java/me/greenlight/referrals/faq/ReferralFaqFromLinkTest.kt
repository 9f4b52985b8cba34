package me.greenlight.referrals.faq

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ReferralFaqFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `the referral FAQ from its link shows the program's steps and answers a question`() {
        AppHost().launch().signIn("patrivera", "Parent-Pass-1").close()
        val host = AppHost().launch("greenlightme://faqs")
        try {
            val texts = host.texts()
            assertTrue(texts.toString(), "How referrals work" in texts)
            assertTrue(texts.toString(), "Share your link with a friend" in texts)
            assertTrue(texts.toString(), "Once your friend's family has joined and funded their account." !in texts)
            host.click("When do I get my reward?")
            assertTrue(host.texts().toString(), "Once your friend's family has joined and funded their account." in host.texts())
        } finally {
            host.close()
        }
    }
}
