package me.greenlight.safety.unifiedactivation

import android.Manifest
import android.content.Intent
import android.os.PowerManager
import android.provider.Settings
import backend.Backend
import backend.safetyStates
import android.view.View
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.R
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
class SafetyActivationFromHubTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent sets up SOS and turns on safety features through the permissions funnel, and asks a child to share a location`() {
        backend.families.families.first().plan = FamilyPlanType.INFINITY
        val pat = backend.families.personWithCredentials("patrivera")!!
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").click("Safety").click("You").click("Set up").settle()
            // Setting up SOS: each step tells its part.
            listOf("Set up SOS alerts", "When to use SOS", "How to send an SOS", "Choose who to notify", "What happens when you send an SOS")
                .forEach { step -> assertTrue(host.texts().toString(), step in host.texts()); host.click("Next") }
            host.click("Turn on").click("Allow")
            // Pat first refuses motion and fitness activity: the app explains why it needs it, and nothing is on yet.
            host.answerPermissions(allow = false)
            assertTrue(host.texts().toString(), host.texts().any { it.endsWith("Allow it in settings.") })
            // The explanation reads from its title, through its words, to Open settings.
            assertTrue(host.readsInOrder("Motion and fitness", "Allow motion and fitness activity",
                host.texts().first { it.endsWith("Allow it in settings.") }, "Open settings"))
            assertNotEquals("active", backend.families.safetyStates(pat).getValue(SafetyFeature.SOS))
            host.click("Open settings")
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, host.sent.last().action)
            // In the phone's settings Pat allows it, and comes back to the app.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
            host.away(0)
            repeat(8) { if ("Allow" in host.texts()) host.click("Allow").answerPermissions(allow = true) }
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Your safety features are on", "SOS")))
            // The features that came on: a list as wide as the page, under its title.
            val list = host.activity.findViewById<View>(R.id.recyclerView_activatedFeatures)
            assertTrue((list.parent as View).let { list.width == it.width - it.paddingLeft - it.paddingRight })
            assertTrue(host.texts().toString(), host.readsInOrder("Your safety features are on", "SOS") && host.overlaps().isEmpty())
            assertEquals("active", backend.families.safetyStates(pat).getValue(SafetyFeature.SOS))

            // The other features are set up too, but SOS's permissions don't let them run: this phone may still stop the
            // app in the background. Pat's page says so, and she turns them on from there.
            host.click("Done").click("You")
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Turned off", "Location sharing", "Crash detection", "Driving reports", "Turn on")))
            assertEquals("disabled", backend.families.safetyStates(pat).getValue(SafetyFeature.FAMILY_LOCATION_SHARING))
            host.click("Turn on").click("Allow").click("Open settings")
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
            host.comeBack()
            assertTrue(host.texts().toString(), "Your safety features are on" in host.texts())
            assertEquals(setOf("active"), backend.families.safetyStates(pat).values.toSet())

            // Back on the hub, Pat asks Alex to share a location from Alex's phone.
            host.click("Done").click("Alex Rivera").click("Remind").click("Send request")
            val message = host.sent.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
            assertTrue(message, message.startsWith("Pat asked you to turn on location sharing"))
        } finally {
            host.close()
        }
    }
}
