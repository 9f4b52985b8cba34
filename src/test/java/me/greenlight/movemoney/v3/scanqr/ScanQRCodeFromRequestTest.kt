package me.greenlight.movemoney.v3.scanqr

import android.content.Intent
import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.ui.component.TopNavBarTestTag
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ScanQRCodeFromRequestTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Alex shows the QR code of his pay link from the request screen and shares the link`() {
        val host = AppHost().launch()
        try {
            host.signIn("alexrivera", "Alex-Pass-9").launch("greenlightme://money-movement/request-transfer")
                .tapTagged(TopNavBarTestTag.icon)
            assertTrue(host.texts().toString(), "Scan to pay Alex" in host.texts())

            host.click("Share link")
            @Suppress("DEPRECATION")
            val shared = host.sent.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals("https://share.cards.example/paylink/${backend.families.personWithCredentials("alexrivera")!!.user.username}",
                shared.getStringExtra(Intent.EXTRA_TEXT))
        } finally {
            host.close()
        }
    }
}
