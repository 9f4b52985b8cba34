package me.greenlight.ssg.save.goal.add

import backend.Backend
import java.math.BigDecimal
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class AddSavingGoalFromSaveTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent adds a savings goal for Sam from his save dashboard, after a target over the form's limit`() {
        val host = AppHost().launch()
        val goals = { backend.families.families.first().savingsGoals }
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://save/parent/dashboard?child_id=1002").click("Add a goal")
                .type("What are you saving for?", "Concert tickets").type("\$0.00", "20000")
            assertTrue(host.texts().toString(), "The target can be at most 10000" in host.texts())
            host.click("Save goal")
            assertEquals(1, goals().size)

            host.type("Target amount", "80").click("Save goal")
            assertEquals(listOf("New bike", "Concert tickets"), goals().map { it.name })
            assertEquals(0, BigDecimal("80").compareTo(goals().last().target))
            assertTrue(host.texts().toString(), listOf("Concert tickets", "\$0.00", "\$80.00", "0%").all { it in host.texts() })
        } finally {
            host.close()
        }
    }
}
