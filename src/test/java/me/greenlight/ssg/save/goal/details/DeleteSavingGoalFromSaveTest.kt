package me.greenlight.ssg.save.goal.details

import backend.Backend
import java.math.BigDecimal
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class DeleteSavingGoalFromSaveTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Pat deletes Sam's bike goal from his savings after first keeping it, and its money goes back to his spend account`() {
        val sam = backend.families.personWithCredentials("samrivera")!!
        val family = backend.families.familyOf(sam)
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://save/parent/dashboard?child_id=1002")
            host.click("Delete")
            assertTrue(host.texts().toString(), listOf("Delete New bike?", "The \$35.00 saved goes back to Sam's spend account").all { it in host.texts() })
            host.click("Keep it")
            assertEquals(listOf("goal-1"), family.savingsGoals.map { it.id })

            host.click("Delete").click("Delete goal")
            assertTrue(family.savingsGoals.isEmpty())
            assertEquals(BigDecimal("77.50"), sam.balance)
            assertFalse(host.texts().toString(), "New bike" in host.texts())
        } finally {
            host.close()
        }
    }
}
