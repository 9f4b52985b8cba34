package me.greenlight.safety.familylocationsharing

import android.Manifest
import android.os.PowerManager
import backend.Backend
import backend.safetyStates
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.safety.core.feature.SafetyFeature
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class LocationSharingFromHubTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent turns on location sharing from the hub and stops sharing it with one child`() {
        backend.families.families.first().plan = FamilyPlanType.INFINITY
        val pat = backend.families.personWithCredentials("patrivera")!!
        val app = RuntimeEnvironment.getApplication()
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").click("Safety").click("You").click("Location sharing")
            // The onboarding's pages tell what location sharing is and how it works.
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Set up location sharing", "Learn how location sharing works.")))
            host.click("Next")
            assertTrue(host.texts().toString(), "How location sharing works" in host.texts())
            host.click("Next")
            host.click("Turn on")
            repeat(8) { if ("Keep the app running" !in host.texts()) host.click("Allow").answerPermissions(allow = true) }
            // Battery saving would stop the app: the funnel explains it, and Pat turns it off in the phone's settings.
            host.click("Allow")
            assertNotEquals("active", backend.families.safetyStates(pat).getValue(SafetyFeature.FAMILY_LOCATION_SHARING))
            host.click("Open settings")
            shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
            host.comeBack()
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Your safety features are on", "Location sharing")))
            // Each feature that is on reads its name, then what it does.
            assertTrue(host.readsInOrder("Your safety features are on", "Location sharing", "Your family can see where you are, and you can see them.", "Done"))
            assertEquals(emptyList<Pair<String, String>>(), host.overlaps())
            assertEquals("active", backend.families.safetyStates(pat).getValue(SafetyFeature.FAMILY_LOCATION_SHARING))

            host.click("Done").click("Safety settings").click("Family location")
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Share my location with", "Sam")))
            host.check("Sam")
            assertEquals(false, backend.families.safetySettings.getValue(pat).locationSharingConfig["profile-1002"]?.enabled)
        } finally {
            host.close()
        }
    }
}
