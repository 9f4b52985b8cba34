package me.greenlight.domain.invest.search

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.core.data.FamilyPlanType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class StockSearchAndDetailsFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a child searches stocks from the stock search link, a search that matches nothing says so, and a stock's details show its quote and analysts`() {
        backend.families.families.first().plan = FamilyPlanType.MAX
        val host = AppHost().launch()
        try {
            host.signIn("alexrivera", "Alex-Pass-9").launch("greenlightme://stocksearch")
            assertTrue(host.texts().toString(), listOf("Popular stocks", "Apple (AAPL)", "Microsoft (MSFT)").all { it in host.texts() })

            host.type("Search stocks", "zzz").settle(2)
            assertTrue(host.texts().toString(), "No stocks or ETFs match your search" in host.texts())
            // The stand-in's instruments (invest.json) whose name holds what was typed.
            host.type("Search stocks", "nike").settle(2)
            assertTrue(host.texts().toString(), "Nike, Inc. (NKE)" in host.texts())
            assertFalse(host.texts().toString(), "No stocks or ETFs match your search" in host.texts() || "The Walt Disney Company (DIS)" in host.texts())

            // Nike's details from its quote in invest.json ($75.20, $74.80 at the prior close) and its analysts' fair value ($80).
            host.click("Nike, Inc. (NKE)")
            val details = host.texts()
            assertTrue(details.toString(), listOf("Nike, Inc.", "$75.20", "+$0.40 (+0.53%) today", "$56.40 - $86.48", "4-star Morningstar rating",
                "undervalued by 6.0%", "Nike, Inc. (Consumer): Sports shoes, clothes and gear.").all { it in details })
            // The quote, then each section under its heading, the market cap in dollars and cents; nothing drawn over another above Buy and Sell.
            assertTrue(details.toString(), "$256.00 billion" in details && host.readsInOrder("Nike, Inc.", "$75.20", "Market cap",
                "$56.40 - $86.48", "Analyst view", "4-star Morningstar rating", "Financial details", "Business overview"))
            assertEquals(emptyList<Pair<String, String>>(), host.overlaps().filter { "Buy" !in it.toList() && "Sell" !in it.toList() })
        } finally {
            host.close()
        }
    }
}
