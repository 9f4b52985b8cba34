/*
 * Runs the certificate GraphQL query on the IO dispatcher and publishes each outcome into one
 * state flow that starts as Loading. The public property is that same MutableStateFlow instance,
 * so observers see every Success or Failure. getCertificateDetails collects the Apollo flow to its
 * end, so it suspends until the query stops emitting. A repeated call does not reset the state to
 * Loading; the last result stays until a new one arrives.
 */
package me.greenlight.learn.data.repository

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext

import me.greenlight.learn.data.graphql.CertificateQuery
import me.greenlight.learn.data.model.FetchState

class CertificateRepositoryImpl @Inject constructor(
    private val apolloClient: ApolloClient,
    private val ioDispatcher: CoroutineDispatcher,
) : CertificateRepository {

    private val _certificateDetails: MutableStateFlow<FetchState<CertificateQuery.Data>> =
        MutableStateFlow(
            FetchState.Loading(null)
        )

    override val certificateDetails: MutableStateFlow<FetchState<CertificateQuery.Data>> =
        _certificateDetails

    override suspend fun getCertificateDetails(
        certificateId: String?,
        rewardRedemptionRequestId: String?,
    ) =
        withContext(ioDispatcher) {
            // Null ids become absent optionals, so either id can be left out of the query
            // variables.
            apolloClient.query(
                CertificateQuery(
                    redemptionRequestId = Optional.presentIfNotNull(
                        rewardRedemptionRequestId
                    ),
                    completedCertId = Optional.presentIfNotNull(certificateId)
                )
            )
                .toFlow()
                .catch {
                    // tryEmit on a MutableStateFlow only replaces the value, so it never drops
                    // this failure.
                    _certificateDetails.tryEmit(FetchState.Failure(Throwable(it)))
                }
                .collect { res ->
                    res.data?.let {
                        // A response with no data, such as one with only GraphQL errors, becomes a
                        // Failure whose message is the errors list as text.
                        _certificateDetails.tryEmit(FetchState.Success(it))
                    } ?: _certificateDetails.tryEmit(FetchState.Failure(Throwable("${res.errors}")))
                }
        }
}
