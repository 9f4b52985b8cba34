package me.greenlight.settings.parent.profile

import android.graphics.Bitmap
import backend.Backend
import java.io.File
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.R
import me.greenlight.ShadowCropperGpu
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(instrumentedPackages = ["com.canhub.cropper"], shadows = [ShadowCropperGpu::class])
class ProfilePhotoFromSettingsTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Pat picks a photo from her gallery, crops it and it becomes her profile photo, then she deletes it (after once thinking better of it)`() {
        val pat = backend.families.personWithCredentials("patrivera")!!
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "pat.jpg")
        photo.outputStream().use { Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val host = AppHost().launch().signIn("patrivera", "Parent-Pass-1").click(app.getString(R.string.cd_open_settings))
        try {
            host.click("Change photo").answerPermissions(true).pickImageFromChooser(photo).menu("Crop")
            assertTrue(host.seen.toString(), host.seen.any { it.trim() == "Photo updated" } && "PR" !in host.texts())
            assertEquals("https://share.cards.example/avatars/${pat.id}", pat.avatar)

            host.click("Change photo").click("Delete photo").click("Cancel")
            assertTrue(host.texts().toString(), "PR" !in host.texts() && pat.avatar != null)
            host.click("Change photo").click("Delete photo").click("Delete")
            assertTrue(host.seen.toString(), host.seen.any { it.trim() == "Photo deleted" } && "PR" in host.texts())
            assertEquals(null, pat.avatar)
        } finally {
            host.close()
        }
    }
}
