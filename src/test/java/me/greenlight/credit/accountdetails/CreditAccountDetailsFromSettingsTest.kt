package me.greenlight.credit.accountdetails

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponseDTO
import me.greenlight.platform.core.data.credit.card.CreditCardResponseDTO
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class CreditAccountDetailsFromSettingsTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent opens the credit account's details from the card settings and sees the account's documents`() {
        val family = backend.families.families.single { it.uid == "family-1" }
        val gson = backend.families.gson
        family.creditAccount = gson.fromJson("""{"status":"active","currentBalance":0,"creditLimit":5000,"features":{"accounts.details":true}}""",
            CreditAccountSummaryResponseDTO::class.java)
        family.creditCard = gson.fromJson("""{"id":"card-1","state":"active","lastFour":"1001","userId":"1001"}""", CreditCardResponseDTO::class.java)
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://credit-home").click("Card settings").click("Account details").settle()
            // Each document is a link (its title and the link's space).
            assertTrue(host.texts().toString(), host.texts().map { it.trim() }.containsAll(listOf("Cardmember agreement", "Privacy policy", "Summary of credit terms")))
        } finally {
            host.close()
        }
    }
}
