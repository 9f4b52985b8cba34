package me.greenlight.allowance

import backend.Backend
import java.math.BigDecimal
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class AllowanceEditFromChoresTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent pauses and resumes Alex's allowance, edits its amount and split, then deletes it`() {
        val host = AppHost().launch()
        val allowances = backend.families.families.first().allowances
        try {
            host.signIn("patrivera", "Parent-Pass-1").click("Chores").click("Weekly on Friday").toggle("Allowance is on")
            assertTrue(host.texts().toString(), "Allowance is paused" in host.texts())
            assertTrue(allowances.getValue(1003).isPaused)
            host.toggle("Allowance is paused")
            assertFalse(allowances.getValue(1003).isPaused)

            host.click("Allowance settings").click("Edit allowance")
            // The page reads its amount, schedule and split, each under its heading, then its buttons.
            assertTrue(host.texts().toString(), host.readsInOrder("Edit allowance", "Payment amount", "Choose a schedule", "Weekly",
                "Split the allowance", "Give", "Save changes", "Delete allowance"))
            host.type("Edit allowance", "800")
                .type("Spend", "50").type("Save", "30").type("Give", "30").click("Save changes")
            assertTrue(host.seen.toString(), host.seen.any { "The split must add up to 100%" in it })
            assertEquals(0, BigDecimal("5.00").compareTo(allowances.getValue(1003).totalAmount))

            host.type("Give", "123456789012")
            assertTrue(host.texts().toString(), "100%" in host.texts())
            host.type("Give", "20").click("Save changes")
            assertTrue(host.seen.toString(), host.seen.any { "Allowance saved" in it })
            val allowance = allowances.getValue(1003)
            assertEquals(0, BigDecimal("8.00").compareTo(allowance.totalAmount))
            assertEquals(listOf(50, 30, 20), allowance.allocations.map { it.percentage!!.toInt() })

            host.click("Edit allowance").click("Delete allowance").click("Delete")
            assertTrue(host.seen.toString(), host.seen.any { "Allowance deleted" in it })
            assertTrue(1003 !in allowances)
        } finally {
            host.close()
        }
    }
}
