package me.greenlight.domain.invest.backup_funding_menu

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
class BackupFundingFromRecurringBuyTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent turns off her recurring investments' backup funding from the buy screen`() {
        backend.families.families.first().plan = FamilyPlanType.MAX
        val pat = backend.families.personWithCredentials("patrivera")!!.investing.apply {
            riskProfile = "Moderate"; approvalStatus = "PARENT_APPROVED"; compliance = true; termsAccepted = true
            accountId = "inv-1001"; cash = BigDecimal(100)
        }
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://parentinveststart")
            host.click("I agree").click("Go to my investing").settle()
            host.click("Moderate portfolio").settle()
            host.click("Buy").click("\$10").click("Once")
            host.click("Weekly").click("Done")
            assertTrue(host.texts().toString(), "Backup funding: Parent Wallet" in host.texts())

            host.click("\$100.00 (➝\$90.00)")
            assertTrue(host.texts().toString(), listOf("Your wallet", "Available balance: \$150").all { it in host.texts() })
            // The switch reads first, then what it does, then the wallet's row.
            assertTrue(host.texts().toString(), host.readsInOrder("Backup funding", "When your cash to invest is short, the rest comes from your wallet",
                "Your wallet", "Available balance: \$150"))
            host.click("Backup funding")
            assertTrue(host.texts().toString(), "Backup funding: off" in host.texts())
            assertEquals("false", pat.config["recurring_backup_funding_source_enabled"])
        } finally {
            host.close()
        }
    }
}
