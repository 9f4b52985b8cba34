package me.greenlight.domain.invest.monthly_statements

import backend.Backend
import backend.Order
import java.math.BigDecimal
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Date
import java.util.Locale
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.core.data.FamilyPlanType
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ParentInvestDocumentsFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent opens a child's monthly statements, trade confirmations and tax documents from the child's invest dashboard`() {
        backend.families.families.first().plan = FamilyPlanType.MAX
        val lastMonth = YearMonth.now().minusMonths(1)
        val filled = Date.from(lastMonth.atDay(5).atStartOfDay(ZoneId.systemDefault()).plusHours(12).toInstant())
        val orders = backend.families.personWithCredentials("alexrivera")!!.investing.orders
        orders += Order("order-9", "AAPL", "BUY", BigDecimal.TEN, "FILLED", filled)
        orders += Order("order-8", "AAPL", "BUY", BigDecimal.TEN, "FILLED", Date.from(filled.toInstant().minus(java.time.Duration.ofDays(366))))
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://invest_trade_successful?subjectUserId=1003")
            // The child's cash to invest reads its name, then its amount.
            assertTrue(host.texts().toString(), host.readsInOrder("Cash to invest", "\$25.00"))
            // The holdings' row over the recurring investments has its words, its new-feature button too.
            assertTrue(host.texts().toString(), host.readsInOrder("Individual holdings", "New", "Recurring investments"))
            host.scrollTo("Monthly statements").click("Monthly statements")
            val month = lastMonth.month.getDisplayName(TextStyle.FULL, Locale.US)
            assertTrue(host.texts().toString(), "$month ${lastMonth.year} statement" in host.texts())

            host.back().scrollTo("Trade confirmations").click("Trade confirmations")
            val day = "${month.take(3)} 5, ${lastMonth.year}"
            assertTrue(host.texts().toString(), "Buy AAPL \$10.00, $day" in host.texts())

            host.back().scrollTo("Tax documents").click("Tax documents")
            assertTrue(host.texts().toString(), "Each year's Form 1099 shows here once it's ready." in host.texts())
            val taxYear = filled.toInstant().atZone(ZoneId.systemDefault()).year - 1
            host.click("$taxYear Form 1099")
            assertTrue(host.sent.toString(), host.sent.last().data.toString().endsWith("-$taxYear.pdf"))
        } finally {
            host.close()
        }
    }
}
