package me.greenlight.push

import android.app.NotificationManager
import backend.Backend
import java.math.BigDecimal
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
    fun `Pat's device registers its push token on sign-in, and a tap on a push opens its screen, a declined purchase's the move of its amount to the child, whose page then shows it`() {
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

            // Alex's card (5003) was declined for $12.40: the push opens the move of that amount from Pat's wallet to his spend account.
            host.push(mapOf("type" to "unauthorized_transaction_nsf", "card_id" to "5003", "default_transfer_amount" to "12.40",
                "default_transfer_destination" to "1003", "title" to "Alex's card was declined", "message" to "Add money to his card"))
                .tapNotification("Alex's card was declined")
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("From Parent Wallet", "To Spend", "$12.40")))
            host.click("Move money")
            val pat = backend.families.personWithCredentials("patrivera")!!
            val alex = backend.families.personWithCredentials("alexrivera")!!
            assertEquals(listOf(BigDecimal("137.60"), BigDecimal("30.65")), listOf(pat.balance, alex.balance))
            // Back home, his page shows what he has now.
            host.click("Alex")
            assertTrue(host.texts().toString(), "Hi, Alex" in host.texts() && "$30.65" in host.texts())
        } finally {
            host.close()
        }
    }
}
