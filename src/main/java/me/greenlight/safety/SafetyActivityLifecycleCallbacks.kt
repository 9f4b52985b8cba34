/*
 * Activity lifecycle hook that saves a fresh safety session id on each activity start. After the
 * start, for signed-in users, it runs the safety sync on a background coroutine: profile update,
 * location tracking, trip refresh and a one-time default-settings setup. Each step catches and
 * logs its own exceptions, so one failure doesn't stop the steps after it. Location subscriptions
 * collect in one shared CompositeDisposable that is cleared whenever any activity is destroyed.
 */
package me.greenlight.safety

import android.app.Activity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.arch.util.activity.EmptyActivityLifecycleCallbacks
import me.greenlight.platform.authentication.v2.AccessTokenVault
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter
import me.greenlight.safety.core.preferences.SafetySharedPreferences
import me.greenlight.safety.drivinginsights.update.UpdateTripsUseCase
import me.greenlight.safety.familylocationsharing.requestlocation.LocationTrackingManager
import me.greenlight.safety.profile.repository.SafetyProfileRepository

class SafetyActivityLifecycleCallbacks @Inject constructor(
    private val safetyProfileRepository: SafetyProfileRepository,
    private val safetyFeatureStatusReporter: SafetyFeatureStatusReporter,
    private val locationTrackingManager: LocationTrackingManager,
    private val updateTripsUseCase: UpdateTripsUseCase,
    private val safetySharedPreferences: SafetySharedPreferences,
    private val safetyRepository: SafetyRepository,
    private val credentialsStorage: CredentialsStorage,
    private val accessTokenVault: AccessTokenVault,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val logger: GLLog = GLLog,
) : EmptyActivityLifecycleCallbacks() {
    /**
     * Holds the location-tracking subscriptions; cleared in onActivityDestroyed.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Runs after the activity's start callbacks, so the session id from onActivityStarted is
     * already saved when the sync begins.
     */
    override fun onActivityPostStarted(activity: Activity) {
        super.onActivityStarted(activity)
        performSafetyTasks()
    }

    /**
     * Can also be called directly. It returns at once when neither auth check passes; otherwise
     * the four steps run one after another on the dispatcher, which is IO by default.
     */
    fun performSafetyTasks() {
        if (!isAuthenticated()) {
            return
        }
        CoroutineScope(coroutineDispatcher).launch {
            updateSafetyProfile()
            updateSafetyLocation()
            updateSafetyTrips()
            updateProfileToPopulateDefaultSettings()
        }
    }

    override fun onActivityStarted(activity: Activity) {
        super.onActivityStarted(activity)
        // A new random UUID is saved on every activity start, so moving between activities yields
        // a new session id each time.
        safetySharedPreferences.saveSafetySessionId(UUID.randomUUID().toString())
    }

    private suspend fun updateSafetyProfile() {
        try {
            safetyProfileRepository.updateProfile()
        } catch (ex: Exception) {
            logger.d(TAG, "Failed to patch the profile")
        }
    }

    private fun updateSafetyLocation() {
        // Location work is skipped unless family location sharing is activated.
        if (safetyFeatureStatusReporter.statusOf(SafetyFeature.FAMILY_LOCATION_SHARING).isNotActivated) return

        try {
            // The trackLocation stream gets handlers that only log, and its subscription is kept
            // for clearing. startTracking is then called as a separate step.
            locationTrackingManager
                .trackLocation()
                .subscribe({
                    logger.d(TAG, "Track location Successful")
                }, {
                    logger.e(TAG, "Track location failed = $it")
                }).addTo(compositeDisposable)
            locationTrackingManager.startTracking()
        } catch (ex: Exception) {
            logger.d(TAG, "Failed to track location")
        }
    }

    private suspend fun updateSafetyTrips() {
        // Trips are refreshed only when driving reports are activated.
        if (safetyFeatureStatusReporter.statusOf(SafetyFeature.DRIVING_REPORTS).isNotActivated) return

        try {
            updateTripsUseCase()
        } catch (ex: Exception) {
            logger.d(TAG, "Failed to update trips")
        }
    }

    private suspend fun updateProfileToPopulateDefaultSettings() {
        try {
            // Once the flag is stored, the whole method returns early. Before the settings call, a
            // profile update runs so the backend can fill in defaults, as the log message states;
            // if it fails, the settings call is skipped.
            if (safetySharedPreferences.isDefaultSettingSetupCallMade) return
            safetyProfileRepository.updateProfile()
        } catch (ex: Exception) {
            logger.d(TAG, "Failed to patch the profile for BE to set the default settings")
            return
        }

        try {
            // blockingGet waits for the Rx call inside the coroutine. The flag is saved only after
            // that call succeeds, so a failure means the setup is tried again on the next start.
            safetyRepository.updateSettingSetup().blockingGet()
            safetySharedPreferences.setDefaultSettingSetupCallMade()
        } catch (ex: Exception) {
            logger.d(TAG, "Failed to patch the profile for BE to set the default settings")
        }
    }

    /**
     * Either v1 credentials or a v2 token is enough. Both are always checked and logged, with no
     * short-circuit between them.
     */
    private fun isAuthenticated(): Boolean {
        val v1Authenticated = credentialsStorage.credentials().authenticated()
        GLLog.i(TAG, "user is ${if (v1Authenticated) "" else "not "}v1Authenticated")
        val v2Authenticated = accessTokenVault.tokenInfo() != null
        GLLog.i(TAG, "user is ${if (v2Authenticated) "" else "not "}v2Authenticated")
        return v1Authenticated || v2Authenticated
    }

    override fun onActivityDestroyed(activity: Activity) {
        // clear, unlike dispose, leaves the CompositeDisposable usable, so later starts can add
        // new subscriptions to it.
        compositeDisposable.clear()
        super.onActivityDestroyed(activity)
    }

    companion object {
        const val TAG: String = "SafetyActivityLifecycleCallbacks"
    }
}
