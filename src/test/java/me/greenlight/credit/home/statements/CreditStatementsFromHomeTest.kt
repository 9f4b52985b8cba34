package me.greenlight.credit.home.statements

import android.view.ViewGroup
import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.ShadowPdfRenderer
import me.greenlight.credit.dtc.R
import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponseDTO
import me.greenlight.platform.core.data.credit.card.CreditCardResponseDTO
import me.greenlight.platform.core.data.statement.StatementDocumentDTO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
class CreditStatementsFromHomeTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent opens her last credit statement from the credit home, its details and its PDF`() {
        // The family's account with one statement closed on Nov 25.
        val family = backend.families.families.single { it.uid == "family-1" }
        val gson = backend.families.gson
        family.creditAccount = gson.fromJson(
            """{"status":"active","currentBalance":120.5,"availableCredit":4879.5,"apr":19.99,"creditLimit":5000,"remainingMinPaymentDue":25,
               "remainingStatementBalance":120.5,"features":{"payments":true,"statements":true,"transactions":true}}""",
            CreditAccountSummaryResponseDTO::class.java,
        )
        family.creditCard = gson.fromJson("""{"id":"card-1","state":"active","lastFour":"1001"}""", CreditCardResponseDTO::class.java)
        family.creditStatements += gson.fromJson(
            """{"token":"stmt-1","openingDate":"2026-10-26T00:00:00.000Z","closingDate":"2026-11-25T00:00:00.000Z","paymentDueDate":"2026-12-22T00:00:00.000Z",
               "creditLimit":5000,"availableCredit":4879.5,"previousBalance":0,"balance":120.5,"payments":0,"credits":0,"purchases":120.5,
               "feesCharged":0,"interestCharged":0,"minimumPaymentDue":25}""",
            StatementDocumentDTO::class.java,
        )
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://credit-home")
            host.click("Last statement 11/25/2026")
            assertTrue(host.texts().toString(), "Statement balance $120.50" in host.texts())
            host.click("Oct 26, 2026 - Nov 25, 2026")
            val texts = host.texts()
            assertTrue(texts.toString(), "Minimum payment due" in texts && "$25.00" in texts && "Tuesday, December 22nd" in texts)
            // The statement's PDF from the stand-in, one page, shown in the app's PDF viewer with its share button.
            host.scrollTo("See statement PDF").click("See statement PDF")
            assertEquals(1, host.activity.findViewById<ViewGroup>(R.id.linearLayout_pdfPagesContainer).childCount)
            assertTrue(host.activity.findViewById<ViewGroup>(R.id.linearLayout_pdfPagesContainer).isShown)
        } finally {
            host.close()
        }
    }
}
