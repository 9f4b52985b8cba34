package me.greenlight.safety.drivinginsights

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.core.data.FamilyPlanType
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class DrivingTripDetailsFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent on the Infinity plan opens the details of drives that Sam's phone recorded`() {
        backend.families.families.first().plan = FamilyPlanType.INFINITY
        AppHost().launch().signIn("patrivera", "Parent-Pass-1").close()
        // Opened signed in (with the toggles), from the trip's link of a driving-report notification.
        val host = AppHost().launch("greenlightme://driving-trip-details?user_id=1002&trip_id=trip-1")
        try {
            val texts = host.texts()
            // The drive's score, length and the speeding on the way, as Sam's phone recorded them.
            assertTrue(texts.toString(), texts.containsAll(listOf("72", "Trip safety score", "12.4 mi", "Start", "Speeding", "End", "Driver")))
        } finally {
            host.close()
        }
        // A safe drive: only its start and its end on the map.
        val safe = AppHost().launch("greenlightme://driving-trip-details?user_id=1002&trip_id=trip-2")
        try {
            assertTrue(safe.texts().toString(), safe.texts().containsAll(listOf("95", "4.1 mi", "Start", "End")))
        } finally {
            safe.close()
        }
    }
}
