package me.greenlight.movemoney.v3.requestmoney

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
class RequestMoneyFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Alex asks Pat for fifteen dollars with a note, and Pat gets a to-do for it`() {
        val host = AppHost().launch()
        try {
            host.signIn("alexrivera", "Alex-Pass-9").launch("greenlightme://money-movement/request-transfer")
            assertTrue(host.texts().toString(), "Request money" in host.texts() && "Pat" in host.texts())
            host.click("Request")
            assertTrue(host.texts().toString(), "Choose an amount" in host.texts())

            val family = backend.families.families.first()
            val asked = family.moneyRequests.size
            host.click("OK").click("$15").click("Add a note").type("Done", "For the movies").click("Done").click("Request")
            assertTrue(host.seen.toString(), host.seen.any { "You asked Pat for $15.00" in it })
            val request = family.moneyRequests.last()
            assertEquals(asked + 1, family.moneyRequests.size)
            assertEquals(listOf(BigDecimal("15"), "For the movies", "PENDING"), listOf(request.amount.stripTrailingZeros(), request.note, request.status))
            assertTrue(backend.families.personWithCredentials("patrivera")!!.actions.any { it.resourceId == "request-${request.id}" })
        } finally {
            host.close()
        }
    }
}
