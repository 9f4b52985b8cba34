package me.greenlight.settings.parent.child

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
class ChildEmailFromFamilySettingsTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Pat gives Alex an email from his profile in her family settings, after an address without a domain`() {
        val alex = backend.families.personWithCredentials("alexrivera")!!
        val app = RuntimeEnvironment.getApplication()
        val host = AppHost().launch().signIn("patrivera", "Parent-Pass-1")
            .click(app.getString(R.string.cd_open_settings)).click("Family").click("Alex Rivera").click("Profile")
        try {
            host.click("Add an email").type("Email address", "alex.rivera").click("Save")
            // Alex has not used the app yet: his email is on his Profile page, whose edit screen asks for an address.
            assertTrue(host.texts().toString(), "Enter your email address" in host.texts())
            assertEquals(null, alex.user.email)

            host.type("Email address", "alex@family.test").click("Save")
            assertTrue(host.seen.toString(), host.seen.any { it.trim() == "Email address saved" } && "alexrivera" in host.texts())
            assertTrue(host.texts().toString(), "alex@family.test" in host.texts() && "Add an email" !in host.texts())
            assertEquals("alex@family.test", alex.user.email)
        } finally {
            host.close()
        }
    }
}
