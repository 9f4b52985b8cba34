package me.greenlight.credit.manageautopay

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponseDTO
import me.greenlight.platform.core.data.credit.autopay.AutoPayDTO
import me.greenlight.platform.core.data.credit.card.CreditCardResponseDTO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class CreditAutoPayEditFromHomeTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent changes her autopay of the minimum due to the statement balance from Manage payments`() {
        val family = backend.families.families.single { it.uid == "family-1" }
        val gson = backend.families.gson
        family.creditAccount = gson.fromJson(
            """{"status":"active","currentBalance":120.5,"availableCredit":4879.5,"apr":19.99,"creditLimit":5000,"remainingMinPaymentDue":25,
               "remainingStatementBalance":120.5,"features":{"payments":true,"transactions":true}}""",
            CreditAccountSummaryResponseDTO::class.java,
        )
        family.creditCard = gson.fromJson("""{"id":"card-1","state":"active","lastFour":"1001"}""", CreditCardResponseDTO::class.java)
        val bank = family.achAccounts.first { it.bankName == "First Community Bank" }.id
        family.creditAutoPay = AutoPayDTO("autopay-family-1", bank, "2027-01-25T00:00:00.000Z", "minimum_due", null, "2027-01-25T00:00:00.000Z")
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://credit-home").click("Manage payments").click("Manage").click("Edit autopay")
            assertTrue(host.texts().toString(), "Pay minimum payment due" in host.texts() && "Pay from First Community Bank" in host.texts())
            host.click("Pay minimum payment due").click("Statement balance").click("Continue")
            assertTrue(host.texts().toString(), "Each month we pay your statement balance on your due date." in host.texts())
            // Nothing changes before she confirms.
            assertEquals("minimum_due", family.creditAutoPay!!.paymentType)
            host.click("Confirm autopay")
            assertTrue(host.texts().toString(), "Autopay is on" in host.texts())
            assertEquals("statement_balance", family.creditAutoPay!!.paymentType)
            assertEquals(bank, family.creditAutoPay!!.fundingSourceId)
        } finally {
            host.close()
        }
    }
}
