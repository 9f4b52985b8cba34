package me.greenlight.onboarding.deactivated.tax_documents

import backend.Backend
import backend.Order
import java.math.BigDecimal
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import android.view.View
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.R
import me.greenlight.platform.core.data.NextRegisterStep
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class DeactivatedTaxDocumentsFromSignInTest {

    /** Sign-in v1, the family's account closed, and Alex's invest account with an order filled last year. */
    private val lastYear = LocalDate.now().year - 1
    private val backend = Backend.seeded().startHttps().apply {
        toggles.optimizely.remove("authentication-v2")
        families.families.first().apply {
            closed = "fee" to ""
            members.forEach { it.user = it.user.copy(nextRegisterStep = NextRegisterStep.DEACTIVATED) }
        }
        families.personWithCredentials("alexrivera")!!.investing.orders +=
            Order("order-9", "AAPL", "BUY", BigDecimal.TEN, "FILLED", Date.from(LocalDate.of(lastYear, 6, 5).atStartOfDay(ZoneId.systemDefault()).toInstant()))
    }

    @After
    fun stopServer() = backend.stop()

    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun `a parent whose account is closed opens a child's tax documents and one document`() {
        val host = AppHost().launch()
        try {
            host.click(text(R.string.growth_educationalappopen_landing_page_cta_secondary))
                .type(text(R.string.login_v2_sign_in_credentials_placeholder), "5550101234").click(text(R.string.next))
                .type(text(R.string.password), "Parent-Pass-1").click(text(R.string.login_v2_sign_in_cta_button))
            // The family list shows each member's initials; Sam has no invest account: the app's message, and back to the list.
            host.click(text(R.string.onboarding_view_your_tax_documents))
            // The toolbar over the list, the page's title over the rows, and each member's initials in a square badge at the row's start.
            val top = { view: View -> IntArray(2).also { view.getLocationOnScreen(it) }[1] }
            val badge = host.activity.findViewById<View>(R.id.pictureIconView_icon)
            assertTrue(top(host.activity.findViewById(R.id.toolbar_navigation)) < top(badge) && badge.width > 0 && badge.width == badge.height)
            assertTrue(host.texts().toString(), host.readsInOrder(text(R.string.invest_dashboard_tax_docs_title), "PR", "S", "A") && host.overlaps().isEmpty())
            host.click("S")
            val shown = host.seen.toMutableSet().apply { addAll(host.settle().seen) }
            assertTrue(shown.toString(), shown.any { "No such invest account" in it })
            assertTrue(host.texts().toString(), text(R.string.invest_dashboard_tax_docs_title) in host.texts())

            host.click("A").settle()
            host.click("$lastYear Form 1099")
            assertEquals("https://prod.platform.example/stargateway/v2/invest/documents/tax-inv-1003-$lastYear.pdf", host.sent.last().data.toString())
            assertEquals("fee" to "", backend.families.families.first().closed)
        } finally {
            host.close()
        }
    }
}
