package me.greenlight.inappmessaging.braze

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import backend.Backend
import com.braze.models.inappmessage.InAppMessageHtml
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.inappmessaging.braze.BrazeCustomUrlActionListener.Companion.ARG_SHARE_IMAGE
import me.greenlight.inappmessaging.braze.BrazeCustomUrlActionListener.Companion.ARG_SHARE_LINK
import me.greenlight.inappmessaging.braze.BrazeCustomUrlActionListener.Companion.ARG_SHARE_MESSAGE
import me.greenlight.inappmessaging.braze.BrazeCustomUrlActionListener.Companion.ARG_SHARE_SUBJECT
import me.greenlight.inappmessaging.braze.BrazeCustomUrlActionListener.Companion.SHARE_BUTTON_PLACEHOLDER_URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class ShareFromInAppMessageTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    /** The in-app message's page: a tap on its share button hands the app the button's link, as the messaging SDK does. */
    private fun AppHost.tapShare(extras: Map<String, String>): AppHost {
        val message = InAppMessageHtml().apply { this.extras = extras }
        BrazeInAppMessageManager.getInstance().htmlInAppMessageActionListener.onOtherUrlAction(message, SHARE_BUTTON_PLACEHOLDER_URL, Bundle())
        return settle()
    }

    @Test
    fun `the share button of an in-app message shares its words, link and image through the share sheet`() {
        val host = AppHost().installApp("com.example.messages", Intent.ACTION_SEND, "image/jpeg").launch()
            .signIn("patrivera", "Parent-Pass-1")
        try {
            val share = mapOf(
                ARG_SHARE_SUBJECT to "Join us", ARG_SHARE_MESSAGE to "Our family's money app:",
                ARG_SHARE_LINK to "https://share.cards.example/pat", ARG_SHARE_IMAGE to "https://share.cards.example/share-images/family-money.svg",
            )
            // A campaign without its referral link opens no share sheet.
            host.tapShare(share - ARG_SHARE_LINK)
            assertTrue(host.sent.toString(), host.sent.isEmpty())

            host.tapShare(share)
            val sheet = host.sent.single { it.action == Intent.ACTION_CHOOSER }
            @Suppress("DEPRECATION") val sent = sheet.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals("Our family's money app: https://share.cards.example/pat", sent.getStringExtra(Intent.EXTRA_TEXT))
            @Suppress("DEPRECATION") val image = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
            val drawn = RuntimeEnvironment.getApplication().contentResolver.openInputStream(image)!!.reader().readText()
            assertTrue(drawn, "family money" in drawn)
        } finally {
            host.close()
        }
    }
}
