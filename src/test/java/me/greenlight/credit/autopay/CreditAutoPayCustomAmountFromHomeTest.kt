package me.greenlight.credit.autopay

import android.graphics.PixelFormat
import android.view.WindowManager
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
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class CreditAutoPayCustomAmountFromHomeTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent sets up autopay of her own amount, one over her credit limit refused`() {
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
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://credit-home").launch("greenlightme://credit/autopay?last_four=1001")
                .click("Payment amount")
            // The amounts' sheet leaves the page to be seen, dimmed, above it (its window's background is clear).
            val sheet = ShadowDialog.getLatestDialog().window!!
            assertEquals(PixelFormat.TRANSPARENT, sheet.decorView.background.opacity)
            assertTrue(sheet.attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0)
            host.click("Custom amount").type("How much do you want to pay each month?", "600000")
            assertTrue(host.texts().toString(), "Enter an amount up to $5,000.00" in host.texts())
            host.type("How much do you want to pay each month?", "4000").click("Continue")
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("$40.00", "Pay a custom amount")))
            host.click("Pay from").click("First Community Bank").click("Continue")
            assertNull(family.creditAutoPay)
            host.click("Confirm autopay")
            assertTrue(host.texts().toString(), "Autopay is on" in host.texts())
            assertEquals("custom_amount", family.creditAutoPay!!.paymentType)
            assertEquals(40.0, family.creditAutoPay!!.amount!!, 0.0)
        } finally {
            host.close()
        }
    }
}
