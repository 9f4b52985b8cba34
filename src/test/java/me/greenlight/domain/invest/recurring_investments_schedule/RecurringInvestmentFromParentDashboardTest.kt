package me.greenlight.domain.invest.recurring_investments_schedule

import android.view.View
import backend.Backend
import java.math.BigDecimal
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.R
import me.greenlight.platform.core.data.FamilyPlanType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class RecurringInvestmentFromParentDashboardTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent schedules a weekly investment in the recommended fund`() {
        backend.families.families.first().plan = FamilyPlanType.MAX
        val pat = backend.families.personWithCredentials("patrivera")!!.investing.apply {
            riskProfile = "Moderate"; approvalStatus = "PARENT_APPROVED"; compliance = true; termsAccepted = true
            accountId = "inv-1001"; cash = BigDecimal(100)
        }
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://parentinveststart")
            host.click("I agree").click("Go to my investing").settle()
            host.click("Moderate portfolio").settle()
            host.click("Buy").click("\$10").click("Once")
            host.click("Weekly").click("Done")
            // The buy page: the schedule's row and where the money comes from span the page, over Continue.
            assertTrue(host.texts().toString(), host.readsInOrder("\$10", "Weekly on Monday", "From Cash to invest", "Backup funding: Parent Wallet", "Continue"))
            val page = host.activity.window.decorView.width
            assertTrue(listOf(R.id.listSelectionView_recurringInvestment, R.id.listSelectionView_source).all { host.activity.findViewById<View>(it).width > page / 2 })
            host.click("Continue")
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Invest \$10.00 in VTI every Monday", "Backup funding: Your wallet")))
            // The card reads its title, then the fund's row, then the schedule's row, above where the money comes from.
            assertTrue(host.texts().toString(), host.readsInOrder("Invest \$10.00 in VTI every Monday", "Vanguard Total Stock Market ETF (VTI)", "Weekly on Monday", "From Cash to invest"))
            // Each row reads its title, then its description under it.
            val starts = host.texts().first { it.startsWith("Starts ") }
            assertTrue(host.texts().toString(), host.readsInOrder("VTI", "Vanguard Total Stock Market ETF (VTI)", "Weekly on Monday", starts))
            assertEquals(emptyList<Pair<String, String>>(), host.overlaps())
            // Parents' auto-funding is off: its row, a switch that the code gives its words only when on, doesn't show.
            assertFalse(host.activity.findViewById<View>(R.id.switch_autoFunding).isShown)
            assertTrue(pat.recurring.isEmpty())

            host.click("Schedule investment").settle()
            assertTrue(host.texts().toString(), "Your recurring investment in VTI is scheduled" in host.texts())
            assertEquals(listOf("VTI", BigDecimal(10), "WEEKLY", "ACTIVE"), pat.recurring.map { listOf(it.symbol, it.amount, it.frequency, it.status) }.single())

            // Her dashboard, opened again (it doesn't reload its list on coming back), lists it with its next date, where she can
            // open it to edit or cancel it.
            host.click("OK").launch("greenlightme://parentinveststart").click("I agree").click("Go to my investing").settle()
            assertTrue(host.texts().toString(), "VTI: Weekly on Monday" in host.texts() && host.texts().any { it.startsWith("Next investment: ") })
            assertTrue(host.texts().toString(), host.readsInOrder("Cash to invest", "Recurring investments", "VTI: Weekly on Monday", "Moderate portfolio"))
        } finally {
            host.close()
        }
    }
}
