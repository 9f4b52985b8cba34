package me.greenlight.credit.home.cashrewards

import backend.Backend
import java.math.BigDecimal
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.core.data.credit.rewards.CreditRewardEntryType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class CreditCashRewardsFromHomeTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent sees her cash back and redeems part of it to her wallet, more than she has refused`() {
        // Lena's account (family.json): $7.08 of cash back to redeem, $0.63 more earned on this month's purchases.
        val family = backend.families.families.single { it.uid == "family-2" }
        val lena = family.members.single { it.user.id == 901 }
        val host = AppHost().launch()
        try {
            // Her home places the family's card, which opens the credit home.
            host.signIn("lenaortiz", "Lena-Pass-4").click("Family Cash Card")
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Available to redeem", "$7.08", "Earned this month", "$0.63")))
            // Her few purchases this month keep her in the first tier (credit.json): the next one's rate and where it starts.
            host.click("$7.08")
            assertTrue(host.texts().toString(), "Earn 2% cash back once you spend $1,000.00" in host.texts())
            // Her current cash back over its next tier, then her balance; her last cash back over its date.
            assertTrue(host.texts().toString(), host.readsInOrder("Current cash back", "Earn 2% cash back once you spend $1,000.00", "$7.08"))
            assertTrue(host.texts().toString(), host.readsInOrder("Cash back on November purchases", "December 1, 2026 · completed"))
            // Each amount under its label: what she can redeem over its button, this month's cash back, then her totals over her history.
            assertTrue(host.texts().toString(), host.readsInOrder("Available to redeem", "$7.08", "Redeem", "Earned this month", "$0.63", "Cash back history", "Total earned", "$12.08", "Total redeemed", "$5.00", "Cash back on November purchases"))
            assertEquals(emptyList<Pair<String, String>>(), host.overlaps())
            host.click("Redeem")
            // The question over her choices.
            assertTrue(host.texts().toString(), host.readsInOrder("How do you want to use your cash back?", "Pay down my balance", "Add to my wallet"))
            assertEquals(emptyList<Pair<String, String>>(), host.overlaps())
            host.click("Add to my wallet").type("Add cash back to your wallet", "2000")
            assertTrue(host.texts().toString(), "Enter an amount up to $7.08" in host.texts())
            host.type("Add cash back to your wallet", "500").click("Continue")
            // The amount's note holds for either destination (the review shows one for both).
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Review your redemption", "$5.00", "Your cash back moves right away.", "Your Greenlight wallet")))
            assertEquals(4, family.creditRewards.size)
            host.click("Redeem")
            assertTrue(host.texts().toString(), "$2.08" in host.texts())
            assertEquals(CreditRewardEntryType.WALLET_DEPOSIT, family.creditRewards.first().type)
            assertEquals(BigDecimal("85.00"), lena.balance.setScale(2))
        } finally {
            host.close()
        }
    }
}
