package me.greenlight.movemoney.v3.requestreview

import backend.Backend
import java.math.BigDecimal
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class RequestReviewFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Pat declines Alex's request with a note and approves Sam's after topping up her short wallet from the bank`() {
        val family = backend.families.families.first()
        val (pat, sam) = listOf("patrivera", "samrivera").map { backend.families.personWithCredentials(it)!! }
        val host = AppHost().launch()
        try {
            // The links that the requests' notifications open.
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://money-movement/requests/702")
            assertTrue(host.texts().toString(), "Alex asks for $12.00" in host.texts() && "Pizza with friends" in host.texts())
            host.click("Add a note for Alex").type("Done", "Maybe next week").click("Done").click("Decline").click("Yes, decline")
            assertEquals("DECLINED" to "Maybe next week", family.moneyRequests.single { it.id == 702 }.let { it.status to it.answer })

            host.launch("greenlightme://money-movement/requests/701").click("Approve")
            assertTrue(host.texts().toString(), "Your wallet is $25.00 short" in host.texts())
            host.click("Cancel")
            assertEquals(BigDecimal("150.00"), pat.balance)
            assertEquals("PENDING", family.moneyRequests.single { it.id == 701 }.status)

            host.click("Approve").click("Add and send")
            assertTrue(host.seen.toString(), host.seen.any { "You sent $175.00 to Sam" in it })
            assertEquals(listOf(BigDecimal("0.00"), BigDecimal("217.50")), listOf(pat.balance, sam.balance))
            assertEquals(BigDecimal("25.00"), family.walletLoads.single().amount)
        } finally {
            host.close()
        }
    }
}
