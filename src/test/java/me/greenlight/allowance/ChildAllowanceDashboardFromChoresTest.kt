package me.greenlight.allowance

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ChildAllowanceDashboardFromChoresTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Alex sees his allowance from his chores tab`() {
        val host = AppHost().launch()
        try {
            host.signIn("alexrivera", "Alex-Pass-9").click("Chores").click("Weekly on Friday").settle()
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("\$5.00", "Weekly", "60% Spend")))
            // The parent's controls (pausing, connecting to chores, the settings) aren't on a child's dashboard.
            assertTrue(host.texts().toString(), listOf("Allowance is on", "Connect to chores").none { it in host.texts() })
        } finally {
            host.close()
        }
    }
}
