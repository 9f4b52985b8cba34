package me.greenlight.credit.activatecard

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
class CreditActivateCardFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent activates the credit card that arrived, after a wrong expiration date is refused`() {
        val family = backend.families.families.single { it.uid == "family-1" }
        val gson = backend.families.gson
        family.creditAccount = gson.fromJson("""{"status":"active","currentBalance":0,"creditLimit":5000,"features":{"cards.management":true,"cards.activation":true}}""", CreditAccountSummaryResponseDTO::class.java)
        family.creditCard = gson.fromJson("""{"id":"card-1","fulfillmentStatus":"shipped","state":"unactivated","lastFour":"1001","userId":"1001"}""", CreditCardResponseDTO::class.java)
        family.creditCardExpiry = "0830"
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://credit-activate-card")
            host.type("Last 4 digits of the card", "1001").type("Expiration date (MM/YY)", "0931").click("Activate card")
            assertTrue(host.seen.toString(), host.seen.any { "doesn't match your card" in it })
            assertEquals(CreditCardState.UNACTIVATED, family.creditCard!!.state)
            host.type("Expiration date", "0830").click("Activate card")
            assertTrue(host.seen.toString(), host.seen.any { "Your card ending in 1001 is active" in it })
            assertEquals(CreditCardState.ACTIVE, family.creditCard!!.state)
            // Once it is active, its settings no longer offer to activate it.
            host.launch("greenlightme://credit-home").click("Card settings")
            assertTrue(host.texts().toString(), "Lock card" in host.texts() && "Activate card" !in host.texts())
        } finally {
            host.close()
        }
    }
}
