package me.greenlight.push

import android.app.NotificationManager
import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class PushFromLaunchTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Pat's device registers its push token on sign-in, and a tap on a push opens its screen`() {
        val host = AppHost().pushToken("device-token-1").launch().signIn("patrivera", "Parent-Pass-1")
        try {
            assertEquals(setOf("device-token-1"), backend.families.personWithCredentials("patrivera")!!.pushTokens)

            // A push without a type is not shown.
            host.push(mapOf("title" to "Untyped", "message" to "No screen to open"))
            val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
            assertTrue(shadowOf(manager).allNotifications.isEmpty())

            host.push(mapOf("type" to "notifications_screen", "title" to "Add a funding source", "message" to "Link a bank account"))
                .tapNotification("Add a funding source")
            assertTrue(host.texts().toString(), "Link a bank account or a debit card to add money to your wallet" in host.texts())
        } finally {
            host.close()
        }
    }
}
