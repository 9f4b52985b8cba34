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
class FundingSourceDetailsFromSettingsTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Pat keeps her preferred bank, makes it private, makes her card preferred and removes it`() {
        val family = backend.families.families.first()
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1")
                .click(RuntimeEnvironment.getApplication().getString(R.string.cd_open_settings))
                .click("Funding sources").click("First Community Bank")
            // The family's only verified bank can't stop being the preferred one.
            host.tapTagged("Details:preferred_toggle")
            assertTrue(host.texts().toString(), "Keep a preferred source" in host.texts())
            host.click("Cancel").tapTagged("Details:private_toggle")
            assertEquals(setOf(501), family.privateSources)
            assertTrue(family.achAccounts.first { it.id == 501 }.isDefault)

            host.back().click("Visa").tapTagged("Details:preferred_toggle")
            assertTrue(host.texts().toString(), "Instant loads will come from Visa first." in host.texts())
            host.click("Make preferred")
            assertTrue(family.debitAccounts.single().isDefault)

            host.click("Remove funding source").click("Remove")
            assertTrue(host.seen.toString(), "Funding source removed" in host.seen.joinToString())
            assertTrue(family.debitAccounts.single().isCanceled)
            assertTrue(host.texts().toString(), "Visa" !in host.texts() && "First Community Bank" in host.texts())
        } finally {
            host.close()
        }
    }
}
