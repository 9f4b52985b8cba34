package me.greenlight.ssg.save.roundups.ui.settings

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class RoundUpsSettingsFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent turns on Sam's round-ups from their link, asks before each one and sends the change to his bike goal`() {
        val host = AppHost().launch()
        val family = { backend.families.families.first() }
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://round-up-settings?child_id=1002").check("Round up my purchases")
            assertEquals("ALWAYS", family().roundUpStatus[1002])
            assertTrue(host.texts().toString(), listOf("Savings", "Always round up").all { it in host.texts() })

            host.click("Always round up").click("Ask before rounding up").click("Save")
            assertEquals("ASK", family().roundUpStatus[1002])
            host.click("Savings").click("New bike").click("Save")
            // The goal "goal-1" by its savings rule's number, as the app sends round-ups' destinations.
            assertEquals("1", family().roundUps.getValue(1002).destinationId)
            assertTrue(host.texts().toString(), listOf("New bike", "Ask before rounding up").all { it in host.texts() })
        } finally {
            host.close()
        }
    }
}
