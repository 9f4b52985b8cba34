package me.greenlight.safety.drivinginsights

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
class DriverChangeFromSafetyTabTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent marks a drive on Sam's trip feed as a passenger drive`() {
        backend.families.families.first().plan = FamilyPlanType.INFINITY
        AppHost().launch().signIn("patrivera", "Parent-Pass-1").close()
        val host = AppHost().launch()
        try {
            // Sam's page on the Safety tab: his drives, newest first; the morning drive can still be changed.
            host.click("Safety").click("Sam Rivera").settle()
            host.scrollTo("Driver").click("Driver")
            assertTrue(host.texts().toString(), "Change to passenger?" in host.texts())
            val trip = { backend.families.personWithCredentials("samrivera")!!.trips.first { it.id == "trip-1" } }
            // Cancelled: the drive stays Sam's.
            host.click("Cancel")
            assertEquals("driver", trip().driveType)
            host.click("Driver").click("Change")
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Passenger", "You changed their role")))
            assertEquals("passenger", trip().driveType)
        } finally {
            host.close()
        }
    }
}
