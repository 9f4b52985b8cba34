package me.greenlight.credit.home.settings

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponseDTO
import me.greenlight.platform.core.data.credit.card.CreditCardResponseDTO
import me.greenlight.platform.core.data.credit.card.CreditCardState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class CreditLockCardFromSettingsTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent locks her credit card from its settings and unlocks it`() {
        val family = backend.families.families.single { it.uid == "family-1" }
        val gson = backend.families.gson
        family.creditAccount = gson.fromJson("""{"status":"active","currentBalance":0,"creditLimit":5000,"features":{"cards.management":true}}""", CreditAccountSummaryResponseDTO::class.java)
        family.creditCard = gson.fromJson("""{"id":"card-1","state":"active","lastFour":"1001","userId":"1001"}""", CreditCardResponseDTO::class.java)
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://credit-home").click("Card settings").click("Lock card")
            assertTrue(host.texts().toString(), "Lock your card?" in host.texts())
            host.click("Lock")
            assertEquals(CreditCardState.SUSPENDED, family.creditCard!!.state)
            assertTrue(host.texts().toString(), "Card locked" in host.texts())
            host.click("Card locked")
            assertEquals(CreditCardState.ACTIVE, family.creditCard!!.state)
            assertTrue(host.texts().toString(), "Lock card" in host.texts())
        } finally {
            host.close()
        }
    }
}
