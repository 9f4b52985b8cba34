package me.greenlight.accountsHub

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
class AccountsHubFromHomeTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `the accounts tab shows the family's balances and each child's accounts, and after sending Alex money it shows the result and the new balances`() {
        val host = AppHost().launch().signIn("patrivera", "Parent-Pass-1")
        try {
            host.click("Accounts")
            assertTrue(host.texts().toString(), listOf("Parent Wallet", "$150.00", "Sam", "$42.50", "Alex", "$18.25").all { it in host.texts() })
            // Each child's money by account: Sam's spending, his bike goal and his giving.
            assertTrue(host.texts().toString(), "Spend $42.50\nNew bike $35.00\nGive $8.00" in host.texts())

            host.click("Alex").click("$10").click("Send")
            assertEquals(BigDecimal("140.00"), backend.families.personWithCredentials("patrivera")!!.balance)
            assertEquals(BigDecimal("28.25"), backend.families.personWithCredentials("alexrivera")!!.balance)
            // Back on the accounts tab (the flow's exit route): the server's message and the balances as they now stand.
            assertTrue(host.seen.toString(), host.seen.any { "You sent $10.00 to Alex" in it })
            assertTrue(host.texts().toString(), listOf("Parent Wallet", "$140.00", "$28.25").all { it in host.texts() })
        } finally {
            host.close()
        }
    }
}
