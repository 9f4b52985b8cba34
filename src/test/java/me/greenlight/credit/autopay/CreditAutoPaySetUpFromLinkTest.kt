package me.greenlight.credit.autopay

import android.widget.Button
import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.credit.dtc.R
import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponseDTO
import me.greenlight.platform.core.data.credit.card.CreditCardResponseDTO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class CreditAutoPaySetUpFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent sets up autopay of the minimum due from her bank, not before she chooses the bank`() {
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
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://credit/autopay?last_four=1001")
                .click("Payment amount")
            // The amounts' sheet: each option's name, then what it pays, one under another.
            assertTrue(host.texts().toString(), host.readsInOrder("Select an amount", "Statement balance", "The balance of your last statement", "Minimum payment due"))
            assertEquals(emptyList<Pair<String, String>>(), host.overlaps())
            host.click("Minimum payment due")
            // No bank chosen yet: Continue stays off.
            assertFalse(host.activity.findViewById<Button>(R.id.button_confirmPayment).isEnabled)
            host.click("Pay from").click("First Community Bank")
            assertTrue(host.texts().toString(), "Pay minimum payment due" in host.texts() && "Pay from First Community Bank" in host.texts())
            host.click("Continue")
            // The review lists the amount, the date and the bank with its account's last four, one under another.
            assertTrue(host.texts().toString(), listOf("Payment amount", "Payment date", "First Community Bank", "****6789").all { it in host.texts() })
            assertEquals(emptyList<Pair<String, String>>(), host.overlaps())
            host.click("Confirm autopay")
            assertTrue(host.texts().toString(), "Autopay is on" in host.texts())
            // Its sheet reads from the title down to its button.
            assertTrue(host.texts().toString(), host.readsInOrder("Autopay is on", "We will pay your card automatically each month.", "OK"))
            assertEquals("minimum_due", family.creditAutoPay!!.paymentType)
            assertEquals(family.achAccounts.single { it.bankName == "First Community Bank" }.id, family.creditAutoPay!!.fundingSourceId)
        } finally {
            host.close()
        }
    }
}
