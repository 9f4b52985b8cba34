package me.greenlight.settings.child.enableapp

import android.content.Intent
import android.view.View
import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.R
import me.greenlight.platform.core.data.NextRegisterStep
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class InviteChildFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Pat invites Sam, who doesn't use the app yet, by a text to his phone, after a number too short, and Alex from his settings`() {
        val sam = backend.families.personWithCredentials("samrivera")!!
        sam.user = sam.user.copy(nextRegisterStep = NextRegisterStep.CHILD_NON_APP_USER)
        val host = AppHost().launch().signIn("patrivera", "Parent-Pass-1").launch("greenlightme://enable-app")
        try {
            assertTrue(host.texts().toString(), host.readsInOrder("Let them use the app", "My kid doesn't have a phone", "Send an invitation") && host.overlaps().isEmpty())
            host.type("Sam's mobile number", "555010").click("Send an invitation")
            assertTrue(host.seen.toString(), host.seen.any { it.trim() == "Enter a 10-digit mobile number" })
            assertTrue(backend.families.outbox.none { it.link?.endsWith("/invite/child/${sam.id}") == true })

            host.type("Sam's mobile number", "5550109999").click("Send an invitation")
            assertTrue(host.texts().toString(), "Parent Wallet" in host.texts())
            assertEquals("5550109999", sam.user.phoneNumber)
            assertTrue(backend.families.outbox.any { it.to == "5550109999" && it.link!!.endsWith("/invite/child/${sam.id}") })

            // From Alex's settings, the invitation to the app goes out through the phone's own messaging app, with the link to get it.
            host.installApp("com.example.messages", Intent.ACTION_SEND, "text/plain")
                .click(RuntimeEnvironment.getApplication().getString(R.string.cd_open_settings)).click("Family").click("Alex Rivera")
                .click("Invite them to the app")
            assertTrue(host.activity.findViewById<View>(R.id.imageView_inviteChildQrCode_qrcode).run { isShown && width > 0 })
            host.click("Send an invitation")
            val shared = host.sent.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT)
            assertTrue(shared.toString(), shared!!.endsWith("https://greenlight.example/get-the-app"))
        } finally {
            host.close()
        }
    }
}
