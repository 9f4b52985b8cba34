/*
 * Implements registration by enqueuing the push notification worker as unique one-time work on the
 * injected WorkManager, so calls made while that work is pending are dropped.
 */
package me.greenlight.launch.push

import androidx.work.WorkManager
import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class PushNotificationRegistrationUseCaseImpl @Inject constructor(
    private val workManager: WorkManager
) : PushNotificationRegistrationUseCase {

    override fun registerForPushNotifications() =
        PushNotificationWorker.enqueue(workManager)
}
