/*
 * Fetches reward-programme data over GraphQL and publishes each result as a FetchState on a flow
 * that callers observe. Each getter returns one backing flow, and the matching load method fills
 * it with Success or Failure. Four results live in state flows that start as Loading(null); share
 * details live in a replaying shared flow with no initial value. Every load method switches to the
 * injected dispatcher, collects the Apollo response flow, and maps data to Success and missing
 * data or thrown exceptions to Failure. The reward catalog is fetched from the server only while
 * no earlier Success is held.
 */
package me.greenlight.learn.data.repository

import com.apollographql.apollo3.ApolloClient
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext
import me.greenlight.learn.data.graphql.OutstandingQuestQuery
import me.greenlight.learn.data.graphql.RedemptionRequestMutation
import me.greenlight.learn.data.graphql.ReferralComponentQuery
import me.greenlight.learn.data.graphql.RewardCatalogQuery
import me.greenlight.learn.data.graphql.ShareDetailsQuery
import me.greenlight.learn.data.graphql.type.RedemptionRequestInput
import me.greenlight.learn.data.model.FetchState

/**
 * The Apollo client sends every query and the mutation; each load runs on ioDispatcher, so callers
 * can suspend on these methods from any thread.
 */
class CoinRedemptionRepositoryImpl @Inject constructor(
    private val apolloClient: ApolloClient,
    private val ioDispatcher: CoroutineDispatcher
) : CoinRedemptionRepository {

    /**
     * Loading(null) means nothing has loaded yet; once this holds a Success, later
     * loadRewardCatalog calls reuse that data and skip the network.
     */
    private val _catalog =
        MutableStateFlow<FetchState<RewardCatalogQuery.Data>>(FetchState.Loading(null))
    override fun getCatalog(): MutableStateFlow<FetchState<RewardCatalogQuery.Data>> = _catalog

    private val _redemption =
        MutableStateFlow<FetchState<RedemptionRequestMutation.Data>>(FetchState.Loading(null))
    override fun getRedemption(): MutableStateFlow<FetchState<RedemptionRequestMutation.Data>> = _redemption

    /**
     * There is no initial value, so subscribers receive nothing until the first load finishes;
     * after that, each new subscriber gets only the latest result.
     */
    private val _shareDetails = MutableSharedFlow<FetchState<ShareDetailsQuery.Data>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    override fun getShareDetails(): SharedFlow<FetchState<ShareDetailsQuery.Data>> =
        _shareDetails.asSharedFlow()

    /**
     * It is exposed as a read-only StateFlow, so only this class writes quest results.
     */
    private val _quest = MutableStateFlow<FetchState<OutstandingQuestQuery.Data>>(FetchState.Loading(null))
    override fun getQuest(): StateFlow<FetchState<OutstandingQuestQuery.Data>> = _quest

    private val _referralDetails = MutableStateFlow<FetchState<ReferralComponentQuery.Data>>(
        FetchState.Loading(null)
    )
    override fun getReferralDetails(): StateFlow<FetchState<ReferralComponentQuery.Data>> =
        _referralDetails

    override suspend fun loadRewardCatalog() {
        withContext(ioDispatcher) {
            // This is non-null only when the current state is Success, for example after an
            // earlier successful load; after a Failure it is null.
            val oldVal = (_catalog.value as? FetchState.Success)?.data
            // Show loading while keeping any previously loaded catalog
            var loadingVal: FetchState<RewardCatalogQuery.Data>
            // The loop re-reads the value and retries if another coroutine changed it between the
            // read and the set. The new value does not depend on what was read, so the loop ends
            // as a plain overwrite.
            do {
                loadingVal = _catalog.value
            } while (!_catalog.compareAndSet(loadingVal, FetchState.Loading(oldVal)))
            // When a catalog is cached, the state goes Loading(old) and then Success(old) with no
            // request. Only a null oldVal, meaning no prior Success, leads to a fetch.
            oldVal?.let {
                var newVal: FetchState<RewardCatalogQuery.Data>
                do {
                    newVal = _catalog.value
                } while (!_catalog.compareAndSet(newVal, FetchState.Success(it)))
            } ?: run {
                // Each response the Apollo flow emits overwrites the catalog state, so the last
                // response collected wins.
                apolloClient.query(RewardCatalogQuery())
                    .toFlow()
                    .catch {
                        var newVal: FetchState<RewardCatalogQuery.Data>
                        do {
                            newVal = _catalog.value
                        } while (!_catalog.compareAndSet(newVal, FetchState.Failure(Throwable(it))))
                    }.collect {
                        // A response can arrive with null data and a list of GraphQL errors; that
                        // case becomes a Failure whose message is the text of the errors list.
                        it.data?.let { data ->
                            var newVal: FetchState<RewardCatalogQuery.Data>
                            do {
                                newVal = _catalog.value
                            } while (!_catalog.compareAndSet(newVal, FetchState.Success(data)))
                        } ?: run {
                            var newVal: FetchState<RewardCatalogQuery.Data>
                            do {
                                newVal = _catalog.value
                            } while (!_catalog.compareAndSet(
                                    newVal,
                                    FetchState.Failure(Throwable(it.errors.toString()))
                                )
                            )
                        }
                    }
            }
        }
    }

    /**
     * No Loading state is set before sending, so observers keep seeing the previous redemption
     * result, or the initial Loading(null), until the response arrives.
     */
    override suspend fun requestRedemption(input: RedemptionRequestInput) {
        withContext(ioDispatcher) {
            apolloClient.mutation(RedemptionRequestMutation(input))
                .toFlow()
                .catch {
                    var newVal: FetchState<RedemptionRequestMutation.Data>
                    do {
                        newVal = _redemption.value
                    } while (!_redemption.compareAndSet(newVal, FetchState.Failure(Throwable(it))))
                }.collect {
                    it.data?.let { data ->
                        var newVal: FetchState<RedemptionRequestMutation.Data>
                        do {
                            newVal = _redemption.value
                        } while (!_redemption.compareAndSet(newVal, FetchState.Success(data)))
                    } ?: run {
                        var newVal: FetchState<RedemptionRequestMutation.Data>
                        do {
                            newVal = _redemption.value
                        } while (!_redemption.compareAndSet(
                                newVal,
                                FetchState.Failure(Throwable(it.errors.toString()))
                            )
                        )
                    }
                }
        }
    }

    override suspend fun loadShareDetails() {
        withContext(ioDispatcher) {
            // tryEmit never suspends. With replay = 1 and DROP_OLDEST, a new value replaces the
            // buffered one even while a subscriber has not yet taken it, so tryEmit always
            // succeeds. With no subscribers, the replayed value is simply replaced.
            apolloClient.query(ShareDetailsQuery())
                .toFlow()
                .catch {
                    _shareDetails.tryEmit(FetchState.Failure(Throwable(it)))
                }.collect {
                    // On null data, the elvis branch emits a Failure instead, built from the
                    // response's error list.
                    it.data?.let {
                        _shareDetails.tryEmit(FetchState.Success(it))
                    } ?: _shareDetails.tryEmit(
                        FetchState.Failure(Throwable(it.errors.toString()))
                    )
                }
        }
    }

    override suspend fun loadReferralDetails() {
        withContext(ioDispatcher) {
            apolloClient.query(ReferralComponentQuery())
                .toFlow()
                .catch {
                    // On a MutableStateFlow, tryEmit sets the value and always succeeds, which has
                    // the same effect as the compare-and-set loops used for the other state flows.
                    _referralDetails.tryEmit(FetchState.Failure(Throwable(it)))
                }.collect {
                    it.data?.let {
                        _referralDetails.tryEmit(FetchState.Success(it))
                    } ?: _referralDetails.tryEmit(
                        FetchState.Failure(Throwable(it.errors.toString()))
                    )
                }
        }
    }

    /**
     * This follows the same pattern as requestRedemption: the quest state is not reset to Loading
     * first, so a stale result stays visible while the query runs.
     */
    override suspend fun fetchOutstandingQuest() {
        withContext(ioDispatcher) {
            apolloClient.query(OutstandingQuestQuery())
                .toFlow()
                .catch {
                    var newVal: FetchState<OutstandingQuestQuery.Data>
                    do {
                        newVal = _quest.value
                    } while (!_quest.compareAndSet(newVal, FetchState.Failure(Throwable(it))))
                }.collect {
                    it.data?.let { data ->
                        var newVal: FetchState<OutstandingQuestQuery.Data>
                        do {
                            newVal = _quest.value
                        } while (!_quest.compareAndSet(newVal, FetchState.Success(data)))
                    } ?: run {
                        var newVal: FetchState<OutstandingQuestQuery.Data>
                        do {
                            newVal = _quest.value
                        } while (!_quest.compareAndSet(
                                newVal,
                                FetchState.Failure(Throwable(it.errors.toString()))
                            )
                        )
                    }
                }
        }
    }
}
