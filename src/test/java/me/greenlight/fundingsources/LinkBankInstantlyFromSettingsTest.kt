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
class LinkBankInstantlyFromSettingsTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Pat reconnects her credit union's expired link and links another bank instantly`() {
        val app = RuntimeEnvironment.getApplication()
        val family = backend.families.families.first()
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").click(app.getString(R.string.cd_open_settings)).click("Funding sources")
                .click("Mesa Credit Union")
            assertTrue(host.texts().toString(), "Reconnect your bank" in host.texts())
            host.click("Reconnect")
            assertTrue(host.seen.toString(), host.seen.any { "Bank account added" in it })
            assertEquals(false, family.achAccounts.single { it.bankName == "Mesa Credit Union" }.loginRequired)

            host.click("Add a funding source").click("Add your bank instantly")
            val linked = family.achAccounts.last()
            assertTrue(linked.isInstant && !linked.isPending && linked.bankName == "Harbor Savings Bank")
            assertTrue(host.texts().toString(), "Harbor Savings Bank •••• ${linked.accountNumberMask} is ready" in host.texts())
            host.click("Done")
            assertTrue(host.texts().toString(), "Harbor Savings Bank" in host.texts())
        } finally {
            host.close()
        }
    }
}
