package me.greenlight.learn.ui.dashboard

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.learn.ui.materialactivity.LearnSDKMaterialActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ParentLearnDashboardFromTabTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent follows each child's lessons on the Level Up tab and tries a lesson`() {
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").click("Level Up")
            val sam = host.texts()
            assertTrue(sam.toString(), sam.containsAll(listOf("Level 1", "1", "The lessons Sam has finished", "Needs and wants")))

            host.click("Needs and wants")
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Sam's learning", "Needs and wants", "Send a reward")))
            host.back().click("Alex")
            assertTrue(host.texts().toString(), "0" in host.texts() && "The lessons Alex has finished" !in host.texts())

            host.click("Try a sample lesson").click("Play").click("Get started")
            assertTrue(host.activity is LearnSDKMaterialActivity)
            assertTrue(host.texts().toString(), "Which one is a need?" in host.texts())
        } finally {
            host.close()
        }
    }
}
