/*
 * Starts a feature-toggle sync in WorkManager and reports its progress as a Boolean stream.
 * fetchFeatureToggles enqueues the authenticated or unauthenticated worker, then on the main
 * thread moves observation to the worker's status LiveData and returns the shared subject. The
 * observer turns each status update into emissions. dispose detaches the current observer; the
 * subject is never completed.
 */
package me.greenlight.launch

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import androidx.work.WorkManager
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.featuretoggle.BaseFeatureToggleSyncWorker
import me.greenlight.platform.featuretoggle.FeatureToggleSyncWorker
import me.greenlight.platform.featuretoggle.UnauthenticatedFeatureToggleSyncWorker

@ExcludeFromGeneratedCoverageReport
class FetchFeatureTogglesUseCaseImpl @Inject constructor(
    private val workManager: WorkManager
) : FetchFeatureTogglesUseCase {

    /**
     * Starts at false, so a subscriber sees "not finished" before any status arrives; later
     * subscribers receive only the latest value.
     */
    private val featureToggleFetchSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    private var featureToggleObserver: Observer<List<WorkInfo>>? = null
    private var featureToggleLiveData: LiveData<List<WorkInfo>>? = null

    override fun fetchFeatureToggles(requireAuthentication: Boolean): Observable<Boolean> {
        // The flag picks the worker; both share the base class's enqueue and status lookup.
        val workerClass = if (requireAuthentication) FeatureToggleSyncWorker::class.java else UnauthenticatedFeatureToggleSyncWorker::class.java
        BaseFeatureToggleSyncWorker.enqueue(workManager, workerClass)
        val statusLiveData = BaseFeatureToggleSyncWorker.getStatus(workManager)

        // LiveData observers have to be added on the main thread.
        Handler(Looper.getMainLooper()).post {
            // Removes the observer from any earlier call before adding a new one, so repeated
            // fetches do not stack observers.
            dispose()
            featureToggleLiveData = statusLiveData
            featureToggleLiveData?.observeForever(getFeatureToggleObserver())
        }

        return featureToggleFetchSubject
    }

    override fun dispose() {
        featureToggleObserver?.let { observer ->
            featureToggleLiveData?.removeObserver(observer)
        }
    }

    /**
     * Expects a non-empty list and reads only its first WorkInfo.
     */
    private fun getFeatureToggleObserver(): Observer<List<WorkInfo>> =
        Observer<List<WorkInfo>> { workInfoList ->
            val workInfo = workInfoList[0]
            if (workInfo.state == WorkInfo.State.FAILED) {
                GLLog.e("FeatureToggle", "failed to fetch all feature toggles")
            }
            // A failed fetch also counts as finished.
            val fetchFinished = workInfo.state == WorkInfo.State.FAILED || workInfo.state == WorkInfo.State.SUCCEEDED
            // ENQUEUED or RUNNING emits false; SUCCEEDED or FAILED emits true and then false, so
            // the retained value resets to false.
            featureToggleFetchSubject.onNext(fetchFinished)
            if (fetchFinished) {
                featureToggleFetchSubject.onNext(false)
            }
        }.also { featureToggleObserver = it }
}
