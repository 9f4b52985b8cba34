package me.greenlight.fundingsources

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
class DebitCardExpiryFromSettingsTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Pat gives her Visa its new expiration date, after a month that doesn't exist is refused`() {
        val family = backend.families.families.first()
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1")
                .click(RuntimeEnvironment.getApplication().getString(R.string.cd_open_settings))
                .click("Funding sources").settle()
                .click("Visa")
                .tapTagged("Details:expires_button")
                .type("Expiration date", "1331").click("Save")
            assertTrue(host.texts().toString(), "Enter a valid expiration date in the future (MM/YY)" in host.texts())
            assertEquals("08/29", family.debitAccounts.single { it.numberMask == "4242" }.expiration)

            host.type("Expiration date", "0931").click("Save")
            assertEquals("09/31", family.debitAccounts.single { it.numberMask == "4242" }.expiration)
            assertTrue(host.texts().toString(), "09/31" in host.settle().texts())
        } finally {
            host.close()
        }
    }
}
