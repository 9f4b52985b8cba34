package me.greenlight.credit.manageautopay

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponseDTO
import me.greenlight.platform.core.data.credit.autopay.AutoPayDTO
import me.greenlight.platform.core.data.credit.card.CreditCardResponseDTO
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class CreditAutoPayTurnOffFromHomeTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent turns off the autopay of the minimum due from Manage payments, after keeping it once`() {
        // Autopay of the minimum due from her bank, as setting it up leaves it.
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
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://credit-home").click("Manage payments")
            assertTrue(host.texts().toString(), "Minimum payment due" in host.texts() && "From First Community Bank 6789" in host.texts())
            // Cancel in the dialog keeps autopay.
            host.click("Manage")
            // Its page: the title over its line, then the two buttons.
            assertTrue(host.texts().toString(), host.readsInOrder("Manage autopay", "Change how much and from which bank autopay pays, or turn it off.", "Edit autopay", "Turn off autopay"))
            host.click("Turn off autopay").click("Cancel")
            assertNotNull(family.creditAutoPay)
            host.click("Turn off autopay").click("OK")
            assertTrue(host.texts().toString(), "Autopay is off" in host.texts())
            assertTrue(host.texts().toString(), host.readsInOrder("Autopay is off", "Remember to make your payments by the due date.", "OK"))
            assertNull(family.creditAutoPay)
        } finally {
            host.close()
        }
    }
}
