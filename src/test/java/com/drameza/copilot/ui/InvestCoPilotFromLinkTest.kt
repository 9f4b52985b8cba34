package com.drameza.copilot.ui

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class InvestCoPilotFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent asks the invest CoPilot about a fund`() {
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://invest-copilot")
            host.type("", "What is VTI?").click("Send") // the chat box is the screen's one field, with no label
            assertTrue(host.texts().toString(), "What is VTI?" in host.texts())
            assertTrue(host.texts().toString(), host.texts().any { it.startsWith("Vanguard Total Stock Market ETF (VTI): The whole U.S. stock market") })
        } finally {
            host.close()
        }
    }
}
