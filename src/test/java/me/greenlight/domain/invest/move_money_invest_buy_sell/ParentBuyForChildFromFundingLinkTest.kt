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
class ParentBuyForChildFromFundingLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent buys a fund for a child from its funding link, a buy over the child's cash to invest refused`() {
        backend.families.families.first().plan = FamilyPlanType.MAX
        val alex = backend.families.personWithCredentials("alexrivera")!!
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://deeplink_etf_funding?funding_request_symbol=VTI&childId=${alex.id}")
            // Alex has $25.00 to invest: $50 is more than that, and nothing is ordered.
            host.click("Buy").click("\$50")
            assertTrue(host.texts().toString(), "That's more than Alex's cash to invest" in host.texts())
            assertTrue(alex.investing.orders.isEmpty())

            host.click("\$10").click("Continue")
            assertTrue(host.texts().toString(), listOf("Market price: \$250.00", "From Alex's Cash to invest").all { it in host.texts() })
            host.click("Continue").settle()
            assertEquals(listOf("VTI", "BUY", BigDecimal(10), "AWAITING_PROVIDER_FULFILLMENT"), alex.investing.orders.map { listOf(it.symbol, it.type, it.amount, it.status) }.single())
        } finally {
            host.close()
        }
    }
}
