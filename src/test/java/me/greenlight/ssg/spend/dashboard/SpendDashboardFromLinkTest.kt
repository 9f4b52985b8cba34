package me.greenlight.ssg.spend.dashboard

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class SpendDashboardFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent opens Sam's spend dashboard from its link, with the balance, the spend controls and the recent spending`() {
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://spend/dashboard?child_id=1002")
            val screen = host.texts()
            assertTrue(screen.toString(), listOf("Sam's Spend", "Spend balance", "\$42.50", "Corner Books", "\$12.00", "Add a spend control", "Recent spending").all { it in screen })
            // The link opened the dashboard once: back leaves it.
            assertFalse(host.texts().toString(), "Spend balance" in host.back().texts())
        } finally {
            host.close()
        }
    }
}
