/*
 * Hands the splash animation check to WorkManager by enqueuing the unique partner worker, so the
 * caller does not wait for any network or file work.
 */
package me.greenlight.launch.partner

import androidx.work.WorkManager
import javax.inject.Inject

class PartnerTurnKeyUseCaseImpl @Inject constructor(private val workManager: WorkManager) :
    PartnerTurnKeyUseCase {

    override fun checkSplashAnimationVariant() {
        PartnerTurnKeyWorker.enqueue(workManager)
    }
}
