package me.greenlight.settings.parent.help

import android.content.Intent
import android.content.pm.PackageManager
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
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class HelpFromSettingsTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Pat opens the help centre from her settings, calls support from its link, and a web link without its address`() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        val host = AppHost().launch().signIn("patrivera", "Parent-Pass-1").click(app.getString(R.string.cd_open_settings))
        try {
            host.click("Help")
            assertEquals("https://help.vendor.example/", host.webPage)

            host.launch("greenlightme://common-external/open-web-url")
            assertTrue(host.seen.toString(), host.seen.any { it.trim() == "Oops! Something went wrong. Try again." })

            host.launch("greenlightme://common-external/contact-support")
            val dial = host.sent.last()
            assertEquals(listOf(Intent.ACTION_DIAL, "tel:(888) 555-0100"), listOf(dial.action, dial.data.toString()))
        } finally {
            host.close()
        }
    }
}
