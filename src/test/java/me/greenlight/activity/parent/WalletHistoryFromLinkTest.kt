package me.greenlight.activity.parent

import backend.Backend
import backend.WalletLoad
import java.math.BigDecimal
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class WalletHistoryFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `the wallet link opens Pat's wallet history with her load from the bank`() {
        val family = backend.families.families.first()
        val bank = family.achAccounts.first()
        family.walletLoads += WalletLoad(1001, bank.id, BigDecimal("75.00"), pending = false)
        val host = AppHost().launch().signIn("patrivera", "Parent-Pass-1").launch("greenlightme://overdraft")
        try {
            val history = host.texts()
            assertTrue(history.toString(), listOf("Wallet activity", "Completed", "+$75.00", "Added from ${bank.bankName}").all { it in history })
        } finally {
            host.close()
        }
    }
}
