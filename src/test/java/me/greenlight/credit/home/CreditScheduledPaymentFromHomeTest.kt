package me.greenlight.credit.home

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponseDTO
import me.greenlight.platform.core.data.credit.card.CreditCardResponseDTO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class CreditScheduledPaymentFromHomeTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent schedules the minimum payment for the due date, not before an amount is chosen, and cancels it`() {
        // The account lets payments be scheduled for the due date.
        val family = backend.families.families.single { it.uid == "family-1" }
        val gson = backend.families.gson
        family.creditAccount = gson.fromJson(
            """{"status":"active","currentBalance":120.5,"availableCredit":4879.5,"apr":19.99,"creditLimit":5000,"remainingMinPaymentDue":25,
               "remainingStatementBalance":120.5,"features":{"payments":true,"payments.scheduled":true,"transactions":true}}""",
            CreditAccountSummaryResponseDTO::class.java,
        )
        family.creditCard = gson.fromJson("""{"id":"card-1","state":"active","lastFour":"1001"}""", CreditCardResponseDTO::class.java)
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://credit-home").click("Pay now")
            assertTrue(host.texts().toString(), "Payment due date" in host.texts() && "January 31, 2027" in host.texts())
            // No amount is chosen yet: Continue schedules nothing.
            host.click("Continue")
            assertTrue(host.texts().toString(), "Make a payment" in host.texts())
            assertNull(family.creditScheduledPayment)
            host.click("Minimum payment").click("Continue").click("OK")
            assertEquals(25.0, family.creditScheduledPayment!!.amount!!, 0.0)
            assertEquals(120.5, family.creditAccount!!.currentBalance!!, 0.0)
            host.click("Manage payments")
            assertTrue(host.texts().toString(), "$25.00" in host.texts() && "Jan 31, 2027" in host.texts())
            host.click("Cancel payment").click("Cancel payment")
            assertTrue(host.seen.toString(), host.seen.any { "Payment canceled" in it })
            assertNull(family.creditScheduledPayment)
        } finally {
            host.close()
        }
    }
}
