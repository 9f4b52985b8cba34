package me.greenlight.domain.invest.company_stock_funds

import backend.Backend
import backend.Order
import java.math.BigDecimal
import java.util.Date
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.core.data.FamilyPlanType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ParentApprovesTradeRequestFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent opens a child's trade request from its notification link, and approves it`() {
        backend.families.families.first().plan = FamilyPlanType.MAX
        val order = Order("order-7", "AAPL", "BUY", BigDecimal.TEN, "AWAITING_PARENT_APPROVAL", Date())
        backend.families.personWithCredentials("alexrivera")!!.investing.orders += order
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1")
                .launch("greenlightme://invest_trade_requested?subjectUserId=1003&orderId=order-7")
            assertTrue(host.texts().toString(), listOf("Apple Inc. (AAPL)", "Alex wants to buy $10.00", "Approve").all { it in host.texts() })

            host.click("Approve")
            assertTrue(host.texts().toString(), listOf("Buy Apple Inc. (AAPL)", "$10.00").all { it in host.texts() })
            host.click("Continue")
            assertTrue(host.texts().toString(), "Market price: $190.00" in host.texts())
            host.click("Continue")
            println("SEEN " + host.seen + " NOW " + host.texts())
            assertEquals("AWAITING_PROVIDER_FULFILLMENT", order.status)
        } finally {
            host.close()
        }
    }
}
