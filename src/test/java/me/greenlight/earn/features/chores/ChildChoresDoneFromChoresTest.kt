package me.greenlight.earn.features.chores

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ChildChoresDoneFromChoresTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Alex opens his chore's summary, then marks it and his paid job done on his chores tab`() {
        val host = AppHost().launch()
        val chores = backend.families.families.first().chores
        chores.first { it.title == "Feed the cat" }.description = "Two scoops, and fresh water"
        try {
            // A tap on the chore opens its summary sheet (the item's openSummaryFlyup action), read from its title down.
            host.signIn("alexrivera", "Alex-Pass-9").click("Chores").scrollTo("Feed the cat").click("Feed the cat")
            assertTrue(host.texts().toString(), host.readsInOrder("Feed the cat", "Weekly", "Description", "Two scoops, and fresh water", "Close"))
            host.click("Close").check("Feed the cat")
            assertEquals(listOf("Feed the cat"), chores.filter { it.done }.map { it.title })
            assertTrue(host.texts().toString(), "1 of 1 done" in host.texts())

            host.scrollTo("Wash the car").check("Wash the car")
            assertEquals(listOf("Feed the cat", "Wash the car"), chores.filter { it.done }.map { it.title })
            assertTrue(host.texts().toString(), "Done: waiting for payment" in host.texts())
        } finally {
            host.close()
        }
    }
}
