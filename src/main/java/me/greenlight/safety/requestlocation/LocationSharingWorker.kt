/*
 * Runs a periodic WorkManager job for one user that builds a synthetic location request, checks it
 * with LocationCaptureValidator and, when it is valid, starts sharing through LocationShareAction.
 * The companion enqueues unique periodic work named after the user id and tagged with a common
 * tag. It cancels that work either by the user's unique name or, for all users, by the tag. doWork
 * cancels this user's work on lasting failures and only logs other failures. The nested Hilt
 * module supplies the dispatcher and the action that starts the foreground service.
 */
package me.greenlight.safety.requestlocation

import android.content.Context
import android.os.Bundle
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.Operation
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Provides
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.greenlight.platform.refresh.PushNotificationConstants.PushNotificationPropertyKey
import me.greenlight.platform.refresh.util.toBundle
import me.greenlight.safety.core.toggle.SafetyFeatureToggle
import me.greenlight.safety.familylocationsharing.analytics.BackgroundViewCaptureLocationSource
import timber.log.Timber

/**
 * Periodically initiates a location capture by calling [LocationShareAction],
 * which starts [FamilyLocationSharingForegroundService]. This work is cancelled if the requested
 * user differs from the logged in one, if the location sharing feature is turned off, if data is
 * missing or if the user credentials are no longer valid.
 *
 * The period interval is determined by the `safetyLocationPeriodicPushIntervalDurationMins`
 * in Remote Config.
 */
class LocationSharingWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted private val params: WorkerParameters,
    private val locationCaptureValidator: LocationCaptureValidator,
    private val safetyFeatureToggle: SafetyFeatureToggle,
    @Named("locationSharingDispatcher") private val dispatcher: CoroutineDispatcher,
    private val shareLocation: LocationShareAction
) : CoroutineWorker(context, params) {

    companion object {
        private const val WORK_PREFIX = "LocationSharingWorker"
        /**
         * Every request carries this tag, so cancelAllLocationSharingWork can remove the work of
         * any user.
         */
        const val WORK_TAG = "$WORK_PREFIX"
        /**
         * Passed as the location request id, so the validator's request id check always finds a
         * value for periodic runs.
         */
        const val REQUEST_ID = "PeriodicLocationPush"
        private const val USER_ID_PARAM_NAME = "user_id"
        private const val DEFAULT_LOCATION_SHARING_INTERVAL_MINS = 15L

        /**
         * Discards the Operation returned by enqueueWorkIfNeeded, so callers cannot observe when
         * the enqueue completes.
         */
        internal fun registerWorkIfNeeded(
            workManager: WorkManager,
            userId: Int
        ) {
            enqueueWorkIfNeeded(workManager, userId)
        }

        fun enqueueWorkIfNeeded(
            workManager: WorkManager,
            userId: Int
        ): Operation {
            val logMsg = "Scheduled periodic location sharing"
            Timber.d(logMsg)

            // Remote Config returns 0 for a key with no value, and 0 selects the 15 minute
            // fallback; for example, a configured 30 gives a 30 minute period.
            val defaultInterval = FirebaseRemoteConfig.getInstance()
                .getLong("safetyLocationPeriodicPushIntervalDurationMins")

            val interval = if (defaultInterval == 0L) {
                DEFAULT_LOCATION_SHARING_INTERVAL_MINS
            } else {
                defaultInterval
            }

            // Under KEEP, an existing work item with the same name is left as it is and the new
            // request is dropped, so a changed interval only applies after that work is cancelled.
            return workManager.enqueueUniquePeriodicWork(
                workName(userId),
                ExistingPeriodicWorkPolicy.KEEP,
                PeriodicWorkRequestBuilder<LocationSharingWorker>(
                    interval,
                    TimeUnit.MINUTES
                )
                    .addTag(WORK_TAG)
                    .setInputData(workDataOf(USER_ID_PARAM_NAME to userId))
                    .build()
            )
        }

        /**
         * Cancels only this user's unique work, leaving periodic work registered for other user
         * ids.
         */
        private fun cancelWork(context: Context, userId: Int) {
            WorkManager.getInstance(context.applicationContext).cancelUniqueWork(workName(userId))
            Timber.d("Cancelled periodic location sharing for the user")
        }

        internal fun cancelAllLocationSharingWork(context: Context) {
            WorkManager.getInstance(context.applicationContext).cancelAllWorkByTag(WORK_TAG)
            Timber.d("Cancelled all periodic location sharing work")
        }

        /**
         * For example, user id 42 gives "LocationSharingWorker_for_42"; enqueue and cancelWork
         * both rely on this exact name to match.
         */
        fun workName(userId: Int) = "${WORK_PREFIX}_for_$userId"
    }

    interface LocationShareAction {
        fun share(data: Bundle)
    }

    /**
     * Makes the worker run on the injected dispatcher, which the Hilt module sets to
     * Dispatchers.Default.
     */
    override val coroutineContext: CoroutineDispatcher
        get() = dispatcher

    override suspend fun doWork(): ListenableWorker.Result = withContext(dispatcher) {
        execute()
    }

    /**
     * Runs blocking code, because validate blocks on user initialization, so it relies on the
     * dispatcher to keep it off the main thread.
     */
    private fun execute(): ListenableWorker.Result {
        try {
            // -1 is the default for a missing input, and it is taken as a sign of malformed work,
            // so all location sharing work is cancelled, not just one user's.
            val userId = params.inputData.getInt(USER_ID_PARAM_NAME, -1)
            if (userId == -1) {
                Timber.d("UserId for periodic location sharing was not passed. Cancelling all work")
                cancelAllLocationSharingWork(context)
                return ListenableWorker.Result.failure()
            }

            val pushData = mapOf(
                PushNotificationPropertyKey.USER_ID.value to userId.toString(),
                PushNotificationPropertyKey.LOCATION_REQUEST_ID.value to REQUEST_ID
            )

            // Success starts sharing with the same map as a Bundle. The five listed failures stop
            // future runs for this user. Any other result, such as UserInitializationError, is
            // only logged, the work stays scheduled, and the run still reports success.
            when(val response = locationCaptureValidator.validate(pushData)) {
                is ValidationResult.Success ->  shareLocation.share(pushData.toBundle())
                is ValidationResult.Failure.DifferentUserId,
                is ValidationResult.Failure.FeatureNotActivated,
                is ValidationResult.Failure.MissingData,
                is ValidationResult.Failure.UserNotAuthenticated,
                is ValidationResult.Failure.InvalidSession -> { cancelWork(context, userId) }
                else -> {
                    Timber.w("Error to periodically send the location. Reason: $response")
                }
            }
        } catch (ex: Exception) {
            // Any exception thrown by validation or by starting the share is logged and turns this
            // run into a failure result.
            Timber.e(ex)
            return ListenableWorker.Result.failure()
        }

        return ListenableWorker.Result.success()
    }

    @dagger.Module
    @InstallIn(SingletonComponent::class)
    object Module {
        @Provides
        @Named("locationSharingDispatcher")
        fun provideWorkerDispatcher(): CoroutineDispatcher = Dispatchers.Default

        /**
         * Uses the application context, and tags the bundle with the PERIODIC_WORKER source before
         * starting the foreground service; addSource is reached through the service's companion
         * scope.
         */
        @Provides
        fun provideLocationSharingAction(@ApplicationContext context: Context): LocationShareAction =
            object : LocationShareAction {
                override fun share(data: Bundle) {
                    FamilyLocationSharingForegroundService.bindAndStartForeground(
                        context,
                        with(FamilyLocationSharingForegroundService) {
                            data.addSource(BackgroundViewCaptureLocationSource.PERIODIC_WORKER)
                        }
                    )
                }
            }
    }
}
