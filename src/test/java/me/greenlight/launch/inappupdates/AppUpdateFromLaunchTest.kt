package me.greenlight.launch.inappupdates

import backend.Backend
import com.google.android.play.core.appupdate.StoreAppUpdateManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class AppUpdateFromLaunchTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun `a newer version on the store asks for an immediate update, refused to the app's update dialog, then a flexible one downloaded and restarted`() {
        // The store has version 5300 (this build is 5258); the project's published priorities make it an immediate update.
        StoreAppUpdateManager.availableVersionCode = 5300
        FirebaseRemoteConfig.VALUES["releaseUpdatePriority"] = """{"updates":[{"versionCode":5300,"inAppUpdatePriority":2}]}"""
        var host = AppHost().launch().signIn("patrivera", "Parent-Pass-1").settle()
        try {
            assertTrue(host.texts().toString(), "Update available" in host.texts())
            host.click("No thanks")
            assertTrue(host.texts().toString(), app.getString(R.string.onboarding_welcome_update_app_title) in host.texts())
            host.click(app.getString(R.string.ok))
            assertEquals("market://details?id=me.greenlight", host.sent.single().dataString)
            host.close()

            // A flexible update, once the installed version is 90 days old: downloaded, then the app restarts into it.
            StoreAppUpdateManager.stalenessDays = 90
            FirebaseRemoteConfig.VALUES["releaseUpdatePriority"] = """{"updates":[{"versionCode":5300,"inAppUpdatePriority":1}]}"""
            host = AppHost().launch().settle()
            host.click("Update")
            assertTrue(host.texts().toString(), app.getString(R.string.in_app_update_downloaded) in host.texts())
            host.click(app.getString(R.string.in_app_update_restart))
            assertTrue(StoreAppUpdateManager.current!!.isInstallSplashScreenVisible)
        } finally {
            host.close()
        }
    }
}
