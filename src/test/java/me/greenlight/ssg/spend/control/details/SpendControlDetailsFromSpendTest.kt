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
    fun `Pat opens Sam's Corner Books control from his spend dashboard and lets him pay at the pump with it and move what is left to savings`() {
        val control = backend.families.familyOf(backend.families.personWithCredentials("patrivera")!!).spendControls.single()
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://spend/dashboard?child_id=1002").click("Corner Books")
            assertTrue(host.texts().toString(), listOf("Corner Books", "\$12.00", "Allow paying at the pump", "Remaining balance", "Keep it in Spend").all { it in host.texts() })
            host.check("Allow paying at the pump")
            assertEquals(mapOf("PULL_OVERAGES" to false, "PAY_AT_PUMP" to true), control.switches)

            // The remaining balance: choosing "Move it to Savings" comes back to the details, which show and keep it.
            host.click("Keep it in Spend").tapTagged("RemainingBalance:item:1")
            assertTrue(host.texts().toString(), "Corner Books" in host.texts() && "Move it to Savings" in host.texts())
            assertEquals("MOVE_TO_SAVING_ACCOUNT", control.returnChangePolicy)
        } finally {
            host.close()
        }
    }
}
