package me.greenlight.domain.story

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class StoryFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a story from its link plays its chapter, whose button opens the campaign it tells of, and a link to no story opens none`() {
        AppHost().launch().signIn("patrivera", "Parent-Pass-1").close()
        val none = AppHost().launch("greenlightme://contentful-story?slug=spending-tips")
        assertTrue(none.texts().toString(), "Three saving tips" !in none.texts() && "Parent Wallet" in none.texts())
        none.close()
        val host = AppHost().launch("greenlightme://contentful-story?slug=saving-tips")
        try {
            assertTrue(host.texts().toString(), "Three saving tips" in host.texts())
            // The story fills the screen: its title over the chapter's video, the chapter's button below it.
            assertTrue(host.readsInOrder("Three saving tips", "Join Summer savers"))
            assertEquals(emptyList<Pair<String, String>>(), host.overlaps())
            host.click("Join Summer savers").settle()
            assertTrue(host.texts().toString(), "Summer savers" in host.texts() && "Join now" in host.texts())
        } finally {
            host.close()
        }
    }
}
