package me.greenlight.fundingsources

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import backend.Backend
import java.math.BigDecimal
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class AddDebitCardFromSettingsTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Pat adds a debit card in the processor's card form, confirms her billing address (its State dropdown labelled in line with the ZIP code) and verifies the card with a first load`() {
        val app = RuntimeEnvironment.getApplication()
        val family = backend.families.families.first()
        val pat = family.members.single { it.id == 1001 }
        val balance = pat.balance
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1")
                .click(app.getString(R.string.cd_open_settings))
                .click("Funding sources")
                .click("Add a funding source")
                .click("Add your debit card")
                .click("Credit or Debit Card")
                .type("Card Number", "4111111111111111")
                .click("Next")
                .type("Cardholder Name", "Pat Rivera").type("Expiration Date", "1229").type("CVV", "123")
            // Robolectric's activity reports no focused view (ShadowActivity keeps its own); on a device the CVV field just typed in has it.
            shadowOf(host.activity).setCurrentFocus(host.activity.window.decorView.findFocus())
            host.click("Add card")
            assertTrue(host.texts().toString(), "Billing address" in host.texts() && "12 Elm St" in host.texts() && "62701" in host.texts())
            // The State dropdown has its label above it as the ZIP code beside it has, on the same line.
            val tops = tops(host.activity.window.decorView)
            assertTrue(tops.toString(), "State" in tops && tops["State"] == tops["ZIP code"])
            host.click("Done")
            val card = family.debitAccounts.single { it.numberMask == "1111" }
            assertTrue(card.isPending && card.type == "Visa" && card.expiration == "12/29")

            host.click("1").click("0").click("Add funds and verify")
            assertTrue(host.texts().toString(), "You must add at least \$10.00" in host.texts())
            assertEquals(balance, pat.balance)

            host.click("\$30").click("Add funds and verify")
            assertEquals(false, family.debitAccounts.single { it.id == card.id }.isPending)
            assertEquals(balance + BigDecimal(30), pat.balance)
            assertTrue(host.texts().toString(), "•••• 1111" in host.settle().texts())
        } finally {
            host.close()
        }
    }

    private fun tops(view: View): Map<String, Float> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text to node.boundsInRoot.top } }.toMap()
        is ViewGroup -> (0 until view.childCount).fold(emptyMap()) { found, i -> found + tops(view.getChildAt(i)) }
        else -> emptyMap()
    }
}
