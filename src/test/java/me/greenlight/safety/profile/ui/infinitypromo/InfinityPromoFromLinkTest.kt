package me.greenlight.safety.profile.ui.infinitypromo

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.core.data.FamilyPlanType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class InfinityPromoFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent on the Core plan starts the Infinity trial from the promo's link, up to the unpaid charge`() {
        AppHost().launch().signIn("patrivera", "Parent-Pass-1").close()
        // A link of another promotion than the one running leads to the safety hub, not to the promo.
        val other = AppHost().launch("greenlightme://infinity-promo?variation=six_months")
        try {
            assertFalse(other.texts().toString(), "Start my 3 month trial" in other.texts())
        } finally {
            other.close()
        }
        val host = AppHost().launch("greenlightme://infinity-promo?variation=three_months&promo_campaign_name=safety_three_months")
        try {
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Try Infinity free for 3 months", "Everything in Core, plus:")))
            host.click("Start my 3 month trial")
            // The trial subscribes the family to Infinity, which the stand-in can't charge.
            assertTrue(host.seen.toString(), host.seen.any { "We couldn't start your trial." in it })
            assertEquals(FamilyPlanType.CORE, backend.families.families.first().plan)
        } finally {
            host.close()
        }
        // The confirmation link opens the success screen, with its update notice over the Done button.
        val success = AppHost().launch("greenlightme://infinity-promo-confirmation?variation=three_months")
        try {
            assertTrue(success.texts().toString(), "Some features may need the latest version of the app." in success.texts())
        } finally {
            success.close()
        }
    }
}
