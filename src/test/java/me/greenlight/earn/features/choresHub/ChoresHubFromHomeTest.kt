package me.greenlight.earn.features.choresHub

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
class ChoresHubFromHomeTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent sees each child's chores on the chores tab and checks one of Sam's off, with each child's jobs and progress`() {
        val app = RuntimeEnvironment.getApplication()
        val host = AppHost().launch()
        try {
            host.click(app.getString(R.string.growth_educationalappopen_landing_page_cta_secondary))
                .type(app.getString(R.string.login_v2_sign_in_credentials_placeholder), "patrivera")
                .type(app.getString(R.string.login_v2_sign_in_password_placeholder), "Parent-Pass-1")
                .click(app.getString(R.string.login_v2_sign_in_cta_button)).settle(4)
                .click("Chores").scrollTo("Make the bed")
            val chores = host.texts()
            assertTrue(chores.toString(), chores.containsAll(listOf("Make the bed", "0 of 2 done", "Feed the cat", "0 of 1 done")))

            host.check("Make the bed")
            val family = backend.families.families.first()
            assertEquals(listOf("Make the bed"), family.chores.filter { it.done }.map { it.title })
            assertTrue(host.texts().toString(), "Make the bed" in host.texts() && "1 of 2 done" in host.texts())
            // Alex's page: his paid job with its reward, still to do.
            host.scrollTo("Wash the car")
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Wash the car", "To do", "\$5.00")))
        } finally {
            host.close()
        }
    }
}
