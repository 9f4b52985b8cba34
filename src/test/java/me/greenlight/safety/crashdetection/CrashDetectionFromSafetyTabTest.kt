package me.greenlight.safety.crashdetection

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.PowerManager
import backend.Backend
import com.zendrive.sdk.AccidentInfo
import com.zendrive.sdk.ZendriveBroadcastReceiver
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.R
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.safety.crashdetection.receiver.CrashDetectionReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class CrashDetectionFromSafetyTabTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent turns on crash detection, and a crash that the phone detects reaches the family with a notification`() {
        backend.families.families.first().plan = FamilyPlanType.INFINITY
        AppHost().launch().signIn("patrivera", "Parent-Pass-1").close()
        // Opened again signed in, the app has the crash-detection SDK's toggle.
        val host = AppHost().launch()
        val app = RuntimeEnvironment.getApplication()
        try {
            host.click("Safety").click("You").click("Crash detection")
            repeat(2) { host.click("Next") }
            // The real-time alerts page says what its alerts are.
            assertTrue(host.texts().toString(), app.getString(R.string.real_time_alerts_description) in host.texts())
            host.click("Next")
            host.click("Turn on")
            repeat(8) { if ("Open settings" !in host.texts()) host.click("Allow").answerPermissions(allow = true) }
            // In the phone's settings, Pat lets the app run in the background.
            host.click("Open settings")
            shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
            host.comeBack()
            assertTrue(host.texts().toString(), "Your safety features are on" in host.texts())
            host.click("Done")
            val products = backend.families.safetyProfiles.single { it.userId == "1001" }.products
            assertEquals("active", products?.crashDetection?.state)
            // The SDK took the app's key: no update asked for, and the safety settings have it on (its licence card shows).
            assertTrue(host.seen.toString(), host.seen.none { "Update the app" in it })
            host.click("Safety").tapTagged("safetyHub:settings-button").click("Driving safety")
            assertTrue(host.texts().toString(), "Crash detection on this phone" in host.texts() && "I have a driver's license" in host.texts())

            // The SDK hands the app a potential crash, then the crash itself.
            val crash = AccidentInfo().apply {
                accidentId = "accident-1"; driveId = "drive-1"; confidenceNumber = 90
                location.latitude = 40.7061; location.longitude = -74.0087; timestampMillis = System.currentTimeMillis()
            }
            for (action in listOf(ZendriveBroadcastReceiver.ACTION_POTENTIAL_ACCIDENT, ZendriveBroadcastReceiver.ACTION_ACCIDENT)) {
                app.sendBroadcast(Intent(action).setClass(app, CrashDetectionReceiver::class.java).putExtra(ZendriveBroadcastReceiver.EXTRA_ACCIDENT, crash))
                host.settle(3)
            }
            val (_, event) = backend.families.emergencyEvents.single { it.second.type == "collision" }
            assertEquals(listOf("active", 1001, "40.7061"), listOf(event.status, event.user.id, event.location.lat))
            val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
                .map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() }
            assertTrue(shown.toString(), "Possible car crash detected" in shown)
        } finally {
            host.close()
        }
    }
}
