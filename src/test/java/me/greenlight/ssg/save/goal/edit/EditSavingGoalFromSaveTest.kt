package me.greenlight.ssg.save.goal.edit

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
class EditSavingGoalFromSaveTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Pat raises the target of a new goal from its details, after a target over the form's limit, and renames a goal opened from the dashboard`() {
        val goals = backend.families.familyOf(backend.families.personWithCredentials("patrivera")!!).savingsGoals
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://save/parent/dashboard?child_id=1002").click("Add a goal")
                .type("What are you saving for?", "Concert tickets").type("\$0.00", "80").click("Save goal")
            host.tapTagged("glui:test-tag:top-nav-bar:end-icon")
            host.type("Target amount", "20000")
            assertTrue(host.texts().toString(), "The target can be at most 10000" in host.texts())
            host.click("Save changes")
            assertEquals(0, BigDecimal("80").compareTo(goals.last().target))

            host.type("Target amount", "120").click("Save changes")
            assertEquals(0, BigDecimal("120").compareTo(goals.last().target))
            assertTrue(host.texts().toString(), listOf("Concert tickets", "\$0.00", "\$120.00").all { it in host.texts() })

            // A goal that was on the dashboard already opens from its row too.
            host.back().click("New bike")
            assertTrue(host.texts().toString(), listOf("17%", "\$35.00", "\$200.00").all { it in host.texts() })
            host.tapTagged("glui:test-tag:top-nav-bar:end-icon").type("Goal name", "Road bike").click("Save changes")
            assertEquals("Road bike", goals.first().name)
            assertTrue(host.texts().toString(), "Road bike" in host.texts())
        } finally {
            host.close()
        }
    }
}
