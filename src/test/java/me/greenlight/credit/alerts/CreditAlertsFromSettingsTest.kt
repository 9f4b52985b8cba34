package me.greenlight.credit.alerts

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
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
        // Lena's account (family.json) tells her of purchases, payments and statements.
        val family = backend.families.families.single { it.uid == "family-2" }
        val host = AppHost().launch()
        try {
            host.signIn("lenaortiz", "Lena-Pass-4").launch("greenlightme://credit-home").click("Card settings")
            // No autopay yet: its setup button, and no sentence of a next autopay.
            assertTrue(host.texts().toString(), "Set up autopay" in host.texts() && host.texts().none { it.startsWith("Your next autopay") })
            host.click("Alerts and notifications")
            assertTrue(host.texts().toString(), "Purchases" in host.texts() && "Statements" in host.texts())
            host.toggle("Statements")
            assertEquals(false, family.creditAlerts!!.statementAlert)
            assertEquals(true, family.creditAlerts!!.purchaseAlert)
        } finally {
            host.close()
        }
    }
}
