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
class ParentBuyFromInvestDashboardTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent buys her recommended fund, a buy over her cash to invest refused`() {
        backend.families.families.first().plan = FamilyPlanType.MAX
        val pat = backend.families.personWithCredentials("patrivera")!!.investing.apply {
            riskProfile = "Moderate"; approvalStatus = "PARENT_APPROVED"; compliance = true; termsAccepted = true
            accountId = "inv-1001"; cash = BigDecimal(30)
        }
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://parentinveststart")
            host.click("I agree").click("Go to my investing").settle()
            host.click("Moderate portfolio").settle()
            host.click("Buy").click("\$50")
            assertTrue(host.texts().toString(), "That's more than your cash to invest" in host.texts())
            assertTrue(pat.orders.isEmpty())

            host.click("\$10").click("Continue").click("Continue").settle()
            assertTrue(host.texts().toString(), "Your order to buy \$10.00 of VTI has been placed" in host.texts())
            assertEquals(listOf("VTI", "BUY", BigDecimal(10), "AWAITING_PROVIDER_FULFILLMENT"), pat.orders.map { listOf(it.symbol, it.type, it.amount, it.status) }.single())
        } finally {
            host.close()
        }
    }
}
