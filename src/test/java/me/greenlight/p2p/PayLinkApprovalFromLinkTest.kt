package me.greenlight.p2p

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import backend.Backend
import java.math.BigDecimal
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PayLinkApprovalFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Pat approves Aunt Dana's pay link payment to Sam on its page drawn after its fade in, and can't review it twice`() {
        val payment = backend.families.families.first().payLinkPayments.single { it.id == "pl-1" }
        val host = AppHost().launch()
        try {
            // The p2p module's toggle reaches the app at its start once someone is signed in.
            host.signIn("patrivera", "Parent-Pass-1").launch()
            host.launch("greenlightme://p2p_payment_review_requested?payment_id=pl-1")
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Aunt Dana sent Sam $25.00", "\"For the bike, happy birthday!\"", "Goes to Spend")))
            // The payment's card: what it is, who sent whom how much, the note and where it goes, then the buttons.
            assertTrue(host.texts().toString(), host.readsInOrder("Pay Link payment", "Aunt Dana sent Sam $25.00", "\"For the bike, happy birthday!\"", "Goes to Spend", "Approve"))
            assertEquals(emptyList<Pair<String, String>>(), host.overlaps())
            // The card and the buttons stretch across the page.
            val page = host.activity.window.decorView.width
            assertTrue(listOf(R.id.p2p_p2p_transactionCardView_transaction, R.id.p2p_p2p_button_approve, R.id.p2p_p2p_button_decline)
                .all { host.activity.findViewById<View>(it).width > page / 2 })
            // Its fade in ended, the page is drawn: the Approve button shows where a white page would be.
            val root = host.activity.window.decorView
            val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
            val approve = host.activity.findViewById<View>(R.id.p2p_p2p_button_approve)
            val at = IntArray(2).also { approve.getLocationInWindow(it) }
            assertNotEquals(Color.WHITE, shot.getPixel(at[0] + approve.width / 2, at[1] + approve.height / 2))

            host.click("Approve")
            assertTrue(host.texts().toString(), "$67.50" in host.texts())
            assertEquals("APPROVED", payment.review)
            assertEquals(BigDecimal("67.50"), backend.families.personWithCredentials("samrivera")!!.balance)

            // Reviewed already: the payment only shows, with nothing left to approve or decline.
            host.launch("greenlightme://p2p_payment_review_requested?payment_id=pl-1")
            assertTrue(host.texts().toString(), "Dismiss" in host.texts())
            assertFalse(host.texts().toString(), "Approve" in host.texts() || "Decline" in host.texts())
        } finally {
            host.close()
        }
    }
}
