/*
 * Runs learn-profile claim requests through the repository on a background coroutine scope and
 * passes each emitted fetch state to caller-supplied callbacks. Evaluation is split into two
 * calls: one collects the evaluation results, the other starts an evaluation for a profile id.
 * Claiming sends the mutation and then collects its results in the same coroutine. Listeners are
 * invoked on the IO dispatcher.
 */
package me.greenlight.learn.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import me.greenlight.common.utils.GLLog
import me.greenlight.learn.data.graphql.ClaimLearnProfileMutation
import me.greenlight.learn.data.graphql.EvalProfileClaimQuery
import me.greenlight.learn.data.graphql.type.ClaimLearnProfileInput
import me.greenlight.learn.data.model.FetchState
import me.greenlight.learn.data.repository.LearnUserProfileRepository
import timber.log.Timber

class FlyUpRewardsManager(
    var learnUserProfileRepository: LearnUserProfileRepository
) {

    /**
     * Parent job shared by every coroutine this manager launches.
     */
    private val job: Job = Job()
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + job)

    /**
     * Each call starts a separate collection; a flow error is logged and ends that collection.
     */
    fun setOnEvalProfileClaimListener(listener: (fetchState: FetchState<EvalProfileClaimQuery.Data>) -> Unit) {
        scope.launch {
            learnUserProfileRepository.getUserEvalProfileClaim()
                .catch { error -> Timber.e(error) }
                .collect { fetchState -> listener(fetchState) }
        }
    }

    /**
     * Returns nothing to the caller; it only starts the repository call on the background scope.
     */
    fun getEvalProfileClaim(profileId: String) {
        scope.launch {
            learnUserProfileRepository.evalProfileClaim(profileId)
        }
    }

    fun getClaimLearnProfile(input: ClaimLearnProfileInput, listener: (fetchState: FetchState<ClaimLearnProfileMutation.Data>) -> Unit) {
        scope.launch {
            // The mutation call finishes before collection of the claim results begins.
            learnUserProfileRepository.claimLearnProfile(input)
            learnUserProfileRepository.getClaimLearnProfile()
                .catch { error -> error.message?.let { GLLog.e("FlyUpRewardsManager", it) } }
                .collect { fetchState -> listener(fetchState) }
        }
    }
}
