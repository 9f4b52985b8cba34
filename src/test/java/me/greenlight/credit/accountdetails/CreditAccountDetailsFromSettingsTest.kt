package me.greenlight.credit.accountdetails

import android.view.ViewGroup
import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.credit.dtc.R
import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponseDTO
import me.greenlight.platform.core.data.credit.card.CreditCardResponseDTO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class CreditAccountDetailsFromSettingsTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent opens her credit account's details from the card settings, and its cardmember agreement`() {
        val family = backend.families.families.single { it.uid == "family-1" }
        val gson = backend.families.gson
        family.creditAccount = gson.fromJson(
            """{"status":"active","currentBalance":0,"creditLimit":5000,"features":{"cards.management":true,"accounts.details":true}}""",
            CreditAccountSummaryResponseDTO::class.java,
        )
        family.creditCard = gson.fromJson("""{"id":"card-1","state":"active","lastFour":"1001","userId":"1001"}""", CreditCardResponseDTO::class.java)
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://credit-home").click("Card settings").click("Account details").settle()
            val texts = host.texts().map { it.trim() }
            assertTrue(texts.toString(), host.readsInOrder("Account details", "Your card's agreement, terms and disclosures. Tap one to read it."))
            assertTrue(texts.toString(), texts.containsAll(listOf("Summary of Credit Terms", "Cardmember Agreement", "Terms Schedule", "Privacy Policy")))
            // The agreement's PDF from the stand-in, in the app's PDF viewer.
            // Each document is a link in its row's text: the tap lands on the link's span.
            fun textView(view: android.view.View): android.widget.TextView? = (view as? android.widget.TextView)?.takeIf { it.text.toString().trim() == "Cardmember Agreement" }
                ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { textView(group.getChildAt(it)) } }
            val agreement = textView(host.activity.window.decorView)!!
            (agreement.text as android.text.Spanned).getSpans(0, agreement.text.length, android.text.style.ClickableSpan::class.java).single().onClick(agreement)
            host.settle()
            assertEquals(1, host.activity.findViewById<ViewGroup>(R.id.linearLayout_pdfPagesContainer).childCount)
        } finally {
            host.close()
        }
    }
}
