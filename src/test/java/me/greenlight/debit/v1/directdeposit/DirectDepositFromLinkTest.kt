package me.greenlight.debit.v1.directdeposit

import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class DirectDepositFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Pat copies Sam's account number for direct deposit and downloads the employer's form`() {
        val host = AppHost().launch()
        try {
            // The in-app direct deposit toggle reaches the app at its start once someone is signed in.
            host.signIn("patrivera", "Parent-Pass-1").launch()
            host.launch("greenlightme://direct-deposit?user_id=1002")
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Direct deposit", "Sam", "Routing number", "031101279", "840000001002")))
            assertTrue(host.readsInOrder("Direct deposit", "How to set up direct deposit", "Routing number", "031101279", "Account number", "840000001002", "Form for an employer", "Direct deposit FAQ"))
            assertTrue(host.readsInOrder("Routing number", "Copy", "031101279")) // Copy at its row's end, level with the number, not under it
            assertEquals(emptyList<Pair<String, String>>(), host.overlaps())

            host.click("Account number")
            val clip = host.activity.getSystemService(ClipboardManager::class.java).primaryClip
            assertEquals("840000001002", clip?.getItemAt(0)?.text.toString())
            assertTrue(host.seen.toString(), host.seen.any { "Sam's account number copied" in it })

            host.click("Form for an employer")
            assertEquals(host.texts().toString(), listOf("Direct deposit form", "Download the form", "Fill in your child's name and address",
                "Give it to your child's employer", "Download"), host.texts().dropWhile { it != "Direct deposit form" }.filter { it != "Optional: fill it in and hand it to the employer" })

            // The form is fetched from the stand-in, rendered, and handed to the share sheet as a PDF.
            host.click("Download")
            val share = host.sent.last().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals("application/pdf", share.type)
            val form = host.activity.contentResolver.openInputStream(share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!)!!
            assertTrue(form.use { it.readBytes().decodeToString() }.contains("Routing number: 031101279"))
        } finally {
            host.close()
        }
    }
}
