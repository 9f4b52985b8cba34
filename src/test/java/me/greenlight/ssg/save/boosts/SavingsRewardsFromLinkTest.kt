package me.greenlight.ssg.save.boosts

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class SavingsRewardsFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent opens Sam's savings rewards from their link, with the total earned and each payout`() {
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://savings-reward-history")
            val screen = host.texts()
            assertTrue(screen.toString(), listOf("Savings rewards", "Total earned", "\$0.27", "Reward history", "+\$0.15", "+\$0.12").all { it in screen })
        } finally {
            host.close()
        }
    }
}
