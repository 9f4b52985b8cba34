package me.greenlight.safety.sos

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.core.data.FamilyPlanType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class SosFromHubTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent sends an SOS to a child, sees it still active on coming back, and cancels it`() {
        backend.families.families.single().plan = FamilyPlanType.INFINITY
        val events = backend.families.emergencyEvents
        val host = AppHost().launch()
        try {
            // SOS is set up on this phone first (its onboarding and permissions).
            host.signIn("patrivera", "Parent-Pass-1").click("Safety").click("You").click("Set up")
            repeat(5) { host.click("Next") }
            host.click("Turn on")
            repeat(8) { if ("Allow" in host.texts()) host.click("Allow").answerPermissions(allow = true) }
            host.click("Done").click("Send SOS")
            assertTrue(host.texts().toString(), "Who should get your SOS alert?" in host.texts())

            // With nobody chosen the slider doesn't move, and nothing is sent.
            host.slide("Slide to send SOS")
            assertTrue(events.isEmpty())
            host.click("Sam").slide("Slide to send SOS")
            assertTrue(host.texts().toString(), "Your SOS alert was sent" in host.texts())
            val (_, sent) = events.single()
            assertEquals("active" to listOf(1002), sent.status to sent.contacts.map { it.id })

            // Leaving the app and coming back, the active SOS shows again.
            host.away(5)
            assertTrue(host.texts().toString(), "Your SOS alert was sent" in host.texts())

            host.click("Cancel alert")
            assertTrue(host.texts().toString(), "Your SOS alert was canceled" in host.texts())
            assertEquals("canceled", events.single().second.status)
        } finally {
            host.close()
        }
    }
}
