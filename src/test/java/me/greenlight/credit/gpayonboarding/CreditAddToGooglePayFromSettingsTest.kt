package me.greenlight.credit.gpayonboarding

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
class CreditAddToGooglePayFromSettingsTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent adds her credit card to Google Pay from its settings`() {
        val family = backend.families.families.single { it.uid == "family-1" }
        val gson = backend.families.gson
        family.creditAccount = gson.fromJson("""{"status":"active","currentBalance":0,"creditLimit":5000,"features":{"cards.management":true,"cards.provisioning":true}}""", CreditAccountSummaryResponseDTO::class.java)
        family.creditCard = gson.fromJson("""{"id":"card-1","state":"active","lastFour":"1001","userId":"1001"}""", CreditCardResponseDTO::class.java)
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://credit-home").click("Card settings")
            // The card settings: the card's lock row (its title over its line), then the Google Pay row.
            assertTrue(host.texts().toString(), host.readsInOrder("Lock card", "Your card is unlocked. Lock it to stop new purchases.", "Save to Google Pay"))
            assertEquals(emptyList<Pair<String, String>>(), host.overlaps())
            host.click("Save to Google Pay")
            // Its page: what it does, then its button.
            assertTrue(host.texts().toString(), host.readsInOrder("Add your Family Cash Card to Google Pay and pay with your phone.", "You can remove it from Google Pay at any time.", "Save to Google Pay"))
            assertEquals(emptyList<Pair<String, String>>(), host.overlaps())
            host.click("Save to Google Pay")
            assertTrue(host.texts().toString(), "Add your card to Google Pay?" in host.texts())
            host.click("OK")
            assertEquals(1, family.creditCardWallets!!.size)
            assertTrue(host.texts().toString(), "Lock card" in host.texts() && "Save to Google Pay" !in host.texts())
        } finally {
            host.close()
        }
    }
}
