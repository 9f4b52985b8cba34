package me.greenlight.credit.home.transactions

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class CreditTransactionsFromHomeTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent sees her credit card's recent transactions, the history by period and a purchase's details`() {
        // Lena's account (family.json): her and Mia's purchases of November and December, one still pending, and a payment.
        val host = AppHost().launch()
        try {
            host.signIn("lenaortiz", "Lena-Pass-4").launch("greenlightme://credit-home")
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Recent transactions", "Cornerstone Cafe", "$6.55", "Pixel Games", "$15.00", "Green Grocer", "$41.20")))
            host.click("Recent transactions").settle()
            val history = host.texts()
            assertTrue(history.toString(), history.indexOf("Pending") < history.indexOf("Cornerstone Cafe") && history.indexOf("December 2026") < history.indexOf("Pixel Games"))
            host.click("Green Grocer").settle()
            val details = host.texts()
            assertTrue(details.toString(), details.containsAll(listOf("$41.20", "12/03/2026", "Transaction ID", "tx-2-5", "Merchant category", "Groceries", "Madison, WI, 53703")))
        } finally {
            host.close()
        }
    }
}
