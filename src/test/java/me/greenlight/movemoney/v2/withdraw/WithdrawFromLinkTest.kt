package me.greenlight.movemoney.v2.withdraw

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
class WithdrawFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Pat can't type more than her wallet's $150, and withdraws $20 to her bank, which her wallet's history shows`() {
        val pat = backend.families.personWithCredentials("patrivera")!!
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://withdraw?exit_route=home")
            assertTrue(host.texts().toString(), "$150.00 available" in host.texts())
            // $200 is more than the wallet holds: the last digit is refused.
            host.click("2").click("0").click("0")
            assertTrue(host.texts().toString(), "$20" in host.texts() && "$200" !in host.texts())

            host.click("Next")
            assertTrue(host.texts().toString(), "First Community Bank" in host.texts() && "•••• 6789" in host.texts())
            host.tapTagged(WithdrawTestTag.withdrawButton)
            assertTrue(host.seen.toString(), host.seen.any { "$20.00 is on its way to First Community Bank" in it })
            assertEquals(BigDecimal("130.00"), pat.balance)
            assertEquals(listOf(BigDecimal("20")), backend.families.families.first().withdrawals.map { it.amount })

            // The withdrawal on its way stands in her wallet's history.
            host.launch("greenlightme://overdraft")
            assertEquals(host.texts().toString(), listOf("Pending", "Withdrawn to First Community Bank", "Arrives in 3 business days", "-$20.00"),
                host.texts().dropWhile { it != "Pending" }.filter { it != "💸" }.take(4))
        } finally {
            host.close()
        }
    }
}
