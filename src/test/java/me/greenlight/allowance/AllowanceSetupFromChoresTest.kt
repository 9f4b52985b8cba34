package me.greenlight.allowance

import backend.Backend
import java.math.BigDecimal
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.core.data.rules.AllowanceFrequency
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class AllowanceSetupFromChoresTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent sets up Sam's allowance from the chores tab with its amount, schedule and split`() {
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").click("Chores").click("Set up").click("Continue")
            assertTrue(host.seen.toString(), host.seen.any { "Enter an allowance of more than \$0.00" in it })

            host.type("How much will Sam get each payday?", "1200").click("Continue")
                .click("Weekly")
            // The schedule's sheet reads from its question down its options.
            assertTrue(host.texts().toString(), host.readsInOrder("How often", "Weekly", "Every other week", "Monthly"))
            host.click("Every other week").click("On Monday").click("Friday").click("Continue")
                .type("Spend", "50").type("Save", "30").type("Give", "0").click("Done")
            assertTrue(host.seen.toString(), host.seen.any { "The split must add up to 100%" in it })
            val allowances = backend.families.families.first().allowances
            assertTrue(1002 !in allowances)

            host.type("Give", "20").click("Done")
            val texts = host.texts()
            assertTrue(texts.toString(), "\$12.00" in texts && "Every other week" in texts && "20% Give" in texts)
            val allowance = allowances.getValue(1002)
            assertEquals(0, BigDecimal("12.00").compareTo(allowance.totalAmount))
            assertEquals(AllowanceFrequency.BIWEEKLY to 5, allowance.frequency to allowance.payoutDay)
            assertEquals(listOf(50, 30, 20), allowance.allocations.map { it.percentage!!.toInt() })
        } finally {
            host.close()
        }
    }
}
