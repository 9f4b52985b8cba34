package me.greenlight.inappmessaging.braze

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import backend.Backend
import com.braze.models.inappmessage.InAppMessageHtml
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.IInAppMessageViewWrapper
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.inappmessaging.braze.BrazeCustomUrlActionListener.Companion.ARG_SHARE_IMAGE
import me.greenlight.inappmessaging.braze.BrazeCustomUrlActionListener.Companion.ARG_SHARE_LINK
import me.greenlight.inappmessaging.braze.BrazeCustomUrlActionListener.Companion.ARG_SHARE_MESSAGE
import me.greenlight.inappmessaging.braze.BrazeCustomUrlActionListener.Companion.ARG_SHARE_SUBJECT
import me.greenlight.inappmessaging.braze.BrazeCustomUrlActionListener.Companion.SHARE_BUTTON_PLACEHOLDER_URL
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // a phone's screen, in touch mode: the shown message takes the focus
class ShareFromInAppMessageTest {

    companion object {
        /** Up before the app starts, as on a phone: Segment reads its project's settings (its Braze destination) then. */
        private lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun startServer() {
            backend = Backend.seeded().startHttps()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = backend.stop()
    }

    @Test
    fun `Pat's in-app message from Braze shares its words, link and image through the share sheet`() {
        val host = AppHost().installApp("com.example.messages", Intent.ACTION_SEND, "image/jpeg").launch()
            .signIn("patrivera", "Parent-Pass-1")
        try {
            // Braze's in-app message for Pat comes as her session opens: its page loads in a web view (pages aren't loaded
            // here, so the page's part is done through its WebViewClient, as a device's web view does), then it shows.
            val manager = BrazeInAppMessageManager.getInstance()
            val wrapper = BrazeInAppMessageManager::class.java.getDeclaredField("inAppMessageViewWrapper").apply { isAccessible = true }
            fun shows() {
                repeat(3) { if (wrapper.get(manager) == null) host.settle(3) }
                val page = ((wrapper.get(manager) as IInAppMessageViewWrapper).inAppMessageView as InAppMessageHtmlBaseView).messageWebView!!
                shadowOf(page).webViewClient.onPageFinished(page, shadowOf(page).lastLoadDataWithBaseURL.baseUrl)
                host.settle()
                assertTrue(host.texts().toString(), page.isShown && "Tell a friend" in host.texts())
            }
            shows()

            // The back button closes it (the shown message has the focus), and Pat's home is there; the campaign's message
            // comes again, as at its next trigger.
            val message = (wrapper.get(manager) as IInAppMessageViewWrapper).inAppMessage
            host.back()
            assertTrue(host.texts().toString(), "Tell a friend" !in host.texts() && "Hi, Pat" in host.texts())
            manager.addInAppMessage(message)
            shows()

            // A campaign without its referral link opens no share sheet.
            val incomplete = InAppMessageHtml().apply { extras = mapOf(ARG_SHARE_SUBJECT to "Join us", ARG_SHARE_MESSAGE to "Our family's money app:") }
            manager.htmlInAppMessageActionListener.onOtherUrlAction(incomplete, SHARE_BUTTON_PLACEHOLDER_URL, Bundle())
            host.settle()
            assertTrue(host.sent.toString(), host.sent.isEmpty())

            // The page's share button goes to the app's share address.
            host.pageGoesTo(SHARE_BUTTON_PLACEHOLDER_URL)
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
