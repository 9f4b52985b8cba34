package me.greenlight.growth

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.core.data.NextRegisterStep
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class PromoHubFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `the promo hub offers Pat her referral rewards and a month free for inviting Sam, whose offer opens`() {
        val sam = backend.families.personWithCredentials("samrivera")!!
        sam.user = sam.user.copy(nextRegisterStep = NextRegisterStep.CHILD_NON_APP_USER)
        AppHost().launch().signIn("patrivera", "Parent-Pass-1").close()
        val host = AppHost().launch("greenlightme://promo-hub").settle()
        try {
            val texts = host.texts()
            assertTrue(texts.toString(), "Offers for you" in texts && "You have earned $50 so far" in texts)
            host.click("Invite Sam, get a month free").settle()
            assertTrue(host.texts().toString(), "Invite your child, get a month free" in host.texts())
        } finally {
            host.close()
        }
    }
}
