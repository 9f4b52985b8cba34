package me.greenlight.gift.validate.subscription

import backend.Backend
import java.math.BigDecimal
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class SubscriptionGiftFromSettingsTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent redeems a prepaid subscription code from the settings, after a wrong one, and sees the prepaid credit`() {
        val host = AppHost().launch()
        val family = { backend.families.families.first() }
        try {
            host.signIn("patrivera", "Parent-Pass-1").click("Open settings").scrollTo("Redeem a gift").click("Redeem a gift")
                .type("Subscription code", "PLAN-YEAR-0000").click("Redeem")
            assertTrue(host.texts().toString(), "This subscription code isn't valid or was used already" in host.texts())
            assertEquals(BigDecimal.ZERO, family().prepaidCredit)

            host.type("Subscription code", "plan-year-4242").click("Redeem")
            assertTrue(host.texts().toString(), "You redeemed \$59.88 of prepaid credit" in host.texts())
            assertEquals(BigDecimal("59.88"), family().prepaidCredit)
            host.click("Done")
            assertTrue(host.texts().toString(), "\$59.88 of prepaid credit" in host.texts())
        } finally {
            host.close()
        }
    }
}
