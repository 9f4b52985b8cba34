package me.greenlight.learn.ui.segment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class TakeLessonFromLevelUpTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a child plays a lesson, earns XP and coins for the right answer, loses a heart for the wrong one, and sees the level`() {
        val host = AppHost().launch()
        try {
            host.signIn("alexrivera", "Alex-Pass-9").click("Level Up").click("Play").click("Get started")
            // The segment's kind reads above the step bar, not across it.
            val kind = host.activity.findViewById<TextView>(R.id.text_activityType)
            assertTrue(kind.isShown && kind.top + kind.baseline <= host.activity.findViewById<View>(R.id.progessBar_steps).top)
            // An answer's number stands beside its words.
            val number = host.activity.findViewById<View>(R.id.textViewNumber)
            val answer = host.activity.findViewById<View>(R.id.textViewAnswer)
            assertTrue(number.top == answer.top && number.right <= answer.left)
            // The question reads above its answers, which stretch across the page.
            assertTrue(host.readsInOrder("Which one is a need?", "A new video game", "Lunch", "Concert tickets"))
            assertTrue(host.activity.findViewById<View>(R.id.linearContainer).width > host.activity.window.decorView.width / 2)
            host.click("Lunch").click("Keep going")
            assertTrue(host.texts().toString(), "That's right!" in host.texts() && "10 XP" in host.texts())
            // The answer's fly-up reads its verdict, the reason, then Continue.
            assertTrue(host.readsInOrder("That's right!", "Food is a need.", "Continue"))
            host.click("Continue").click("False").click("Keep going")
            assertTrue(host.texts().toString(), "Not quite" in host.texts() && "10 XP" in host.texts())

            host.click("Continue")
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("20 / 20", "10 / 30", "1 of 2 done")))
            // Each score stands beside its name, the quest under them and the button last.
            assertTrue(host.readsInOrder("XP", "Coins", "Money starter", "1 of 2 done", "Keep playing") && host.readsInOrder("10 / 30", "20 / 20", "Money starter"))
            assertEquals(emptyList<Pair<String, String>>(), host.overlaps())
            val learning = backend.families.people.single { it.user.username == "alexrivera" }.learning
            assertEquals(10, learning.xps)
            assertEquals(60 + 20, learning.coins)
            assertEquals(2, learning.completions.getValue("needs-and-wants").stars)
            assertEquals(listOf(1), learning.demerits.map { it.second })

            // Back home: the finished lesson's card shows its stars side by side, each with a size.
            host.back()
            fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.all() } ?: emptySequence())
            val stars = (host.activity.window.decorView.all().single { it.id == R.id.ratingLesson && it.isShown } as ViewGroup).children.toList()
            assertTrue(stars.size == 3 && stars.all { it.width > 0 } && stars.zipWithNext().all { (a, b) -> a.right <= b.left && a.top == b.top })
            // 80 coins, 4 hearts, 10 XP; the XP opens the level tracking.
            host.click("10")
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Level 1", "10 XP, 90 XP to the next level")))
            // The page's title and its Level and Collection tabs head the level.
            assertTrue(host.readsInOrder("Your XP", "Collection", "Level 1"))
            // The level's progress reads under the bar that runs from level 1 to level 2.
            assertTrue(host.readsInOrder("Level 1", "10 XP, 90 XP to the next level") && host.readsInOrder("Level 2", "10 XP, 90 XP to the next level"))
            assertEquals(emptyList<Pair<String, String>>(), host.overlaps())
            // The bar between the levels stretches across the page.
            val bar = host.activity.findViewById<View>(R.id.xp_level_tracking_progress_bar)
            assertTrue(bar.width > host.activity.window.decorView.width / 2)
        } finally {
            host.close()
        }
    }
}
