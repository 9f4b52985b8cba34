/*
 * Performs the same sequential sync as FeatureToggleSyncWorker, but only for loaders whose
 * requireAuthentication is false. Loaders that need authentication are skipped. The first
 * remaining loader that returns false stops the loop and fails the work. If no loader qualifies,
 * the work succeeds.
 */
package me.greenlight.platform.featuretoggle

import android.content.Context
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import org.json.JSONException

class UnauthenticatedFeatureToggleSyncWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted private val workerParams: WorkerParameters,
    @Named("featureToggleNotificationChannelID") private val channelID: String,
    @Named("featureToggleNotificationIcon") private val notificationIcon: Int,
    @Named("featureToggleDispatcher") private val dispatcher: CoroutineDispatcher,
    private val featureToggleWorkers: Set<@JvmSuppressWildcards FeatureToggleCoroutineWorker>
) : BaseFeatureToggleSyncWorker(context, workerParams, channelID, notificationIcon, dispatcher) {
    @Throws(JSONException::class)
    override suspend fun fetchFeatureToggles(): Result {
        // filterNot builds a new list for iteration, and the injected set itself is left
        // unchanged.
        featureToggleWorkers.filterNot { it.requireAuthentication }
            .forEach { worker ->
                if (!worker.loadFeatureToggles()) {
                    return Result.failure()
                }
            }
        return Result.success()
    }
}
