package me.greenlight.ssg.save.dashboard

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class SaveDashboardFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent opens Sam's save dashboard from its link, with the savings and each goal's progress`() {
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://save/parent/dashboard?child_id=1002")
            val screen = host.texts()
            assertTrue(screen.toString(), listOf("Sam's Savings", "Total savings", "\$35.00", "New bike", "\$35.00 of \$200.00").all { it in screen })
        } finally {
            host.close()
        }
    }
}
