package me.greenlight.credit.home.cashrewards

import backend.Backend
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.core.data.FamilyPlanType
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
class CreditCashRewardsInvestOnceFromHomeTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent invests part of her cash back in her recommended fund once, more than she has refused`() {
        val family = backend.families.families.single { it.uid == "family-1" }
        val gson = backend.families.gson
        // Investing is on the Max plan (the plan's gate); the test's own call sets it.
        family.plan = FamilyPlanType.MAX
        family.creditAccount = gson.fromJson(
            """{"status":"active","currentBalance":120,"creditLimit":5000,"features":{"rewards":true,"rewards.invest":true,"redemptions":true,"redemptions.oneTimeInvestment":true}}""",
            CreditAccountSummaryResponseDTO::class.java,
        )
        family.creditCard = gson.fromJson("""{"id":"card-1","state":"active","lastFour":"1001","userId":"1001"}""", CreditCardResponseDTO::class.java)
        family.creditRewards += gson.fromJson(
            """[{"title":"Cash back on November purchases","type":"reward_accrual","status":"completed","impactDatetime":"2026-12-01T10:00:00.000Z","amount":12.40}]""",
            Array<CreditRewardsEntryDTO>::class.java,
        )
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://credit-home")
            // With no investing yet, Invest once starts with her investor questions.
            host.click("$12.40").click("Redeem").click("Invest once")
            assertTrue(host.texts().toString(), "When do you plan to use this money?" in host.texts())
            // Back on her cash back's choices, once her investing is set up.
            host.back()
            val pat = family.members.single { it.user.id == 1001 }.investing.apply {
                riskProfile = "Moderate"; approvalStatus = "PARENT_APPROVED"; compliance = true; termsAccepted = true; accountId = "inv-1001"
            }
            host.click("Invest once")
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Moderate", "Vanguard Total Stock Market ETF", "Ticker: VTI")))
            assertTrue(host.readsInOrder("Moderate", "A balance of growth and steady value", "Vanguard Total Stock Market ETF", "Ticker: VTI", "Learn more", "Investment options", "Continue"))
            assertEquals(emptyList<Pair<String, String>>(), host.overlaps())
            host.click("Continue")
            assertTrue(host.texts().toString(), "$12.40 available to invest" in host.texts())
            // The fund's quote is of now: its time reads today's date.
            assertTrue(host.texts().toString(), host.texts().any { it.endsWith(SimpleDateFormat("MM/dd/yy").format(Date())) })
            // The fund's card, then the amount under its label, the button last.
            assertTrue(host.readsInOrder("VTI", "Vanguard Total Stock Market ETF", "Amount to invest", "$12.40 available to invest", "Invest"))
            assertEquals(emptyList<Pair<String, String>>(), host.overlaps())
            host.type("Amount to invest", "2000")
            assertTrue(host.texts().toString(), "That is more than your cash back" in host.texts())
            assertEquals(1, family.creditRewards.size)

            host.type("Amount to invest", "1000").click("Invest")
            assertTrue(host.texts().toString(), "You invested $10.00 in VTI" in host.texts())
            assertEquals(CreditRewardEntryType.ONE_TIME_INVESTMENT, family.creditRewards.first().type)
            assertEquals(listOf("VTI", "BUY", BigDecimal("10.0")), pat.orders.map { listOf(it.symbol, it.type, it.amount) }.single())
            host.click("OK")
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Available to redeem", "$2.40")))
        } finally {
            host.close()
        }
    }
}
