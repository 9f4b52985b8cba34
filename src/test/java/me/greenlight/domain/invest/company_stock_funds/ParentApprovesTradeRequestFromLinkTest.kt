package me.greenlight.domain.invest.company_stock_funds

import backend.Backend
import backend.Order
import java.math.BigDecimal
import java.time.Instant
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
        val alex = backend.families.personWithCredentials("alexrivera")!!.investing
        // Alex has $25.00 to invest; his request's $15 is paid from it once approved, not held twice.
        // Placed on a summer morning, 10:00 in New York, when daylight saving time is in force.
        val order = Order("order-7", "AAPL", "BUY", BigDecimal(15), "AWAITING_PARENT_APPROVAL", Date.from(Instant.parse("2026-07-01T14:00:00Z")))
        val sell = Order("order-8", "VTI", "SELL", BigDecimal.TEN, "AWAITING_PARENT_APPROVAL", Date())
        alex.orders += listOf(order, sell)
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1")
                .launch("greenlightme://invest_trade_requested?subjectUserId=1003&orderId=order-7")
            assertTrue(host.texts().toString(), listOf("Apple Inc. (AAPL)", "Alex wants to buy $15.00", "Approve").all { it in host.texts() })

            host.click("Approve")
            assertTrue(host.texts().toString(), listOf("Buy Apple Inc. (AAPL)", "$15.00", "$25.00 (➝$10.00)").all { it in host.texts() })
            host.click("Continue")
            assertTrue(host.texts().toString(), "Market price: $190.00" in host.texts())
            host.click("Continue")
            assertEquals("AWAITING_PROVIDER_FULFILLMENT", order.status)
            // Approved, the order waits for the market: it can be cancelled, no longer approved.
            host.launch("greenlightme://invest_trade_requested?subjectUserId=1003&orderId=order-7")
            assertTrue(host.texts().toString(), "Pending buy: $15.00" in host.texts() && "Cancel" in host.texts() && "Approve" !in host.texts())
            assertTrue(host.texts().toString(), host.texts().any { it.startsWith("Placed at 10:00 AM EDT") })

            // His request to sell a fund, declined.
            host.launch("greenlightme://invest_trade_requested?subjectUserId=1003&orderId=order-8")
            assertTrue(host.texts().toString(), listOf("Alex wants to sell $10.00", "Approve", "Decline").all { it in host.texts() })
            host.click("Decline").click("Yes")
            assertEquals(listOf(order), alex.orders)
        } finally {
            host.close()
        }
    }
}
