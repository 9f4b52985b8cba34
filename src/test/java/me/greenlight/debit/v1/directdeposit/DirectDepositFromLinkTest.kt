package me.greenlight.debit.v1.directdeposit

import android.content.ClipboardManager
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
    fun `Pat copies Sam's account number for direct deposit and opens the employer's form`() {
        val host = AppHost().launch()
        try {
            // The in-app direct deposit toggle reaches the app at its start once someone is signed in.
            host.signIn("patrivera", "Parent-Pass-1").launch()
            host.launch("greenlightme://direct-deposit?user_id=1002")
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Direct deposit", "Sam", "Routing number", "031101279", "840000001002")))

            host.click("Account number")
            val clip = host.activity.getSystemService(ClipboardManager::class.java).primaryClip
            assertEquals("840000001002", clip?.getItemAt(0)?.text.toString())
            assertTrue(host.seen.toString(), host.seen.any { "Sam's account number copied" in it })

            host.click("Form for an employer")
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Direct deposit form", "Download")))
        } finally {
            host.close()
        }
    }
}
