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
class AddManualBankFromSettingsTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Pat sees her funding sources, adds a bank by hand and verifies it with the two small deposits`() {
        val app = RuntimeEnvironment.getApplication()
        val family = backend.families.families.first()
        val linked = family.achAccounts.size
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1")
                .click(app.getString(R.string.cd_open_settings))
                .click("Funding sources")
            assertTrue(host.texts().toString(), "First Community Bank" in host.texts() && "Preferred" in host.texts())

            host.click("Add a funding source").click("Add your bank manually")
                .choose("Checking")
                .type("Name on account", "pat rivera")
                .type("Routing number", "011000138")
                .type("Account number", "987654321")
                .type("Confirm account number", "987654320")
                .click("Add bank account")
            assertTrue(host.texts().toString(), "The account numbers don't match" in host.texts())
            assertEquals(linked, family.achAccounts.size)

            host.type("Confirm account number", "987654321").click("Add bank account")
            assertTrue(host.texts().toString(), "Check your bank for two small deposits" in host.texts())
            val bank = family.achAccounts.single { it.bankName == "Harbor Savings Bank" }
            assertTrue(bank.isPending && bank.accountNumberMask == "4321")

            host.click("Done").click("Harbor Savings Bank")
                .type("First amount", "1.00").type("Second amount", "1.00").click("Verify")
            assertTrue(host.texts().toString(), "Those amounts don't match. Try again" in host.texts())
            val (first, second) = family.microDeposits.getValue(bank.id)
            host.type("First amount", second.toPlainString()).type("Second amount", first.toPlainString()).click("Verify")
            assertTrue(host.texts().toString(), "Harbor Savings Bank" in host.texts() && "Added by you" in host.texts())
            assertEquals(false, family.achAccounts.single { it.id == bank.id }.isPending)
        } finally {
            host.close()
        }
    }
}
