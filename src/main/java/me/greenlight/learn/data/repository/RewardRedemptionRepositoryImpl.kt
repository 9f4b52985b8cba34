/*
 * Runs the reward redemption GraphQL query through Apollo on an injected dispatcher and publishes
 * each outcome into one StateFlow that getRewards hands out. A response with data becomes Success,
 * one without becomes Failure, and errors thrown by the query flow become Failure too; each new
 * value replaces the last.
 */
package me.greenlight.learn.data.repository

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import me.greenlight.learn.data.graphql.RewardRedemptionQuery
import me.greenlight.learn.data.model.FetchState

class RewardRedemptionRepositoryImpl @Inject constructor(
    private val apolloClient: ApolloClient,
    private val ioDispatcher: CoroutineDispatcher,
) : RewardRedemptionRepository {

    /**
     * Starts as Loading with no data, so collectors that arrive before any load see a loading
     * state.
     */
    private val _rewards = MutableStateFlow<FetchState<RewardRedemptionQuery.Data>>(
        FetchState.Loading(null)
    )
    private val rewards: StateFlow<FetchState<RewardRedemptionQuery.Data>> = _rewards

    override fun getRewards() = rewards

    /**
     * Suspends until Apollo's response flow completes, so the caller resumes only after the state
     * has been updated.
     */
    override suspend fun loadRewardRedemption(profileId: String) {
        withContext(ioDispatcher) {
            // presentIfNotNull on a non-null String always gives a present value here.
            apolloClient
                .query(
                    RewardRedemptionQuery(
                        profileId = Optional.presentIfNotNull(profileId),
                    ),
                )
                .toFlow()
                .catch { exception ->
                    _rewards.update { FetchState.Failure(Throwable(exception)) }
                }
                .collect { response ->
                    response.data?.let { data -> _rewards.update { FetchState.Success(data) } }
                        ?: _rewards.update {
                            // With no data, the response's error list as text becomes the message;
                            // a null list yields the text null.
                            FetchState.Failure(Throwable(response.errors.toString()))
                        }
                }
        }
    }
}
