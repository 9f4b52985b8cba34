package me.greenlight.domain.dashboard.child

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ChildHomeFromLaunchTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Alex's home is his own server-driven dashboard with his balance, and his money tab shows the same`() {
        val host = AppHost().launch().signIn("alexrivera", "Alex-Pass-9")
        try {
            val home = host.texts()
            assertTrue(home.toString(), listOf("Hi, Alex", "$18.25", "See activity").all { it in home })
            assertTrue(home.toString(), listOf("Parent Wallet", "Hi, Sam", "Family").none { it in home })
            host.click("Accounts")
            assertTrue(host.texts().toString(), "Your money" in host.texts() && "$18.25" in host.texts())
        } finally {
            host.close()
        }
    }
}
