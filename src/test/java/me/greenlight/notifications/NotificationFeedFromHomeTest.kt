package me.greenlight.notifications

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.core.data.user.actions.UserActionRFYAndNotificationType
import me.greenlight.platform.core.data.user.actions.UserActionResponse
import me.greenlight.platform.core.data.user.actions.UserActionType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class NotificationFeedFromHomeTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `the home's notifications button opens Pat's notifications, without her to-dos, and so does the notification hub's link`() {
        // A notification that came in for Pat after the seed.
        backend.families.personWithCredentials("patrivera")!!.actions += UserActionResponse(
            1001, UserActionRFYAndNotificationType.TYPE_NEGATIVE_WALLET_BALANCE, "note-1001-2", "ic-wallet", 1,
            "2026-01-06T09:00:00Z", "Your wallet is below zero", "Add money to your wallet", UserActionType.NOTIFICATION, "{}",
        )
        val host = AppHost().launch().signIn("patrivera", "Parent-Pass-1").click("Notifications")
        try {
            val feed = host.texts()
            assertTrue(feed.toString(), "Add a funding source" in feed && "Your wallet is below zero" in feed)
            assertTrue(feed.toString(), "Add a co-parent" !in feed)
            assertTrue(host.readsInOrder("Notifications", "Add a funding source"))
            assertEquals(emptyList<Pair<String, String>>(), host.overlaps())

            // The notification hub's link lists the same notifications, newest first.
            host.launch("greenlightme://notification_hub")
            val hub = host.texts()
            assertEquals(hub.toString(), listOf("Your wallet is below zero", "Add a funding source"),
                hub.filter { it in setOf("Your wallet is below zero", "Add a funding source", "Add a co-parent") })
            assertTrue(hub.toString(), "Notifications" in hub)
        } finally {
            host.close()
        }
    }
}
