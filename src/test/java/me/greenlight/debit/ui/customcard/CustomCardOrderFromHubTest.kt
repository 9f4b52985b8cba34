package me.greenlight.debit.ui.customcard

import backend.Backend
import java.util.Base64
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.core.data.State
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class CustomCardOrderFromHubTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent orders a custom card with a photo through the card-order pages`() {
        val host = AppHost().launch()
        val sam = backend.families.personWithCredentials("samrivera")!!
        val photo = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3)
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://debit/settings?childId=1002")
            host.scrollTo("Order a new card").click("Order a new card")
            assertTrue(host.texts().toString(), "Make it one of a kind" in host.texts())
            host.click("Create card")

            // The order pages: a custom card needs its photo; with it, the card is ordered.
            val address = "street_address=12+Elm+Street&city=Springfield&state=IL&postal_code=62701&shipping=standard"
            assertEquals("Add a photo for the custom card", host.submitPage(address))
            assertEquals(5002, sam.user.card!!.id)
            val order = host.submitPage("$address&photo=" + Base64.getUrlEncoder().encodeToString(photo))
            host.pageCalls("android", "orderComplete", order)
            assertEquals(State.PENDING, sam.user.card!!.state)
            assertArrayEquals(photo, sam.debitCard!!.photo)

            host.launch("greenlightme://debit/settings?childId=1002")
            assertTrue(host.texts().toString(), "Sam's new card is being made" in host.texts())
        } finally {
            host.close()
        }
    }
}
