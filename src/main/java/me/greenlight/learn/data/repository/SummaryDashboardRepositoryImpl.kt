/*
 * Loads the summary dashboard GraphQL query through Apollo on an injected dispatcher and writes
 * each result into one MutableStateFlow, handed out only as a read-only Flow. Responses with data
 * become Success, responses without data become Failure, and errors thrown by the query flow
 * become Failure as well.
 */
package me.greenlight.learn.data.repository

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import me.greenlight.learn.data.graphql.SummaryDashboardQuery
import me.greenlight.learn.data.model.FetchState

class SummaryDashboardRepositoryImpl @Inject constructor(
    private val apolloClient: ApolloClient,
    private val ioDispatcher: CoroutineDispatcher,
) : SummaryDashboardRepository {

    /**
     * Begins as Loading with no data until the first response or error arrives.
     */
    private val _summaryDashboard = MutableStateFlow<FetchState<SummaryDashboardQuery.Data>>(
        FetchState.Loading(null)
    )
    private val summaryDashboard: Flow<FetchState<SummaryDashboardQuery.Data>> = _summaryDashboard

    override fun getSummaryDashboard() = summaryDashboard

    /**
     * The expression body returns what withContext returns, the Unit from collect, once the
     * response flow ends.
     */
    override suspend fun getDashboardSummary(userId: Int, subjectId: String?) =
        withContext(ioDispatcher){
        // userId is sent as decimal text, so 42 becomes "42". A null subjectId leaves the subject
        // Absent.
        val query = SummaryDashboardQuery(
            userId = userId.toString(),
            subjectId = Optional.presentIfNotNull(subjectId),
        )
        // The caught exception is stored unchanged; when errors is null, the Failure's Throwable
        // has a null message.
        apolloClient.query(query)
            .toFlow()
            .catch { exception ->
                _summaryDashboard.update { FetchState.Failure(exception) }
            }
            .collect { response ->
                response.data?.let { data ->
                    _summaryDashboard.update { FetchState.Success(data) }
                } ?: _summaryDashboard.update { FetchState.Failure(Throwable(response.errors?.toString())) }
            }
    }
}
