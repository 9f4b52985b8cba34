package me.greenlight.domain.dashboard.growth.marketing

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ContentCardFromHomeTest {

    companion object {
        /** Up before the app starts, as on a phone: Segment reads its project's settings (its Braze destination) then. */
        private lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun startServer() {
            backend = Backend.seeded().startHttps()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = backend.stop()
    }

    @Test
    fun `Pat's home shows her content card from Braze, whose link opens its screen`() {
        val host = AppHost().launch().signIn("patrivera", "Parent-Pass-1")
        try {
            assertTrue(host.texts().toString(), "Give \$50, get \$50" in host.texts())
            // Braze synced Pat's cards as the user that Segment's identify told it.
            assertEquals(listOf("1001"), backend.braze.cardSyncs.filterNotNull().map { it.substringAfterLast('_') }.distinct())
            host.click("See how referrals work")
            assertTrue(host.texts().toString(), "How referrals work" in host.texts())
        } finally {
            host.close()
        }
    }
}
