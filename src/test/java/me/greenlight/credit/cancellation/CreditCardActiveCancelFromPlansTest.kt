package me.greenlight.credit.cancellation

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.R
import me.greenlight.platform.core.data.NextRegisterStep
import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponseDTO
import me.greenlight.platform.core.data.credit.application.CreditApplicationResponseDTO
import me.greenlight.platform.core.data.credit.card.CreditCardResponseDTO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class CreditCardActiveCancelFromPlansTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun `a parent whose family credit card is open closes the account and sees that the card stays open`() {
        // Pat's accepted application opened the family's credit account, and her card is active.
        val family = backend.families.families.first()
        val gson = backend.families.gson
        family.creditApplication = gson.fromJson("""{"id":1,"userId":1001,"latestStatus":{"id":6,"name":"accepted_by_customer"}}""", CreditApplicationResponseDTO::class.java)
        family.creditAccount = gson.fromJson("""{"status":"active","currentBalance":120.5,"creditLimit":5000,"remainingMinPaymentDue":25}""", CreditAccountSummaryResponseDTO::class.java)
        family.creditCard = gson.fromJson("""{"id":"card-1","state":"active","lastFour":"1001"}""", CreditCardResponseDTO::class.java)
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1")
            host.click(text(R.string.cd_open_settings)).click(text(R.string.settings_parent_settings_account_subtitle))
                .click(text(R.string.plan_greenlight_starter_core)).click("Core").scrollTo("Close your account").click("Close your account")
                .click(text(R.string.plan_continue_with_cancellation)).click("Other").click(text(R.string.continue_button_text))
                .click("No thanks, close my account").click(text(R.string.plan_cancel_my_account))
            val warning = host.texts()
            assertTrue(warning.toString(), "Your Family Cash Card is still open" in warning && "Your Family Cash Card stays open" in warning && "OK" in warning)
            assertTrue(host.seen.toString(), host.seen.any { "Your Greenlight subscription is canceled" in it })
            // The subscription is closed, and the family keeps signing in for the card.
            assertEquals("misc" to "", family.closed)
            assertTrue(family.members.none { it.user.nextRegisterStep == NextRegisterStep.DEACTIVATED })
            host.click("OK")
            assertTrue(host.texts().toString(), "Parent Wallet" in host.texts())
        } finally {
            host.close()
        }
    }
}
