package me.greenlight.gift.validate.cash

import backend.Backend
import java.math.BigDecimal
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class CashGiftRedeemFromSettingsTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent redeems Grandma's cash gift code into Sam's account from the settings, after a wrong code`() {
        val host = AppHost().launch()
        val sam = backend.families.personWithCredentials("samrivera")!!
        try {
            host.signIn("patrivera", "Parent-Pass-1").click("Open settings").scrollTo("Redeem a gift").click("Redeem a gift")
                .click("Cash gift").type("Gift code", "GIFT99").click("Redeem")
            assertTrue(host.texts().toString(), "We couldn't find a gift with that code. Check the code and try again." in host.texts())

            host.type("Gift code", "gift25").click("Redeem")
            assertTrue(host.texts().toString(), listOf("25.00", "From Grandma Rose", "Happy birthday!").all { it in host.texts() })
            assertEquals(BigDecimal("42.50"), sam.balance)
            host.click("Choose a child")
            assertTrue(host.readsInOrder("Who is this gift for?", "Sam", "Alex"))
            host.click("Sam").click("Send to their account")
            assertEquals(BigDecimal("67.50"), sam.balance)
            assertNotNull(backend.families.gifts.single().claimedDate)
            host.launch("greenlightme://spend/dashboard?child_id=1002")
            assertTrue(host.texts().toString(), "\$67.50" in host.texts())
        } finally {
            host.close()
        }
    }
}
