package me.greenlight.earn.features.chores

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.core.data.tasks.TaskFrequencyResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ChoreCreateFromChoresTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent adds a chore of her own and one from the recent chores, renames one and deletes it, makes one every other week and adds a weekly one`() {
        val host = AppHost().launch()
        val chores = backend.families.families.first().chores
        fun samsChores() = chores.filter { it.childId == 1002 }.map { it.title }
        try {
            host.signIn("patrivera", "Parent-Pass-1").click("Chores").scrollTo("Add a chore").click("Add a chore")
                .click("Add your own chore").click("Done")
            assertTrue(host.texts().toString(), "Give the chore a name" in host.texts())
            assertEquals(listOf("Make the bed", "Walk the dog"), samsChores())

            host.type("Chore name", "Water the plants").click("How often").click("Once").click("Done").click("Done")
            assertEquals(TaskFrequencyResponse.ONCE, chores.single { it.title == "Water the plants" }.frequency)

            host.click("Walk the dog").click("Done")
            assertEquals(listOf("Make the bed", "Walk the dog", "Water the plants", "Walk the dog"), samsChores())

            host.back().scrollTo("Water the plants").click("Water the plants").type("Chore name", "Water the garden").click("Done")
            assertTrue(samsChores().toString(), "Water the garden" in samsChores())

            host.scrollTo("Water the garden").click("Water the garden").click("Delete chore").click("Delete")
            assertEquals(listOf("Make the bed", "Walk the dog", "Walk the dog"), samsChores())

            // Sam's weekly chore shows its days and is made every other Friday; a new weekly chore needs its day.
            host.scrollTo("Make the bed").click("Make the bed")
            // Its schedule shows in its own block, in reading order (no label under it: the block reads "How often" until one is set).
            assertTrue(host.texts().toString(), host.readsInOrder("Make the bed", "Due every Monday and Thursday", "Done", "Delete chore") && "How often" !in host.texts() && host.overlaps().isEmpty())
            host.click("Due every Monday and Thursday").click("Every other week").click("F").click("Done").click("Choose a start date").click("OK").click("Done")
            chores.single { it.title == "Make the bed" }.run { assertEquals("BIWEEKLY [FRIDAY]", "$frequency $daysOfWeek") }
            host.scrollTo("Add a chore").click("Add a chore").click("Add your own chore").type("Chore name", "Take out the trash")
                .click("How often").click("Weekly").click("Done")
            assertTrue(host.texts().toString(), "Every other week" in host.texts())
            host.click("W").click("Done").click("Choose a start date").click("OK").click("Done")
            chores.single { it.title == "Take out the trash" }.run { assertEquals("WEEKLY [WEDNESDAY]", "$frequency $daysOfWeek") }

            // Back on the chores to add, the weekly chore reused from the recent chores comes with its day.
            host.click("Take out the trash")
            assertTrue(host.texts().toString(), "Due every Wednesday" in host.texts())
        } finally {
            host.close()
        }
    }
}
