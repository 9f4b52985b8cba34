package me.greenlight.domain.dashboard.parent

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ParentHomeFromLaunchTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Pat's home shows the family with a tab per child, and a child's tab shows that child's balance`() {
        val host = AppHost().launch().signIn("patrivera", "Parent-Pass-1")
        try {
            val home = host.texts()
            assertTrue(home.toString(), listOf("Hi, Pat", "Parent Wallet", "$150.00", "Family", "Sam", "Alex").all { it in home })
            // A balance that changed on the server shows when Pat opens the child's tab.
            backend.families.personWithCredentials("alexrivera")!!.balance = "20.75".toBigDecimal()
            host.click("Alex")
            assertTrue(host.texts().toString(), "Hi, Alex" in host.texts() && "$20.75" in host.texts())
        } finally {
            host.close()
        }
    }
}
