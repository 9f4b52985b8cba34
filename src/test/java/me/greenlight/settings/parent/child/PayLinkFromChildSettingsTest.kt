package me.greenlight.settings.parent.child

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import backend.Backend
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class PayLinkFromChildSettingsTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Pat turns on Sam's Pay Link in his settings and shares it, and its QR code's sheet shares it too`() {
        val family = backend.families.families.first()
        val app = RuntimeEnvironment.getApplication()
        val host = AppHost().launch()
        try {
            // The Pay Link toggle reaches the app at its start once someone is signed in.
            host.signIn("patrivera", "Parent-Pass-1").launch()
            host.click(app.getString(R.string.cd_open_settings)).click("Family").click("Sam Rivera")
            // Sam isn't in the app yet: his page offers the invitation and his Profile, not the rows of a login he hasn't got.
            assertTrue(host.texts().toString(), host.readsInOrder("Sam", "Invite them to the app", "Profile", "Refer friends") && "Change password" !in host.texts())
            val share = { host.activity.window.decorView.findViewById<TextView>(R.id.button_shareChildProfileLink) }
            // Sam's pay link is made off; it can't be shared until it is turned on.
            assertEquals(mapOf(1002 to false), family.payLinks)
            assertFalse(share().isEnabled)
            // The pay link loaded: its error's banner, inside the error's group, doesn't show.
            assertFalse(host.activity.window.decorView.findViewById<View>(R.id.warningBanner_greenlightPayErrorState).isShown)

            host.toggle("Pay Link")
            assertTrue(host.seen.toString(), host.seen.any { "Pay Link turned on" in it })
            assertEquals(mapOf(1002 to true), family.payLinks)
            assertTrue(share().isEnabled)
            assertFalse(host.texts().toString(), "Off" in host.texts())
            // The switch reads above the share button that it lets through.
            assertTrue(host.texts().toString(), host.readsInOrder("Pay Link", "Share Pay Link"))

            host.click("Share Pay Link")
            val text = host.sent.last().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)
            assertTrue(text, text!!.contains("https://share.cards.example/paylink/samrivera"))

            // His pay link's QR code, from its link: the sheet's share button shares the same link.
            host.launch("greenlightme://paylink-qr?user_id=1002")
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Pay Link", "Can't scan the code?", "Share Pay Link")))
            // The sheet is as wide as the phone: its title and its button have room.
            val sheet = ShadowDialog.getLatestDialog().window!!.decorView
            assertTrue(listOf(R.id.textView_paylinkQrCode_title, R.id.button_paylinkQrCode_share).all { sheet.findViewById<View>(it).width > 0 })
            // Its QR code, drawn by the app's Glide module, reads as his pay link.
            val qr = (sheet.findViewById<ImageView>(R.id.imageView_paylinkQrCode).drawable as BitmapDrawable).bitmap
            val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
            val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
            assertTrue(read, read.contains("https://share.cards.example/paylink/samrivera"))
            host.click("Share Pay Link")
            val shared = host.sent.last().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)
            assertTrue(shared, shared!!.contains("https://share.cards.example/paylink/samrivera") && host.sent.size == 2)
        } finally {
            host.close()
        }
    }
}
