/*
 * Callers observe certificateDetails and call getCertificateDetails to load it, by certificate id,
 * by redemption request id, or by both, each optional.
 */
package me.greenlight.learn.data.repository

import kotlinx.coroutines.flow.Flow

import me.greenlight.learn.data.graphql.CertificateQuery
import me.greenlight.learn.data.model.FetchState

interface CertificateRepository {
    val certificateDetails: Flow<FetchState<CertificateQuery.Data>>

    suspend fun getCertificateDetails(
        certificateId: String? = null,
        rewardRedemptionRequestId: String? = null,
    )
}
