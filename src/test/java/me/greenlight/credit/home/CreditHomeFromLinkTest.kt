package me.greenlight.credit.home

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
class CreditHomeFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent's credit home shows the balance, the payment due and the card on its way`() {
        // The family's account as an accepted offer opens it, with a statement balance left to pay.
        val family = backend.families.families.single { it.uid == "family-1" }
        val gson = backend.families.gson
        family.creditAccount = gson.fromJson(
            """{"status":"active","currentBalance":120.5,"availableCredit":4879.5,"apr":19.99,"creditLimit":5000,"remainingMinPaymentDue":25,
               "remainingStatementBalance":120.5,"features":{"payments":true,"statements":true,"transactions":true}}""",
            CreditAccountSummaryResponseDTO::class.java,
        )
        family.creditCard = gson.fromJson(
            """{"id":"card-1","fulfillmentStatus":"ordered","state":"unactivated","lastFour":"1001","userId":"1001"}""",
            CreditCardResponseDTO::class.java,
        )
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://credit-home")
            val texts = host.texts()
            assertTrue(texts.toString(), "$120.50" in texts && "Card ending in 1001" in texts && "Your card is on the way" in texts)
            assertTrue(texts.toString(), "Minimum payment: $25.00" in texts && texts.any { it.startsWith("Payment due ") } && "No statements yet" in texts)
        } finally {
            host.close()
        }
    }
}
