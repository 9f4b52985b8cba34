/*
 * Wipes local account state on logout, one step after another inside a single suspend function. It
 * builds a LogoutReason, tells the safety profile repository about the logout on the IO
 * dispatcher, then resets settings and clears trips data, access tokens and stored credentials. It
 * also disables password auth, deletes the cache directory and prunes encrypted shared prefs down
 * to the safety setup flags. sessionHandler.logout() runs last, and an exception from any earlier
 * step skips the steps after it.
 */
package me.greenlight.launch.logout

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.arch.auth.credentials.LogoutReason
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.authentication.v2.AccessTokenVault
import me.greenlight.platform.foundation.SessionHandler
import me.greenlight.platform.refresh.biometric.DeviceAuthentication
import me.greenlight.safety.drivinginsights.repository.TripsRepository
import me.greenlight.safety.profile.repository.SafetyProfileRepository

@ExcludeFromGeneratedCoverageReport
class LogoutUseCaseImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val settings: Settings,
    private val safetyProfileRepository: SafetyProfileRepository,
    private val tripsRepository: TripsRepository,
    private val sessionHandler: SessionHandler,
    private val accessTokenVault: AccessTokenVault,
    private val credentialsStorage: CredentialsStorage,
    private val deviceAuthentication: DeviceAuthentication,
    @Named("encrypted_shared_prefs") val sharedPrefs: SharedPreferences,
    private val schedulersProvider: SchedulersProvider
) : LogoutUseCase {

    override suspend fun logout(logoutType: LogoutReason.Type, logoutDescription: String?) {
        // The LogoutReason is built through its fromBundle factory, and the description key is
        // written only when it is non-null.
        val logoutBundle = Bundle().apply {
            putString("type", logoutType.v)
            logoutDescription?.let { putString("description", it) }
        }
        val logoutReason = LogoutReason.fromBundle(logoutBundle)

        // Explicitly converting to Coroutine Dispatcher from RxJava Scheduler.
        withContext(schedulersProvider.io().asCoroutineDispatcher()) {
            // Only this call is moved to the IO dispatcher, and the remaining steps run on the
            // caller's coroutine context.
            safetyProfileRepository.updateProfileForLogout()
        }

        settings.setHasSeenSetUpBiometricAtLaunch(false)
        settings.setIsChildSocialProfileEnabled(false)
        settings.setChildSocialProfileUrl("")
        tripsRepository.clearTripsData()

        accessTokenVault.clear()
        credentialsStorage.clear(logoutReason)
        deviceAuthentication.setPasswordAuthEnabled(false)

        // Deletes the whole cache directory, including subfolders, and the Boolean result is
        // ignored.
        context.cacheDir.deleteRecursively()
        // Keep only the safety setup completion flags across logout
        with(sharedPrefs.all.filterKeys {
            it.startsWith("sos_setup_completed_") ||
                it.startsWith("fls_setup_completed_") ||
                it.startsWith("dr_setup_completed_")
        }) {
            with(sharedPrefs.edit()) {
                clear()
                // An Editor performs clear() before its puts at commit time, so the kept keys are
                // written back. A non-Boolean value under a kept prefix is stored as false.
                forEach { (key, value) -> putBoolean(key, value as? Boolean ?: false) }
                // apply() writes to disk asynchronously, so the prefs may still be flushing when
                // sessionHandler.logout() runs.
                apply()
            }
        }

        sessionHandler.logout()
    }
}
