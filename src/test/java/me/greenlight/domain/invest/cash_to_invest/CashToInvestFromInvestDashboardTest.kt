package me.greenlight.domain.invest.cash_to_invest

import backend.Backend
import java.math.BigDecimal
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.core.data.FamilyPlanType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class CashToInvestFromInvestDashboardTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent moves money from her wallet to her cash to invest, more than her wallet holds refused`() {
        backend.families.families.first().plan = FamilyPlanType.MAX
        val person = backend.families.personWithCredentials("patrivera")!!
        val pat = person.investing.apply {
            riskProfile = "Moderate"; approvalStatus = "PARENT_APPROVED"; compliance = true; termsAccepted = true
            accountId = "inv-1001"; cash = BigDecimal(30)
        }
        val wallet = person.balance
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://parentinveststart")
            host.click("I agree").click("Go to my investing").settle()
            host.click("Cash to invest").click("Move money in")
            assertTrue(host.texts().toString(), listOf("To Cash to invest", "From Parent Wallet").all { it in host.texts() })

            host.click("Other").click("2").click("0").click("0").click("Done").click("Move money")
            assertTrue(host.texts().toString(), listOf("Not enough money in your wallet", "Your wallet has only \$${wallet}").all { it in host.texts() })
            assertEquals(listOf(BigDecimal(30), wallet), listOf(pat.cash, person.balance))

            host.click("OK").click("\$10").click("Move money")
            // The app holds its success on the screen for seconds, then ends the flow on the dashboard.
            assertTrue(host.seen.toString(), "\$10.00 moved to your cash to invest" in host.seen)
            assertTrue(host.texts().toString(), "\$40.00" in host.texts())
            assertEquals(listOf(BigDecimal(40), wallet - BigDecimal(10)), listOf(pat.cash, person.balance))
        } finally {
            host.close()
        }
    }
}
