package me.greenlight.learn.ui.home

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class LearnHomeFromTabTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a child opens Level Up, sees their coins, hearts, quest and lessons, and picks another subject`() {
        val host = AppHost().launch()
        try {
            host.signIn("alexrivera", "Alex-Pass-9").click("Level Up")
            val home = host.texts()
            assertTrue(home.toString(), home.containsAll(listOf("60", "5", "Money starter 0/2", "Needs and wants")))
            // The stats side by side, the quest and Play under them, then the subjects, each theme's title over its lessons.
            assertFalse(host.readsInOrder("60", "5"))
            assertTrue(host.readsInOrder("60", "Money starter 0/2", "Play", "Money basics", "Spending smart", "Saving", "Saving for a goal"))
            assertEquals(emptyList<Pair<String, String>>(), host.overlaps())

            host.scrollTo("Investing").click("Investing").scrollTo("What is a stock?")
            assertTrue(host.texts().toString(), "Stocks" in host.texts())
            val alex = backend.families.people.single { it.user.username == "alexrivera" }
            assertEquals("investing", alex.learning.subjectId)
        } finally {
            host.close()
        }
    }
}
