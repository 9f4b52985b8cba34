package me.greenlight.activity.parent

import android.content.Intent
import android.content.pm.PackageManager
import backend.Backend
import backend.Transfer
import backend.WalletLoad
import java.math.BigDecimal
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class FundingHistoryFromSettingsTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Pat's funding history lists her wallet's loads and sends, and a send opens its details with its note and the help centre, and a missing one offers support`() {
        // Pat loaded her wallet from her bank (one load still on its way) and sent Alex money with a note and a picture.
        val family = backend.families.families.first()
        val bank = family.achAccounts.first()
        family.walletLoads += WalletLoad(1001, bank.id, BigDecimal("50.00"), pending = false)
        family.noteImages["note-picture"] = "picture"
        family.transfers += Transfer(1001, 1003, BigDecimal("12.50"), "For the movies", "note-picture")
        family.walletLoads += WalletLoad(1001, bank.id, BigDecimal("200.00"), pending = true)
        val app = RuntimeEnvironment.getApplication()
        val host = AppHost().launch().signIn("patrivera", "Parent-Pass-1")
            .click(app.getString(R.string.cd_open_settings)).click("Funding history")
        try {
            val history = host.texts()
            assertEquals(history.toString(), listOf("Pending", "+$200.00", "Completed", "-$12.50", "+$50.00"),
                history.filter { it in setOf("Pending", "Completed") || it.matches(Regex("[+-]\\$.*")) })
            assertTrue(history.toString(), "Added from ${bank.bankName}" in history && "Sent to Alex" in history)

            host.click("Sent to Alex")
            val details = host.texts()
            assertTrue(details.toString(), "Transaction details" in details && "For the movies" in details)
            assertEquals(details.toString(), listOf("Amount", "$12.50", "From", "Pat", "To", "Alex"),
                details.dropWhile { it != "Amount" }.take(6))

            host.tapLink("Help center")
            assertEquals("https://help.example/", host.webPage)

            // A link to a transaction that isn't there: the app's error, whose support number dials support on a phone.
            shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
            host.launch("greenlightme://transaction_details?id=no-such-id&type=transfer")
            assertTrue(host.texts().toString(), "Something went wrong" in host.texts())
            host.tapLink("(888) 555-0100")
            val dial = host.sent.last()
            assertEquals(listOf(Intent.ACTION_DIAL, "tel:(888) 555-0100"), listOf(dial.action, dial.data.toString()))
        } finally {
            host.close()
        }
    }
}
