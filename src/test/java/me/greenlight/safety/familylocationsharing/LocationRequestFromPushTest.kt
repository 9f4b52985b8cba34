package me.greenlight.safety.familylocationsharing

import android.location.Location
import android.location.LocationManager
import android.os.PowerManager
import backend.Backend
import java.time.Instant
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.R
import me.greenlight.platform.core.data.FamilyPlanType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class LocationRequestFromPushTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Pat's map asks where Sam is, and Sam's phone answers the request's push in the background`() {
        val family = backend.families.families.first().apply { plan = FamilyPlanType.INFINITY }
        val sam = family.members.single { it.user.firstName == "Sam" }
        // Sam's phone last told where it was an hour ago.
        sam.location = sam.location!!.copy(isFresh = false, createdDate = Instant.now().minusSeconds(3600).toString())
        val app = RuntimeEnvironment.getApplication()
        val host = AppHost().launch()
        try {
            // Pat's phone: the Safety tab's map asks for Sam's current location, which the servers send his phone.
            host.signIn("patrivera", "Parent-Pass-1").click("Safety")
            val pushes = backend.families.pushes
            assertTrue(pushes.toString(), pushes.isNotEmpty() && pushes.all { it.first === sam })
            val request = pushes.last().second
            val requestId = request.getValue("location_request_id")
            host.click("Home").click(app.getString(R.string.cd_open_settings))
                .click(app.getString(R.string.settings_parent_settings_logout_subtitle, "pat.rivera@family.test"))
                .click(app.getString(android.R.string.ok))

            // Sam's phone: he signs in with the texted code and turns on location sharing.
            host.click(app.getString(R.string.growth_educationalappopen_landing_page_cta_secondary))
                .type(app.getString(R.string.login_v2_sign_in_credentials_placeholder), "samrivera")
                .type(app.getString(R.string.login_v2_sign_in_password_placeholder), "Sam-Pass-12")
                .click(app.getString(R.string.login_v2_sign_in_cta_button))
                .type(app.getString(R.string.login_v2_otp_title), backend.families.outbox.single { it.to == "5550105678" }.code!!)
            host.click("Safety").click("You").click("Location sharing")
            repeat(2) { host.click("Next") }
            host.click("Turn on")
            repeat(8) { if ("Keep the app running" !in host.texts()) host.click("Allow").answerPermissions(allow = true) }
            host.click("Allow").click("Open settings")
            shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
            host.comeBack()
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Your safety features are on", "Location sharing")))
            host.click("Done")

            // The request's push reaches Sam's phone at the Empire State Building; one for Alex is not his to answer.
            shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
                Location(LocationManager.GPS_PROVIDER).apply { latitude = 40.7484; longitude = -73.9857; accuracy = 12f; time = System.currentTimeMillis() })
            val alex = family.members.single { it.user.firstName == "Alex" }
            host.push(request + mapOf("user_id" to alex.id.toString(), "google.delivered_priority" to "high"))
            assertEquals(null, backend.families.locationRequests.getValue(requestId).answer)
            assertEquals(false, sam.location!!.isFresh)
            host.push(request + ("google.delivered_priority" to "high"))
            val answer = backend.families.locationRequests.getValue(requestId).answer!!
            assertEquals(40.7484, answer.latitude, 1e-6)
            assertEquals(-73.9857, answer.longitude, 1e-6)
            assertEquals(answer, sam.location)
        } finally {
            host.close()
        }
    }
}
