package me.greenlight.credit.home.cashrewards

import backend.Backend
import java.math.BigDecimal
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponseDTO
import me.greenlight.platform.core.data.credit.card.CreditCardResponseDTO
import me.greenlight.platform.core.data.credit.rewards.CreditRewardEntryType
import me.greenlight.platform.core.data.credit.rewards.CreditRewardsEntryDTO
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
        val family = backend.families.families.single { it.uid == "family-1" }
        val gson = backend.families.gson
        family.creditAccount = gson.fromJson(
            """{"status":"active","currentBalance":120,"creditLimit":5000,"features":{"rewards":true,"redemptions":true,"redemptions.wallet":true}}""",
            CreditAccountSummaryResponseDTO::class.java,
        )
        family.creditCard = gson.fromJson("""{"id":"card-1","state":"active","lastFour":"1001","userId":"1001"}""", CreditCardResponseDTO::class.java)
        family.creditRewards += gson.fromJson(
            """[{"title":"Cash back on November purchases","type":"reward_accrual","status":"completed","impactDatetime":"2026-12-01T10:00:00.000Z","amount":12.40},
                {"title":"Cash back on December purchases","type":"reward_accrual","status":"initiated","impactDatetime":"2026-12-10T10:00:00.000Z","amount":3.10}]""",
            Array<CreditRewardsEntryDTO>::class.java,
        )
        val pat = family.members.single { it.user.id == 1001 }
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://credit-home")
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Available to redeem", "$12.40", "Earned this month", "$3.10")))
            host.click("$12.40").click("Redeem").click("Add to my wallet").type("Add cash back to your wallet", "2000")
            assertTrue(host.texts().toString(), "Enter an amount up to $12.40" in host.texts())
            host.type("Add cash back to your wallet", "1000").click("Continue")
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Review your redemption", "$10.00", "Your Greenlight wallet")))
            assertEquals(2, family.creditRewards.size)
            host.click("Redeem")
            assertTrue(host.texts().toString(), "$2.40" in host.texts())
            assertEquals(CreditRewardEntryType.WALLET_DEPOSIT, family.creditRewards.first().type)
            assertEquals(BigDecimal("160.00"), pat.balance.setScale(2))
        } finally {
            host.close()
        }
    }
}
