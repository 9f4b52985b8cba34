package me.greenlight.launch.levelupfree

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class LevelUpFreeClaimFromHomeTest {

    // Level Up Free's two toggles on; the guest and then Pat sign in with the first API, so the sign-in of version 2 is off.
    private val backend = Backend.seeded().startHttps().apply {
        val on = toggles.optimizely.remove("authentication-v2")!!
        toggles.unleash.remove("authentication-v2")
        listOf("learn_guest_entry", "learn_levelUpFree").forEach { toggles.unleash[it] = true; toggles.optimizely[it] = on }
    }

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a guest's Level Up Free coins and XP go to the parent who signs in and claims them from the home's Level Up card`() {
        val app = RuntimeEnvironment.getApplication()
        val host = AppHost().launch()
        try {
            host.click("Play Level Up™ for free").click("Play").click("Get started")
            host.click("Lunch").click("Keep going").click("Continue").click("True").click("Keep going").click("Continue")
            // Back to Level Up's home, whose notifications sheet comes up over it and closes with back too, then out of it to the welcome screen.
            host.back().back().back()
            val guest = backend.families.people.last().learning
            assertEquals(30 to 20, guest.xps to guest.coins)

            host.click(app.getString(R.string.growth_educationalappopen_landing_page_cta_secondary))
                .type(app.getString(R.string.login_v2_sign_in_credentials_placeholder), "patrivera")
                .click(app.getString(R.string.next))
                .type(app.getString(R.string.password), "Parent-Pass-1")
                .click(app.getString(R.string.login_v2_sign_in_cta_button)).settle(4)
            host.scrollTo("Play Level Up").click("Play Level Up")
            val offer = host.texts()
            assertTrue(offer.toString(), offer.containsAll(listOf("Keep what you earned in Level Up", "20 coins", "30 XP, 70 XP to the next level")))

            // The rewards move to Pat, and the home goes on to her Level Up.
            host.click("Get my rewards")
            val shown = host.texts()
            assertTrue(shown.toString(), "Try a sample lesson" in shown && "Get my rewards" !in shown)
            val pat = backend.families.personWithCredentials("patrivera")!!.learning
            assertEquals(30 to 20, pat.xps to pat.coins)
            assertEquals(0 to 0, guest.xps to guest.coins)
        } finally {
            host.close()
        }
    }
}
