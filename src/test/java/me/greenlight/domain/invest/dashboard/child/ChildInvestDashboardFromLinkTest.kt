package me.greenlight.domain.invest.dashboard.child

import backend.Backend
import java.math.BigDecimal
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.core.data.FamilyPlanType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ChildInvestDashboardFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `on a plan with investing a child opens the invest dashboard from its link and sees the portfolio and holdings`() {
        // Investing for kids needs Max or Infinity (the family is on Core, where the app refuses the link).
        backend.families.families.first().plan = FamilyPlanType.MAX
        val host = AppHost().launch()
        try {
            host.signIn("alexrivera", "Alex-Pass-9")
                .launch("greenlightme://deeplink_child_invest_dashboard?argument_parent_next_reg_step=DASHBOARD")
            val shown = host.texts()
            // The stand-in's portfolio: $25.00 cash and 0.2 VTI at $250 and 0.1 AAPL at $190, bought for $64.00.
            assertTrue(shown.toString(), listOf("$94.00", "Alex's invest profile", "Moderate", "$25.00", "Your investments: $69.00",
                "(+$5.00)", "+7.81%", "Vanguard Total Stock Market ETF", "0.2000 shares", "Apple Inc.", "$19.00").all { it in shown })
            // Each holding: its name with its balance beside it, then its shares under them; nothing drawn over another.
            assertTrue(host.texts().toString(), host.readsInOrder("Vanguard Total Stock Market ETF", "0.2000 shares", "Apple Inc.") &&
                host.readsInOrder("$19.00", "0.1000 shares") && host.overlaps().isEmpty())
            // Under Your investments, the total gain's name, amount and percentage read on one line.
            assertTrue(host.texts().toString(), host.readsInOrder("Your investments: $69.00", "Total gain", "Vanguard Total Stock Market ETF") &&
                host.readsInOrder("Your investments: $69.00", "(+$5.00)") && !host.readsInOrder("Total gain", "(+$5.00)") && !host.readsInOrder("(+$5.00)", "+7.81%"))
            val investing = backend.families.personWithCredentials("alexrivera")!!.investing
            assertEquals(listOf("VTI", "AAPL") to BigDecimal("25.00"), investing.holdings.keys.toList() to investing.cash)

            // He moves $10 of his spend money into his cash to invest.
            host.click("Cash to invest").click("Move money in").click("From...").click("Spend").click("\$10").click("Move money")
            assertTrue(host.texts().toString(), "\$35.00" in host.texts())
            assertEquals(BigDecimal("35.00") to BigDecimal("8.25"), investing.cash to backend.families.personWithCredentials("alexrivera")!!.balance)
        } finally {
            host.close()
        }
    }
}
