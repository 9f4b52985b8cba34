/*
 * Initialises Firebase for the app and starts a fetch of remote config values, activating them
 * once fetched; the outcome is only logged. The calls are asynchronous, so configure returns
 * before any fetched values are available.
 */
package me.greenlight.config

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import me.greenlight.platform.arch.ApplicationConfig
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import timber.log.Timber

/**
 * Config for Firebase remote config
 */
@ExcludeFromGeneratedCoverageReport
class GreenlightFirebaseRemoteConfig : ApplicationConfig {


    override fun configure(application: Application) {
        // FirebaseApp has to be initialised before getInstance can return a remote config
        // instance.
        FirebaseApp.initializeApp(application)

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // 3600 seconds allows at most one network fetch per hour; calls made sooner are served
        // from the cached values.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()

        remoteConfig.setConfigSettingsAsync(configSettings)

        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Timber.tag("GreenlightFirebaseRemoteConfig").d("Remote config has been fetched and activated.")
                } else {
                    Timber.tag("GreenlightFirebaseRemoteConfig").d("Remote config has already been fetched and activated.")
                }
            }
    }
}
