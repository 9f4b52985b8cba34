package me.greenlight.ssg.spend.control.details

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class SpendControlDetailsFromSpendTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Pat opens Sam's Corner Books control from his spend dashboard and lets him pay at the pump with it`() {
        val control = backend.families.familyOf(backend.families.personWithCredentials("patrivera")!!).spendControls.single()
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://spend/dashboard?child_id=1002").click("Corner Books")
            assertTrue(host.texts().toString(), listOf("Corner Books", "\$12.00", "Allow paying at the pump", "Remaining balance", "Keep it in Spend").all { it in host.texts() })
            host.check("Allow paying at the pump")
            assertEquals(mapOf("PULL_OVERAGES" to false, "PAY_AT_PUMP" to true), control.switches)
        } finally {
            host.close()
        }
    }
}
