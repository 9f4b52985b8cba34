package me.greenlight.domain.invest.move_money_invest_buy_sell

import android.view.View
import backend.Backend
import backend.Holding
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
class ParentSellFromInvestDashboardTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent sells part of her fund from her invest dashboard, a sale over her holding held back`() {
        backend.families.families.first().plan = FamilyPlanType.MAX
        val pat = backend.families.personWithCredentials("patrivera")!!.investing.apply {
            riskProfile = "Moderate"; approvalStatus = "PARENT_APPROVED"; compliance = true; termsAccepted = true
            accountId = "inv-1001"; holdings["VTI"] = Holding(BigDecimal("0.2"), BigDecimal(40))
        }
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://parentinveststart")
            host.click("I agree").click("Go to my investing").settle()
            host.click("Moderate portfolio").settle()
            host.click("Sell").click("\$0").click("6").click("0").click("Done")
            assertTrue(host.texts().toString(), "Value of investment \$50.00" in host.texts())
            assertFalse(host.activity.findViewById<View>(R.id.button_order).isEnabled)

            host.click("\$60").click("Delete").click("Delete").click("2").click("0").click("Done")
            host.click("Continue").click("Continue").settle()
            assertTrue(host.texts().toString(), "Your order to sell \$20.00 of VTI has been placed" in host.texts())
            assertEquals(listOf("VTI", "SELL", BigDecimal(20), "AWAITING_PROVIDER_FULFILLMENT"), pat.orders.map { listOf(it.symbol, it.type, it.amount, it.status) }.single())
        } finally {
            host.close()
        }
    }
}
