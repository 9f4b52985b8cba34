package me.greenlight.fundingsources

import backend.Backend
import braintree.BraintreeGateway
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class AddDebitCardThreeDSecureFromSettingsTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Pat adds a debit card that its issuer enrolled in 3-D Secure, and the passed challenge verifies it`() {
        val app = RuntimeEnvironment.getApplication()
        val family = backend.families.families.first()
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1")
                .click(app.getString(R.string.cd_open_settings))
                .click("Funding sources")
                .click("Add a funding source")
                .click("Add your debit card")
                .click("Credit or Debit Card")
                .type("Card Number", "4000000000001091")
                .click("Next")
                .type("Cardholder Name", "Pat Rivera").type("Expiration Date", "1229").type("CVV", "123")
            // Robolectric's activity reports no focused view (ShadowActivity keeps its own); on a device the CVV field just typed in has it.
            shadowOf(host.activity).setCurrentFocus(host.activity.window.decorView.findFocus())
            host.click("Add card")
            val seen = host.click("Done").seen.toSet() + host.settle().seen
            assertTrue(seen.toString(), seen.any { "Visa •••• 1091 verified" in it })
            val card = family.debitAccounts.single { it.numberMask == "1091" }
            assertTrue(!card.isPending && BraintreeGateway.authentications.values.any { it.number == "4000000000001091" })
            assertTrue(host.texts().toString(), "•••• 1091" in host.texts() && "Remove funding source" in host.texts())
        } finally {
            host.close()
        }
    }
}
