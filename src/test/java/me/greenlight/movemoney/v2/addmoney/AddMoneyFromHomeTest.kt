package me.greenlight.movemoney.v2.addmoney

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
class AddMoneyFromHomeTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Pat adds fifty dollars from her bank at once, two hundred fifty as a standard transfer after the instant offer, and one hundred thirty right away from her debit card`() {
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").click("Add money")
            assertTrue(host.texts().toString(), "First Community Bank" in host.texts() && "$150.00" in host.texts())
            host.click("Add to wallet")
            assertTrue(host.texts().toString(), "Choose an amount" in host.texts())

            val pat = backend.families.personWithCredentials("patrivera")!!
            host.click("OK").click("$50").click("Add to wallet")
            assertEquals(BigDecimal("200.00"), pat.balance)
            assertTrue(host.seen.toString(), host.seen.any { "You added $50.00 from First Community Bank" in it })
            assertTrue(host.texts().toString(), "$200.00" in host.texts())

            host.click("Add money").click("Other").click("2").click("5").click("0").click("Done").click("Add to wallet")
            assertTrue(host.texts().toString(), "Get $250.00 right away?" in host.texts())
            host.click("Wait for my bank")
            assertTrue(host.seen.toString(), host.seen.any { "$250.00 from First Community Bank arrives in 3 business days" in it })
            assertEquals(BigDecimal("200.00"), pat.balance)
            assertEquals(listOf(false, true), backend.families.families.first().walletLoads.map { it.pending })

            // $130 right away from her Visa debit card, which the instant offer lists.
            host.click("Add money").click("Other").click("1").click("3").click("0").click("Done").click("Add to wallet")
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Get $130.00 right away?", "Visa debit card", "•••• 4242")))
            host.click("Use my debit card")
            assertTrue(host.seen.toString(), host.seen.any { "You added $130.00 from your Visa debit card" in it })
            assertEquals(BigDecimal("330.00"), pat.balance)
            assertEquals(502, backend.families.families.first().walletLoads.last().bankId)
        } finally {
            host.close()
        }
    }
}
