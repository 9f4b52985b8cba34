package me.greenlight.credit.familyspending

import backend.Backend
import java.text.SimpleDateFormat
import java.util.Date
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponseDTO
import me.greenlight.platform.core.data.credit.account.CreditUserResponseDTO
import me.greenlight.platform.core.data.credit.card.CreditCardResponseDTO
import me.greenlight.platform.core.data.credit.transactions.NewCreditTransactionDetailsResponseDTO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class CreditFamilySpendingFromHomeTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent sees her child's spending on the credit card and lowers the child's spend limit, one over the credit limit refused`() {
        val family = backend.families.families.single { it.uid == "family-1" }
        val gson = backend.families.gson
        family.creditAccount = gson.fromJson(
            """{"status":"active","currentBalance":120,"creditLimit":5000,"features":{"cards.management":true,"accounts.authorizedUsers":true}}""",
            CreditAccountSummaryResponseDTO::class.java,
        )
        family.creditCard = gson.fromJson("""{"id":"card-1","state":"active","lastFour":"1001","userId":"1001"}""", CreditCardResponseDTO::class.java)
        family.creditUsers += gson.fromJson(
            """{"id":1002,"glUserId":1002,"creditRole":"authorized_child","firstName":"Sam","lastName":"Rivera","velocityControl":{"token":"velocity-1002","spendLimit":300,"active":true},
                "card":{"id":"card-2","state":"active","fulfillmentStatus":"delivered","lastFour":"1002","userId":"1002"}}""",
            CreditUserResponseDTO::class.java,
        )
        val month = SimpleDateFormat("yyyy-MM").format(Date())
        family.creditTransactions += gson.fromJson(
            """{"token":"tx-1","type":"card_transaction","state":"posted","amount":120.0,"impact":"debit","timestamp":"$month-02T10:00:00.000Z","user":{"glUserId":1002,"firstName":"Sam"}}""",
            NewCreditTransactionDetailsResponseDTO::class.java,
        )
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://credit-home")
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Family spending", "You", "Card ****1001")))
            host.click("Family spending")
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Authorized users", "Sam", "$120.00", "$300")))
            host.click("$300").type("Spend limit amount", "6000")
            assertTrue(host.texts().toString(), "The spend limit can't be more than your credit limit" in host.texts())
            assertEquals(300.0, family.creditUsers.single().velocityControl!!.spendLimit, 0.0)
            host.type("Spend limit amount", "250").click("Save")
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Authorized users", "Sam", "$250")))
            assertEquals(250.0, family.creditUsers.single().velocityControl!!.spendLimit, 0.0)
        } finally {
            host.close()
        }
    }
}
