package me.greenlight.safety.sos

import android.location.Location
import android.location.LocationManager
import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.core.data.FamilyPlanType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class SosFromHubTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent sends an SOS to a child, sees it still active on opening the app again, and cancels it`() {
        backend.families.families.first().plan = FamilyPlanType.INFINITY
        val events = backend.families.emergencyEvents
        val host = AppHost().launch()
        try {
            // SOS is set up on this phone first (its onboarding and permissions).
            host.signIn("patrivera", "Parent-Pass-1").click("Safety").click("You").click("Set up")
            repeat(5) { host.click("Next") }
            host.click("Turn on")
            repeat(8) { if ("Allow" in host.texts()) host.click("Allow").answerPermissions(allow = true) }
            host.click("Done")
            // The phone knows where it is.
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).simulateLocation(
                Location(LocationManager.GPS_PROVIDER).apply { latitude = 40.7061; longitude = -74.0087; accuracy = 8f; time = System.currentTimeMillis() })
            host.click("Send SOS")
            assertTrue(host.texts().toString(), "Who should get your SOS alert?" in host.texts())
            // Each contact is a row of its own; Sam, who has no photo, shows his initial in its place, before his name.
            assertTrue(host.readsInOrder("Who should get your SOS alert?", "911", "Sam", "Slide to send SOS"))
            assertEquals(listOf("S", "Sam"), host.texts().filter { it == "S" || it == "Sam" })
            assertEquals(emptyList<Pair<String, String>>(), host.overlaps())

            // 911 and Sam are chosen at first; with nobody chosen the slider doesn't move, and nothing is sent.
            host.click("911").click("Sam").slide("Slide to send SOS")
            assertTrue(events.isEmpty())
            host.click("Sam").slide("Slide to send SOS")
            assertTrue(host.texts().toString(), "Your SOS alert was sent" in host.texts())
            // The sent page shows its one set of actions (the other style's stays hidden), under its words.
            assertEquals(host.texts().toString(), listOf("Talk to a 911 operator", "Cancel alert"),
                host.texts().filter { it == "Talk to a 911 operator" || it == "Cancel alert" })
            assertTrue(host.readsInOrder("Your SOS alert was sent", "Talk to a 911 operator", "Cancel alert") && host.overlaps().isEmpty())
            val (_, sent) = events.single()
            assertEquals(listOf("active", "family", "40.7061"), listOf(sent.status, sent.type, sent.location.lat))
            assertEquals(listOf(1002), sent.contacts.map { it.id })

        } finally {
            host.close()
        }
        // Opening the app again, the active SOS shows at once, and Pat cancels it there.
        val again = AppHost().launch()
        try {
            assertTrue(again.texts().toString(), "Your SOS alert was sent" in again.texts())
            again.click("Cancel alert")
            assertTrue(again.texts().toString(), "Your SOS alert was canceled" in again.texts())
            // The sheet that says so reads its title, its line, then Done.
            assertTrue(again.readsInOrder("Your SOS alert was canceled", "We let the people you alerted know you are OK.", "Done"))
            assertEquals("canceled", events.single().second.status)
        } finally {
            again.close()
        }
    }
}
