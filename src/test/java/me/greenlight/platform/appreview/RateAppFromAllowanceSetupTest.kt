package me.greenlight.platform.appreview

import android.content.Intent
import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class RateAppFromAllowanceSetupTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `once Pat has set up Sam's allowance from the chores tab, the app asks the Play Store to prompt her for a review`() {
        val asked = {
            shadowOf(RuntimeEnvironment.getApplication()).allStartedServices.any { it: Intent ->
                it.action == "com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE" && it.`package` == "com.android.vending"
            }
        }
        val host = AppHost().launch().signIn("patrivera", "Parent-Pass-1")
        try {
            host.click("Chores").click("Set up").type("How much will Sam get each payday?", "1200").click("Continue").click("Continue")
            assertTrue(host.texts().toString(), "Split the allowance" in host.texts() && !asked())

            host.click("Done").settle()
            assertTrue(host.texts().toString(), "Allowance is on" in host.texts() && 1002 in backend.families.families.first().allowances)
            assertTrue(asked())
        } finally {
            host.close()
        }
    }
}
