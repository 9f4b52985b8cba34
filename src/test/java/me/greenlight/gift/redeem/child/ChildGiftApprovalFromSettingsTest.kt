package me.greenlight.gift.redeem.child

import android.view.View
import backend.Backend
import java.math.BigDecimal
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ChildGiftApprovalFromSettingsTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Alex claims a cash gift from his settings and Pat approves it from the gifts waiting in hers`() {
        val host = AppHost().launch()
        val alex = backend.families.personWithCredentials("alexrivera")!!
        val gift = { backend.families.gifts.single() }
        try {
            host.signIn("alexrivera", "Alex-Pass-9").launch("greenlightme://child-settings").click("Redeem a gift")
                .type("Gift code", "GIFT25").click("Redeem")
            assertTrue(host.texts().toString(), "We told your parent. The gift goes to your account once they approve it" in host.texts())
            // The confetti's clear window lies over the screen, so the order is read on the activity's window beneath it.
            val top = { text: String ->
                ArrayList<View>().also { host.activity.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
                    .first().let { IntArray(2).also(it::getLocationOnScreen)[1] }
            }
            assertTrue(listOf("Redeem gift", "25.00", "From Grandma Rose", "To The Rivera kids", "We told your parent.").map(top)
                .zipWithNext().all { (upper, lower) -> upper < lower })
            assertEquals(emptyList<Pair<String, String>>(), host.overlaps())
            assertEquals(alex.id, gift().claimedById)
            assertNull(gift().claimedDate)
            assertEquals(BigDecimal("18.25"), alex.balance)

            host.back().scrollTo("Sign out").click("Sign out")
            host.signIn("patrivera", "Parent-Pass-1").click("Open settings").scrollTo("Redeem a gift").click("Redeem a gift")
                .click("Cash gift").click("\$25 Spend gift for Alex")
            assertTrue(host.texts().toString(), listOf("From Grandma Rose", "Alex", "Send to their account").all { it in host.texts() })
            host.click("Send to their account")
            assertEquals(BigDecimal("43.25"), alex.balance)
            assertNotNull(gift().claimedDate)
            host.launch("greenlightme://spend/dashboard?child_id=1003")
            assertTrue(host.texts().toString(), "\$43.25" in host.texts())
        } finally {
            host.close()
        }
    }
}
