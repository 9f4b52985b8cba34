package me.greenlight.launch

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class LaunchActivityTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a person who is not signed in meets the welcome screen with get started and sign in`() {
        val host = AppHost().launch()
        try {
            val app = RuntimeEnvironment.getApplication()
            val texts = host.texts()
            assertEquals(LaunchActivity::class.java, host.activity.javaClass)
            assertTrue(texts.toString(), app.getString(R.string.growth_educationalappopen_landing_page_cta_primary) in texts)
            assertTrue(texts.toString(), app.getString(R.string.growth_educationalappopen_landing_page_cta_secondary) in texts)
        } finally {
            host.close()
        }
    }
}
