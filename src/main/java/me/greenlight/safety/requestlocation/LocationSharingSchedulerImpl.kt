/*
 * Implements LocationSharingScheduler by delegating to LocationSharingWorker's companion
 * functions. schedule enqueues unique periodic work for one user and only logs any exception
 * instead of passing it on. cancel removes all tagged location sharing work for every user and
 * does not catch exceptions.
 */
package me.greenlight.safety.requestlocation

import android.content.Context
import androidx.work.WorkManager
import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.familylocationsharing.requestlocation.LocationSharingScheduler
import timber.log.Timber

@ExcludeFromGeneratedCoverageReport
class LocationSharingSchedulerImpl @Inject constructor(
    private val workManager: WorkManager
) : LocationSharingScheduler {

    override fun schedule(userId: Int) {
        try {
            LocationSharingWorker.registerWorkIfNeeded(workManager, userId)
        } catch (e: Exception) {
            Timber.e("Couldn't schedule location sharing. Reason: ${e.message}")
        }
    }

    override fun cancel(context: Context) {
        LocationSharingWorker.cancelAllLocationSharingWork(context)
    }
}
