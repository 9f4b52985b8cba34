package me.greenlight.activity.child

import backend.Backend
import backend.Transfer
import java.math.BigDecimal
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ChildActivityFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a link opens Alex's activity for Pat, its filter narrows it, and its upsell badge opens the plans`() {
        backend.families.families.first().transfers += Transfer(1001, 1003, BigDecimal("12.50"), "For the movies", null)
        val host = AppHost().launch().signIn("patrivera", "Parent-Pass-1").launch("greenlightme://activity?child_id=1003")
        try {
            val all = host.texts()
            assertTrue(all.toString(), listOf("Alex", "All activity", "From Pat", "+$12.50", "For the movies", "Upgrade").all { it in all })

            host.click("All activity").click("Money out")
            assertTrue(host.texts().toString(), "No activity" in host.texts() && "From Pat" !in host.texts())

            host.click("Money out").click("Money in")
            assertTrue(host.texts().toString(), "From Pat" in host.texts())

            // Pat's family is on Core: the badge offers the bigger plans.
            host.click("Upgrade")
            assertTrue(host.texts().toString(), "All Plans" in host.texts() && "Upgrade to Infinity" in host.texts())
        } finally {
            host.close()
        }
    }
}
