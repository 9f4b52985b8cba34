package me.greenlight.ssg.save.boosts

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class CashBackFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent opens Sam's cash back from its link, with the total earned and each payout`() {
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://cash-back-history")
            val screen = host.texts()
            assertTrue(screen.toString(), listOf("Cash back", "Total earned", "\$0.36", "Cash back history", "+\$0.36").all { it in screen })
        } finally {
            host.close()
        }
    }
}
