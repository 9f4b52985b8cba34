package me.greenlight.movemoney.v2.sendmoney

import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import backend.Backend
import java.io.File
import java.math.BigDecimal
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(AppTestRunner::class)
class SendMoneyWithNoteAndPictureTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Pat sends Sam ten dollars with a note and a picture from the gallery`() {
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "chores.jpg")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The device is online, so the note's box loads the uploaded picture over the network.
        val app = RuntimeEnvironment.getApplication()
        val network = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").click("Send money").click("Send")
            assertTrue(host.texts().toString(), "Choose an amount" in host.texts())

            // The note's field follows the screen's Done button.
            host.click("OK").click("Add a note").type("Done", "Great job on the chores!").click("Done")
                .tapTagged("moveMoney:addImage").click("Choose a picture").pickImage(photo)
            assertTrue(host.texts().toString(), "Remove picture" in host.texts())
            // The picture is shown from the stand-in's address, as it was uploaded.
            assertTrue(coil.Coil.imageLoader(app).memoryCache!!.keys.any { "comment-images/" in it.key })
            host.click("Done").click("$10").click("Send")

            val family = backend.families.families.first()
            val sent = family.transfers.single()
            assertEquals("Great job on the chores!", sent.note)
            assertTrue(family.noteImages[sent.imageUuid].orEmpty().isNotEmpty())
            assertEquals(BigDecimal("52.50"), backend.families.personWithCredentials("samrivera")!!.balance)
            assertTrue(host.seen.toString(), host.seen.any { "You sent $10.00 to Sam" in it })
        } finally {
            host.close()
        }
    }
}
