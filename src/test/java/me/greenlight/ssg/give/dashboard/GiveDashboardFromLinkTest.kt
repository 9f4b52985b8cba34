package me.greenlight.ssg.give.dashboard

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class GiveDashboardFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent opens Sam's give dashboard from its link, with the giving balance and the charities, and a charity's website`() {
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://give/dashboard?child_id=1002")
            val screen = host.texts()
            assertTrue(screen.toString(), listOf("Sam's Give", "Giving balance", "\$8.00", "Animals: Paws Rescue League", "Environment: Clean Rivers Fund").all { it in screen })

            // A charity's website opens once the parent confirms.
            host.click("Animals: Paws Rescue League")
            assertTrue(host.texts().toString(), listOf("Go to the charity's website?", "Stay", "Continue").all { it in host.texts() })
            host.click("Stay").click("Animals: Paws Rescue League").click("Continue")
            assertEquals("https://charities.greenlight.test/paws-rescue-league", host.webPage)
        } finally {
            host.close()
        }
    }
}
