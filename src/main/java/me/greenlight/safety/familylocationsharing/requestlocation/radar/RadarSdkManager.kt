/*
 * Ties the Radar SDK to app startup and the user session as a singleton. configure initializes
 * Radar with the application context and the publishable key from RadarCredentials. onLogin and
 * onUpdateUserProperties set Radar's user id to the session user's id, and onLogout sets it to -1.
 */
package me.greenlight.safety.familylocationsharing.requestlocation.radar

import android.app.Application
import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import io.radar.sdk.Radar
import javax.inject.Inject
import javax.inject.Singleton
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.arch.ApplicationConfig
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.foundation.SessionHandler
import me.greenlight.platform.sessionhandler.SessionHandlerImpl

@Singleton
@ExcludeFromGeneratedCoverageReport
class RadarSdkManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val radarCredentials: RadarCredentials
) : ApplicationConfig, SessionHandlerImpl.SessionDelegate {

    companion object {
        const val TAG = "RadarSdkManager"
    }

    override fun configure(application: Application) {
        Radar.initialize(
            context,
            radarCredentials.getPublishableAPIKey()
        )
    }

    /**
     * Login reuses the property-update path, so both set the same id.
     */
    override fun onLogin(userPayload: SessionHandler.UserPayload) {
        onUpdateUserProperties(userPayload)
        GLLog.d(TAG, "Radar userId after login ${Radar.getUserId()}")
    }

    override fun onLogout() {
        // -1 is the value RadarLocationTrackingManager.startTracking reads as no valid id and
        // replaces with the identity's id.
        Radar.setUserId("-1")
        GLLog.d(TAG, "Radar userId after logout ${Radar.getUserId()}")
    }

    override fun onUpdateUserProperties(userPayload: SessionHandler.UserPayload) {
        Radar.setUserId(userPayload.id.toString())
    }
}
