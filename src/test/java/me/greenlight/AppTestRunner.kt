package me.greenlight

import android.app.Instrumentation
import android.provider.Settings
import javax.inject.Named
import keystore.AndroidKeyStore
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.internal.AndroidSandbox.TestEnvironmentSpec
import org.robolectric.internal.ShadowProvider
import org.robolectric.manifest.AndroidManifest
import org.robolectric.pluginapi.Sdk
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.pluginapi.config.ConfigurationStrategy
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * Robolectric as the app's host, the way a phone starts the app: the manifest's content providers (Firebase's and
 * androidx startup's initializers, merged from the libraries) are installed before `GreenlightApplication.onCreate`,
 * binding to the app's own services creates them and hands over their binder (Firebase sessions' lifecycle service),
 * the permissions that Android grants when the app is installed (the manifest's normal ones; the runtime ones stay
 * for the person to grant) are granted, the device has its ANDROID_ID and its key store (the stand-in in
 * stubs/keystore), and it plays the app's sounds.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(
    testClass,
    defaultInjector().bind(TestEnvironmentSpec::class.java, TestEnvironmentSpec(DeviceEnvironment::class.java)).build(),
)

class DeviceEnvironment(
    @Named("runtimeSdk") runtimeSdk: Sdk,
    @Named("compileSdk") compileSdk: Sdk,
    shadowProviders: Array<ShadowProvider>,
    plugins: Array<TestEnvironmentLifecyclePlugin>,
) : AndroidTestEnvironment(runtimeSdk, compileSdk, shadowProviders, plugins) {
    init {
        setInstallContentProviders(true)
        System.setProperty("robolectric.bindRealServices", "true")
        // As a phone's window manager does, a window (a dialog) takes the size it asks for and sits where its gravity
        // puts it, rather than at the screen's top left.
        System.setProperty("robolectric.windowManager.useRequestedSize", "true")
    }

    override fun setUpApplicationState(tmpDirName: String, config: ConfigurationStrategy.Configuration, manifest: AndroidManifest) {
        crash = null
        AndroidKeyStore.install()
        // As Android's runtime does, an exception that no one catches is the app's crash: it is logged and kept
        // (AppHost fails with it) instead of ending the JVM.
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            System.err.println("FATAL EXCEPTION: ${thread.name}")
            error.printStackTrace()
            crash = crash ?: error
        }
        super.setUpApplicationState(tmpDirName, config, manifest)
        // Android names the app's process after its package unless the manifest says otherwise (WorkManager runs
        // work only in that process).
        RuntimeEnvironment.getApplication().run {
            applicationInfo.run { processName = processName ?: packageName }
            // Every device has its ANDROID_ID (a 64-bit number in hex), which the app sends as its device id.
            Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "5eed0a11d1ce0042")
        }
        // The device plays any sound that the app gives its media player (each one lasts a second).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    override fun pickInstrumentation(): Instrumentation = super.pickInstrumentation().also {
        ShadowInstrumentation::class.java.getDeclaredMethod("grantPermissions", Array<String>::class.java)
            .apply { isAccessible = true }
            .invoke(Shadow.extract<ShadowInstrumentation>(it), INSTALL_TIME_PERMISSIONS)
    }

    companion object {
        /** The app's first crash in this test, if any. */
        @Volatile
        @JvmStatic
        var crash: Throwable? = null

        private val INSTALL_TIME_PERMISSIONS = arrayOf(
            "android.permission.INTERNET",
            "android.permission.ACCESS_NETWORK_STATE",
            "android.permission.WAKE_LOCK",
            "android.permission.FOREGROUND_SERVICE",
            "android.permission.FOREGROUND_SERVICE_LOCATION",
            "android.permission.RECEIVE_BOOT_COMPLETED",
            "android.permission.USE_BIOMETRIC",
            "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS",
        )
    }
}
