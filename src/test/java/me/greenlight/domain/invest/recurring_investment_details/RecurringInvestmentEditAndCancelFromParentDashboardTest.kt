package me.greenlight.domain.invest.recurring_investment_details

import backend.Backend
import java.math.BigDecimal
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.invest.InvestInstrumentType
import me.greenlight.platform.core.data.invest.RecurringInvestment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class RecurringInvestmentEditAndCancelFromParentDashboardTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent raises her weekly investment's amount, then cancels it`() {
        backend.families.families.first().plan = FamilyPlanType.MAX
        val pat = backend.families.personWithCredentials("patrivera")!!.investing.apply {
            riskProfile = "Moderate"; approvalStatus = "PARENT_APPROVED"; compliance = true; termsAccepted = true
            accountId = "inv-1001"; cash = BigDecimal(100)
            recurring += RecurringInvestment("recurring-1", "inv-1001", BigDecimal(10), "2026-12-21T14:00:00.000Z", "VTI",
                "Vanguard Total Stock Market ETF", "ACTIVE", "WEEKLY", 1, "Vanguard Total Stock Market ETF", InvestInstrumentType.ETF)
        }
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://parentinveststart")
            host.click("I agree").click("Go to my investing").settle()
            host.click("Next investment: 12/21/2026").click("\$10.00").click("\$25").click("Save amount")
            assertTrue(host.texts().toString(), "Invest \$25.00 in VTI every Monday" in host.texts())
            host.click("Schedule investment").click("OK")
            assertEquals(BigDecimal(25), pat.recurring.single().amount)

            // Back on the dashboard its list is not reloaded, so she opens it again from the link.
            host.launch("greenlightme://parentinveststart").click("I agree").click("Go to my investing").settle()
            host.click("Next investment: 12/21/2026")
            assertTrue(host.texts().toString(), "\$25.00" in host.texts())
            // The details read the fund, the amount, the schedule, the switch, then Cancel at the end.
            assertTrue(host.texts().toString(), host.readsInOrder("Vanguard Total Stock Market ETF", "\$25.00", "Weekly on Monday",
                "Recurring investment on", "Cancel recurring investment") && host.overlaps().isEmpty())
            host.click("Cancel recurring investment").click("Yes")
            assertTrue(host.texts().toString(), "Moderate portfolio" in host.texts() && "Next investment: 12/21/2026" !in host.texts())
            assertTrue(pat.recurring.isEmpty())
        } finally {
            host.close()
        }
    }
}
