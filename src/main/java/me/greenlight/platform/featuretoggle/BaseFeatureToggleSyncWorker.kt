/*
 * Runs feature-toggle synchronisation as a WorkManager coroutine job. The job first promotes
 * itself to the foreground with an ongoing notification, then hands the loading to a subclass's
 * fetchFeatureToggles. The companion enqueues work under one unique name with the KEEP policy, so
 * enqueueing again while a sync is pending or running is ignored. It also exposes that unique
 * work's status as LiveData. doWork switches to the injected dispatcher and turns any throwable
 * from either step into Result.failure.
 */
package me.greenlight.platform.featuretoggle

import android.app.Notification
import android.content.Context
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException

abstract class BaseFeatureToggleSyncWorker(
    private val context: Context,
    private val workerParams: WorkerParameters,
    private val channelID: String,
    @DrawableRes private val notificationIcon: Int,
    private val dispatcher: CoroutineDispatcher,
) : CoroutineWorker(context, workerParams) {

    companion object {
        private const val WORK_NAME = "synchronize_feature_toggles"

        fun enqueue(
            workManager: WorkManager,
            coroutineWorker: Class<out BaseFeatureToggleSyncWorker>
        ) {
            workManager.enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.KEEP,
                OneTimeWorkRequest.from(coroutineWorker))
        }

        /**
         * The list holds WorkInfo for every request under the shared unique name, whichever worker
         * subclass was enqueued.
         */
        fun getStatus(workManager: WorkManager): LiveData<List<WorkInfo>> {
            return workManager.getWorkInfosForUniqueWorkLiveData(WORK_NAME)
        }

        private const val NOTIFICATION_ID = 8675
        private const val NOTIFICATION_TITLE = "Fetching account data..."
    }

    private fun createNotification(): Notification {
        val builder = Notification.Builder(context)
            .setContentTitle(NOTIFICATION_TITLE)
            .setSmallIcon(notificationIcon)
            .setOngoing(true)

        // Notification channels exist only from API 26 (O), so older versions build the
        // notification without a channel ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(channelID)
        }

        return builder.build()
    }

    @VisibleForTesting
    internal fun createForegroundInfo(): ForegroundInfo {
        return ForegroundInfo(NOTIFICATION_ID, createNotification())
    }

    @Throws(JSONException::class)
    abstract suspend fun fetchFeatureToggles(): Result

    /**
     * The foreground step must come first. A subclass's fetch only runs once setForeground has
     * returned normally.
     */
    override suspend fun doWork(): Result = withContext(dispatcher) {
        // Mark the Worker as important
        try {
            setForeground(createForegroundInfo())
        } catch (throwable: Throwable) {
            // If promotion to the foreground fails, the fetch is skipped and the work fails at
            // once.
            return@withContext Result.failure()
        }

        return@withContext try {
            fetchFeatureToggles()
        } catch (throwable: Throwable) {
            // This includes the JSONException declared by fetchFeatureToggles, so a parsing error
            // surfaces as a failed Result rather than an exception.
            Result.failure()
        }
    }

    @Module
    object FeatureToggleSyncWorkerModule {
        /**
         * Supplies the dispatcher that both sync workers inject under this name and that doWork
         * runs on.
         */
        @Provides
        @Named("featureToggleDispatcher")
        fun provideWorkerDispatcher(): CoroutineDispatcher { return Dispatchers.IO }
    }
}
