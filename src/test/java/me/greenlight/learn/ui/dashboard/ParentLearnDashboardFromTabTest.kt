package me.greenlight.learn.ui.dashboard

import android.view.View
import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.R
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
            // The header holds Sam's initial with her name beside it, over the lesson.
            val at = { view: View -> IntArray(2).also { view.getLocationOnScreen(it) } }
            val initial = host.activity.findViewById<View>(R.id.textViewInitial)
            val name = host.activity.findViewById<View>(R.id.textViewName)
            assertTrue(at(initial)[0] + initial.width <= at(name)[0] && at(name)[1] < at(initial)[1] + initial.height)
            assertTrue(host.readsInOrder("Sam's learning", "Needs and wants"))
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
