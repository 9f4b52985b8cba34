package me.greenlight.credit.home.transactions

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponseDTO
import me.greenlight.platform.core.data.credit.card.CreditCardResponseDTO
import me.greenlight.platform.core.data.credit.transactions.NewCreditTransactionDetailsResponseDTO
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
        // The family's account with a posted purchase and a pending one on the parent's card.
        val family = backend.families.families.single { it.uid == "family-1" }
        val gson = backend.families.gson
        family.creditAccount = gson.fromJson(
            """{"status":"active","currentBalance":120.5,"availableCredit":4879.5,"apr":19.99,"creditLimit":5000,"remainingMinPaymentDue":25,
               "remainingStatementBalance":120.5,"features":{"payments":true,"transactions":true}}""",
            CreditAccountSummaryResponseDTO::class.java,
        )
        family.creditCard = gson.fromJson("""{"id":"card-1","state":"active","lastFour":"1001"}""", CreditCardResponseDTO::class.java)
        val pat = """"user":{"glUserId":1001,"firstName":"Pat","lastName":"Rivera","isAuthorizedUser":false}"""
        family.creditTransactions += gson.fromJson(
            """[{"token":"tx-1","type":"card_transaction","state":"posted","amount":82.25,"impact":"debit","timestamp":"2026-12-10T15:30:00.000Z",$pat,
                 "displayName":"Fresh Market","displayType":"Groceries","merchant":{"name":"Fresh Market","category":"Groceries",
                 "address":{"addressLine1":"40 Oak Ave","city":"Springfield","state":"IL","postalCode":"62701"}}},
                {"token":"tx-2","type":"card_transaction","state":"pending","amount":38.25,"impact":"debit","timestamp":"2026-12-14T09:00:00.000Z",$pat,
                 "displayName":"Corner Fuel","displayType":"Gas","merchant":{"name":"Corner Fuel","category":"Gas"}}]""",
            Array<NewCreditTransactionDetailsResponseDTO>::class.java,
        )
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://credit-home")
            host.settle()
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Recent transactions", "Corner Fuel", "$38.25", "Fresh Market", "$82.25")))
            host.click("Recent transactions").settle()
            val history = host.texts()
            assertTrue(history.toString(), history.indexOf("Pending") < history.indexOf("Corner Fuel") && history.indexOf("December 2026") < history.indexOf("Fresh Market"))
            host.click("Fresh Market").settle()
            val details = host.texts()
            assertTrue(details.toString(), details.containsAll(listOf("$82.25", "12/10/2026", "Transaction ID", "tx-1", "Merchant category", "Groceries", "Springfield, IL, 62701")))
        } finally {
            host.close()
        }
    }
}
