package me.greenlight.credit.home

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
class CreditPaymentFromHomeTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent pays an amount of her own on the family credit card from her bank, no more than the balance`() {
        val family = backend.families.families.single { it.uid == "family-1" }
        val gson = backend.families.gson
        family.creditAccount = gson.fromJson(
            """{"status":"active","currentBalance":120.5,"availableCredit":4879.5,"apr":19.99,"creditLimit":5000,"remainingMinPaymentDue":25,
               "remainingStatementBalance":120.5,"features":{"payments":true,"transactions":true}}""",
            CreditAccountSummaryResponseDTO::class.java,
        )
        family.creditCard = gson.fromJson("""{"id":"card-1","state":"active","lastFour":"1001"}""", CreditCardResponseDTO::class.java)
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://credit-home").click("Pay now")
            assertTrue(host.texts().toString(), "First Community Bank" in host.texts() && "$25.00" in host.texts())
            // $200 is over the $120.50 balance: the third digit is refused and the amount stays $20.
            host.click("Other amount").click("2").click("0").click("0")
            assertTrue(host.texts().toString(), "$20" in host.texts() && "Up to $120.50" in host.texts())
            host.click("Use this amount").click("Continue")
            assertTrue(host.texts().toString(), "Payment complete" in host.texts() && "$100.50" in host.texts() && "Minimum payment: $5.00" in host.texts())
            assertEquals(100.5, family.creditAccount!!.currentBalance!!, 0.0)
            assertEquals(5.0, family.creditAccount!!.remainingMinPaymentDue!!, 0.0)
        } finally {
            host.close()
        }
    }
}
