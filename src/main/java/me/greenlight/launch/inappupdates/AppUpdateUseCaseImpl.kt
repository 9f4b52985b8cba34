/*
 * Decides whether the app should offer a Play in-app update, and which kind. checkUpdateStatus
 * first checks a feature toggle, then awaits the Play Core update info. When an update is
 * available, it reads a JSON priority list from Firebase Remote Config. The highest priority among
 * entries newer than the installed version code selects Immediate or Flexible. Flexible also
 * requires that type to be allowed and the installed version to be at least 60 days stale. Any
 * other outcome, including config that fails to parse, yields Unavailable.
 */
package me.greenlight.launch.inappupdates

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.utils.GLLog
import me.greenlight.domain.util.BuildConfigProvider
import me.greenlight.featuretoggle.delegates.CoreFeatureToggleRegistrar
import me.greenlight.launch.inappupdates.AppUpdateUseCase.UpdateStatus
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider

class AppUpdateUseCaseImpl @Inject constructor(
    private val updateManager: AppUpdateManager,
    private val gsonBuilder: GsonBuilder,
    private val featureToggleProvider: FeatureToggleProvider,
    private val buildConfigProvider: BuildConfigProvider
) : AppUpdateUseCase {

    companion object {
        private const val TAG = "InAppUpdates"
        private const val KEY_RELEASE_UPDATE_PRIORITY = "releaseUpdatePriority"
        /**
         * Flexible updates are offered only once the installed version is at least this many days
         * old, by Play's staleness count.
         */
        private const val DAYS_FOR_FLEXIBLE_UPDATE = 60
        /**
         * Priority values from Remote Config; anything above IMMEDIATE is clamped down to it, and
         * any value other than these two results in Unavailable.
         */
        private const val FLEXIBLE = 1
        private const val IMMEDIATE = 2
    }

    @ExcludeFromGeneratedCoverageReport
    override suspend fun checkUpdateStatus(): UpdateStatus {
        if (featureToggleProvider.isFeatureToggleEnabled(CoreFeatureToggleRegistrar.inAppUpdate).not()) {
            return UpdateStatus.Unavailable
        }

        val info = updateManager.appUpdateInfo.await()
        return when (info.updateAvailability()) {
            UpdateAvailability.UPDATE_AVAILABLE -> {
                // Config that fails to parse ends the check as Unavailable instead of throwing.
                val updatePriorities = getUpdatePriorities() ?: return UpdateStatus.Unavailable
                val mostImportantUpdatePriority = getMostImportantUpdatePriority(updatePriorities)
                // Unknown staleness becomes -1, so it can never reach the 60-day threshold.
                val stalenessDays = info.clientVersionStalenessDays() ?: -1
                when {
                    mostImportantUpdatePriority == FLEXIBLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) && stalenessDays >= DAYS_FOR_FLEXIBLE_UPDATE -> UpdateStatus.Flexible(info)
                    mostImportantUpdatePriority == IMMEDIATE && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) -> UpdateStatus.Immediate(info)
                    else -> UpdateStatus.Unavailable
                }
            }
            else -> UpdateStatus.Unavailable
        }
    }

    @ExcludeFromGeneratedCoverageReport
    private fun getUpdatePriorities(): UpdatePriorities? {
        val configString = FirebaseRemoteConfig.getInstance().getString(KEY_RELEASE_UPDATE_PRIORITY)
        return try {
            gsonBuilder.create().fromJson(configString, UpdatePriorities::class.java)
        } catch (e: JsonSyntaxException) {
            GLLog.e(TAG,"Error parsing update priorities from Firebase Remote Config with key '$KEY_RELEASE_UPDATE_PRIORITY'")
            null
        }
    }

    /**
     * Example: with build versionCode 100 and entries (101,1), (102,3), (99,2), the first two are
     * kept, priority 3 is picked and clamped to 2. With no newer entry the result is FLEXIBLE.
     */
    fun getMostImportantUpdatePriority(updatePriorities: UpdatePriorities): Int {
        return updatePriorities.updates
            .filter { it.versionCode > buildConfigProvider.versionCode }
            .maxByOrNull { it.inAppUpdatePriority }
            ?.inAppUpdatePriority?.coerceAtMost(IMMEDIATE) ?: FLEXIBLE
    }

    // Suspends until the Play Core task completes, returning its result or throwing its exception
    @ExcludeFromGeneratedCoverageReport
    private suspend fun <T> Task<T>.await(): T {
        // A task that has already finished is answered at once, without registering a listener.
        if (isComplete) {
            val e = exception
            return if (e == null) result else throw e
        }
        return suspendCancellableCoroutine { cont ->
            addOnCompleteListener {
                val e = exception
                if (e == null) cont.resume(result) else cont.resumeWithException(e)
            }
        }
    }
}
