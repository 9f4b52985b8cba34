package me.greenlight.settings.parent.profile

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
class ProfileFromSettingsTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Pat's settings show her account, and she changes the name that the app calls her and, after her password, her email and home address`() {
        val pat = backend.families.personWithCredentials("patrivera")!!
        val app = RuntimeEnvironment.getApplication()
        val host = AppHost().launch().signIn("patrivera", "Parent-Pass-1").click(app.getString(R.string.cd_open_settings))
        try {
            assertTrue(host.texts().toString(), listOf("Pat Rivera", "Mom", "Account", "Family", "Funding history", "Help").all { it in host.texts() })

            host.click("Account")
            val account = host.texts()
            assertTrue(account.toString(), listOf("pat.rivera@family.test", "(555) 010-1234", "Core plan", "Pat Rivera / Mom / Pat")
                .all { it in account })

            host.click("Name").type("Preferred name", "Patty").click("Save")
            assertTrue(host.seen.toString(), host.seen.any { it.trim() == "Name saved" } && "Pat Rivera / Mom / Patty" in host.texts())
            assertEquals("Patty", pat.user.preferredName)

            host.click("Email address").click("Continue")
            assertTrue(host.texts().toString(), "Enter your password" in host.texts())
            assertTrue(host.texts().toString(), host.readsInOrder("Verify it's you", "Continue", "Forgot your password?") && host.overlaps().isEmpty())
            host.type("Password", "Parent-Pass-1").click("Continue")
            assertTrue(host.texts().toString(), host.readsInOrder("Email address", "pat.rivera@family.test", "Save"))
            host.type("Email address", "pat.new").click("Save")
            assertTrue(host.texts().toString(), "Enter your email address" in host.texts())
            assertEquals("pat.rivera@family.test", pat.user.email)
            host.type("Email address", "pat.new@family.test").click("Save")
            assertTrue(host.seen.toString(), host.seen.any { it.trim() == "Email address saved" } && "pat.new@family.test" in host.texts())
            assertEquals("pat.new@family.test", pat.user.email)

            host.click("Address").type("Password", "Parent-Pass-1").click("Continue").type("Search", "Elm").click("12 Elm St, Springfield, IL, USA")
                .type("Street address", "12 Elm Street").type("City", "Springfield").type("State", "IL").type("ZIP code", "6270").click("Save")
            assertTrue(host.texts().toString(), "Enter a 5- or 9-digit ZIP code" in host.texts() && pat.user.address!!.streetAddress == "12 Elm St")
            host.type("ZIP code", "62701").click("Save")
            assertTrue(host.texts().toString(), "12 Elm Street\nSpringfield, IL 62701" in host.texts())
            assertEquals(listOf("12 Elm Street", "Springfield", "IL", "62701"), pat.user.address!!.run { listOf(streetAddress, city, state, postalCode) })
        } finally {
            host.close()
        }
    }
}
