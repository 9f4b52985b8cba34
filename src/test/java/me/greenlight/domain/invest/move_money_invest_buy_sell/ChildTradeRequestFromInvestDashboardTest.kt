package me.greenlight.domain.invest.move_money_invest_buy_sell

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
class ChildTradeRequestFromInvestDashboardTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a child asks to buy a stock from the invest dashboard and an amount over the cash to invest is refused`() {
        backend.families.families.first().plan = FamilyPlanType.MAX
        val host = AppHost().launch()
        try {
            host.signIn("alexrivera", "Alex-Pass-9")
                .launch("greenlightme://deeplink_child_invest_dashboard?argument_parent_next_reg_step=DASHBOARD")
            host.click("Apple Inc.")
            assertTrue(host.texts().toString(), listOf("Apple Inc. (AAPL)", "$190.00", "Buy").all { it in host.texts() })
            val investing = backend.families.personWithCredentials("alexrivera")!!.investing

            // Alex has $25.00 to invest: $50 is more than that, and nothing is asked.
            host.click("Buy").click("$50")
            assertTrue(host.texts().toString(), "That's more than your cash to invest" in host.texts())
            assertTrue(investing.orders.isEmpty())

            host.click("$10").click("Send request")
            assertTrue(host.seen.toString(), "Your request has been sent to your parent" in host.seen)
            assertTrue(host.texts().toString(), listOf("Pending buy: $10.00", "$15.00").all { it in host.texts() })
            val order = investing.orders.single()
            assertEquals(listOf("AAPL", "BUY", "AWAITING_PARENT_APPROVAL"), listOf(order.symbol, order.type, order.status))
            assertEquals(0, BigDecimal.TEN.compareTo(order.amount))
        } finally {
            host.close()
        }
    }
}
