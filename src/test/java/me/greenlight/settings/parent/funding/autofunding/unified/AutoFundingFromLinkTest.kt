package me.greenlight.settings.parent.funding.autofunding.unified

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class AutoFundingFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Pat turns on auto-funding of the allowance from her preferred bank, after backing out once`() {
        val family = backend.families.families.single()
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://autofunding")
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Auto-funding", "Allowance", "First Community Bank (6789)")))

            host.click("Allowance").click("Cancel")
            assertEquals(false, family.autoFundingPreferences["ALLOWANCE"])
            host.click("Allowance")
            assertTrue(host.texts().toString(), "Turn on auto-funding for Allowance?" in host.texts())
            host.click("Turn on")
            assertEquals(mapOf("ALLOWANCE" to true, "RECURRING_INVESTMENT_FOR_KIDS" to false), family.autoFundingPreferences)
        } finally {
            host.close()
        }
    }
}
