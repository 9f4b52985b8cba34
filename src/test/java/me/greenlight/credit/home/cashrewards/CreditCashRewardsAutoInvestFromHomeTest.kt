package me.greenlight.credit.home.cashrewards

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponseDTO
import me.greenlight.platform.core.data.credit.card.CreditCardResponseDTO
import me.greenlight.platform.core.data.credit.rewards.CreditRewardsEntryDTO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class CreditCashRewardsAutoInvestFromHomeTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent sets her cash back to auto-invest in her recommended fund and turns it off again`() {
        val family = backend.families.families.single { it.uid == "family-1" }
        val gson = backend.families.gson
        // Investing is on the Max plan (the plan's gate); the test's own call sets it.
        family.plan = FamilyPlanType.MAX
        family.creditAccount = gson.fromJson(
            """{"status":"active","currentBalance":120,"creditLimit":5000,"features":{"rewards":true,"rewards.invest":true,"redemptions":true,"redemptions.autoInvestment":true}}""",
            CreditAccountSummaryResponseDTO::class.java,
        )
        family.creditCard = gson.fromJson("""{"id":"card-1","state":"active","lastFour":"1001","userId":"1001"}""", CreditCardResponseDTO::class.java)
        family.creditRewards += gson.fromJson(
            """[{"title":"Cash back on November purchases","type":"reward_accrual","status":"completed","impactDatetime":"2026-12-01T10:00:00.000Z","amount":12.40}]""",
            Array<CreditRewardsEntryDTO>::class.java,
        )
        family.members.single { it.user.id == 1001 }.investing.apply {
            riskProfile = "Moderate"; approvalStatus = "PARENT_APPROVED"; compliance = true; termsAccepted = true; accountId = "inv-1001"
        }
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://credit-home")
            host.click("$12.40").click("Redeem").click("Auto-invest").click("Continue")
            // The review: its title, the fund, then the button under them.
            assertTrue(host.texts().toString(), host.readsInOrder("Check your auto-invest", "VTI", "Vanguard Total Stock Market ETF", "Turn on auto-invest"))
            assertEquals(emptyList<Pair<String, String>>(), host.overlaps())
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("VTI", "Vanguard Total Stock Market ETF", "Turn on auto-invest")))
            host.click("Turn on auto-invest")
            assertTrue(host.texts().toString(), "Your cash back will be auto-invested" in host.texts())
            assertEquals("VTI", family.creditAutoInvestSymbol)

            host.click("OK").click("$12.40")
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Auto-invest is on", "Investing in VTI")))
            assertFalse(host.texts().toString(), "Redeem" in host.texts())
            host.click("View details")
            // Its settings: the fund's card, then its three buttons.
            assertTrue(host.texts().toString(), host.readsInOrder("View investment", "Change investment", "Turn off auto-invest"))
            host.click("Turn off auto-invest")
            assertTrue(host.texts().toString(), "Turn off auto-invest in VTI?" in host.texts())
            host.click("Turn off")
            assertNull(family.creditAutoInvestSymbol)
            assertTrue(host.texts().toString(), "Redeem" in host.texts())
            assertFalse(host.texts().toString(), "Auto-invest is on" in host.texts())
        } finally {
            host.close()
        }
    }
}
