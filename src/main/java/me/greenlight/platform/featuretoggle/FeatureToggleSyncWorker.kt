/*
 * Syncs every injected toggle loader, whether or not it requires authentication, inside the base
 * worker's foreground job. Loaders run one after another in the set's iteration order. The first
 * loader that returns false fails the work, and the loaders after it are not run. An empty set
 * yields success.
 */
package me.greenlight.platform.featuretoggle

import android.content.Context
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import org.json.JSONException

class FeatureToggleSyncWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted private val workerParams: WorkerParameters,
    @Named("featureToggleNotificationChannelID") private val channelID: String,
    @Named("featureToggleNotificationIcon") private val notificationIcon: Int,
    @Named("featureToggleDispatcher") private val dispatcher: CoroutineDispatcher,
    private val featureToggleWorkers: Set<@JvmSuppressWildcards FeatureToggleCoroutineWorker>
) : BaseFeatureToggleSyncWorker(context, workerParams, channelID, notificationIcon, dispatcher) {
    @Throws(JSONException::class)
    override suspend fun fetchFeatureToggles(): Result {
        featureToggleWorkers.forEach {worker ->
            if (!worker.loadFeatureToggles()) {
                // A non-local return from the forEach lambda exits fetchFeatureToggles itself,
                // which stops the remaining loaders.
                return Result.failure()
            }
        }
        return Result.success()
    }
}
