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
    fun `a parent sees each child's chores on the chores tab and checks one of Sam's off`() {
        val app = RuntimeEnvironment.getApplication()
        val host = AppHost().launch()
        try {
            host.click(app.getString(R.string.growth_educationalappopen_landing_page_cta_secondary))
                .type(app.getString(R.string.login_v2_sign_in_credentials_placeholder), "patrivera")
                .type(app.getString(R.string.login_v2_sign_in_password_placeholder), "Parent-Pass-1")
                .click(app.getString(R.string.login_v2_sign_in_cta_button)).settle(4)
                .click("Chores").scrollTo("Make the bed")
            val chores = host.texts()
            assertTrue(chores.toString(), "Make the bed" in chores && "Feed the cat" in chores)

            host.check("Make the bed")
            val family = backend.families.families.single()
            assertEquals(listOf("Make the bed"), family.chores.filter { it.done }.map { it.title })
            assertTrue(host.texts().toString(), "Make the bed" in host.texts())
        } finally {
            host.close()
        }
    }
}
