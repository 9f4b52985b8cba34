package me.greenlight.credit.home

import android.view.View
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
class CreditHomeFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent's credit home shows the balance, the payment due and the card on its way, and no account before she has one`() {
        val family = backend.families.families.single { it.uid == "family-1" }
        val gson = backend.families.gson
        val host = AppHost().launch()
        try {
            // No account yet: the home can't load one, and once tried again it says so and takes her back to her home.
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://credit-home")
            assertTrue(host.texts().toString(), "Something went wrong" in host.texts())
            // The banner reads its message, then its action.
            assertTrue(host.readsInOrder("Something went wrong", "Try again"))
            assertEquals(emptyList<Pair<String, String>>(), host.overlaps())
            host.click("Try again").click("Try again").click("Try again")
            assertTrue(host.texts().toString(), "We can't show a Family Cash Card account for you right now." in host.texts())
            // The message alone, its action under it and no loading placeholders of the account behind it.
            assertEquals(emptyList<Pair<String, String>>(), host.overlaps())
            assertFalse(host.activity.findViewById<View>(R.id.layout_creditCard_component).isShown)
            host.click("Return home")
            assertTrue(host.texts().toString(), "Parent Wallet" in host.texts())

            // The family's account as an accepted offer opens it, with a statement balance left to pay.
            family.creditAccount = gson.fromJson(
                """{"status":"active","currentBalance":120.5,"availableCredit":4879.5,"apr":19.99,"creditLimit":5000,"remainingMinPaymentDue":25,
                   "remainingStatementBalance":120.5,"cardHeader":"Current balance","features":{"payments":true,"statements":true,"transactions":true}}""",
                CreditAccountSummaryResponseDTO::class.java,
            )
            family.creditCard = gson.fromJson(
                """{"id":"card-1","fulfillmentStatus":"ordered","state":"unactivated","lastFour":"1001","userId":"1001"}""",
                CreditCardResponseDTO::class.java,
            )
            host.launch("greenlightme://credit-home")
            val texts = host.texts()
            assertTrue(texts.toString(), "Current balance" in texts && "$120.50" in texts && "Card ending in 1001" in texts && "Your card is on the way" in texts)
            assertTrue(texts.toString(), "Minimum payment: $25.00" in texts && texts.any { it.startsWith("Payment due ") } && "No statements yet" in texts)
            assertTrue(texts.toString(), "Something went wrong" !in texts)
            // The card's tile reads its title over its line, under the card.
            assertTrue(host.readsInOrder("Card ending in 1001", "Your card is on the way", "Activate it when it arrives to start using it."))
            assertEquals(emptyList<Pair<String, String>>(), host.overlaps())
            // Her account has no monthly spending to show: no empty card with an empty bar.
            assertFalse(host.activity.findViewById<View>(R.id.creditMonthlySpendingView_creditHome).isShown)
        } finally {
            host.close()
        }
    }
}
