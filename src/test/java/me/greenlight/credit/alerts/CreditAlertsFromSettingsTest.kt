package me.greenlight.credit.alerts

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponseDTO
import me.greenlight.platform.core.data.credit.card.CreditCardResponseDTO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class CreditAlertsFromSettingsTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent turns off the credit account's statement alerts from the card settings`() {
        val family = backend.families.families.single { it.uid == "family-1" }
        val gson = backend.families.gson
        family.creditAccount = gson.fromJson(
            """{"status":"active","currentBalance":0,"creditLimit":5000,"features":{"cards.management":true,"notifications":true,
               "notifications.purchaseAlert":true,"notifications.paymentAlert":true,"notifications.statementAlert":true}}""",
            CreditAccountSummaryResponseDTO::class.java,
        )
        family.creditCard = gson.fromJson("""{"id":"card-1","state":"active","lastFour":"1001","userId":"1001"}""", CreditCardResponseDTO::class.java)
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://credit-home").click("Card settings").click("Alerts and notifications")
            assertTrue(host.texts().toString(), "Purchases" in host.texts() && "Statements" in host.texts())
            host.toggle("Statements")
            assertEquals(false, family.creditAlerts!!.statementAlert)
            assertEquals(true, family.creditAlerts!!.purchaseAlert)
        } finally {
            host.close()
        }
    }
}
