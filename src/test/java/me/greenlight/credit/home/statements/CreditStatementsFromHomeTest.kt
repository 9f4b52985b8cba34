package me.greenlight.credit.home.statements

import android.view.ViewGroup
import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.credit.dtc.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class CreditStatementsFromHomeTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent opens her last credit statement from the credit home, its details and its PDF`() {
        // Lena's account (family.json): her statements of October and November, the last closed on Nov 25.
        val host = AppHost().launch()
        try {
            host.signIn("lenaortiz", "Lena-Pass-4").launch("greenlightme://credit-home")
            // Her balance under its label, and her minimum payment apart from its due date.
            assertTrue(host.texts().toString(), "Current balance" in host.texts() && "Minimum payment: $35.00" in host.texts())
            assertEquals(emptyList<Pair<String, String>>(), host.overlaps())
            host.scrollTo("Last statement 11/25/2026")
            // The statements tile: its title over the last statement.
            assertTrue(host.readsInOrder("Statements", "Last statement 11/25/2026"))
            host.click("Last statement 11/25/2026")
            assertTrue(host.texts().toString(), "Statement balance $182.55" in host.texts())
            // The list under its heading, each statement's period over its balance.
            assertTrue(host.texts().toString(), host.readsInOrder("Statements", "Oct 26, 2026 - Nov 25, 2026", "Statement balance $182.55", "Sep 26, 2026 - Oct 25, 2026"))
            assertEquals(emptyList<Pair<String, String>>(), host.overlaps())
            host.click("Oct 26, 2026 - Nov 25, 2026")
            val texts = host.texts()
            assertTrue(texts.toString(), "Minimum payment due" in texts && "$35.00" in texts && "Tuesday, December 22nd" in texts)
            assertEquals(emptyList<Pair<String, String>>(), host.overlaps())
            // The statement's PDF from the stand-in, one page, shown in the app's PDF viewer with its share button.
            host.scrollTo("See statement PDF").click("See statement PDF")
            assertEquals(1, host.activity.findViewById<ViewGroup>(R.id.linearLayout_pdfPagesContainer).childCount)
            assertTrue(host.activity.findViewById<ViewGroup>(R.id.linearLayout_pdfPagesContainer).isShown)
        } finally {
            host.close()
        }
    }
}
