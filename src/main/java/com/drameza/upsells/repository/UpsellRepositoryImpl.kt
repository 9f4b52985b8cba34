/*
 * Implements the upsell repository by handing each call straight to the Retrofit API. The two
 * suspend methods return the raw Response, so callers must check the status themselves, and they
 * do not switch dispatchers. The use-case dismissal instead launches on a new scope built with the
 * injected dispatcher. It swallows IOException, so callers neither wait for the call nor see
 * network errors.
 */
package com.drameza.upsells.repository

import com.drameza.upsells.data.UpSellApi
import com.drameza.upsells.data.UpSellResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.IOException

class UpsellRepositoryImpl(
    private val api: UpSellApi,
    private val dispatcher: CoroutineDispatcher,
) : UpsellRepository {
    override suspend fun getUpsellOffer(
        placementId: String,
    ): Response<UpSellResponse> {
        return api.getUpSellOffers(
            placementId = placementId,
        )
    }

    override suspend fun dismissUpsell(upsellId: String): Response<Unit> {
        return api.dismissUpSell(upsellId)
    }

    override fun dismissUpsellForUseCase(upsellId: String) {
        // Fire-and-forget dismissal on its own scope, detached from the caller's lifecycle
        CoroutineScope(SupervisorJob() + dispatcher).launch {
            try {
                api.dismissUpSell(upsellId)
            } catch (e: IOException) {
                // Network failure; dismissal is best-effort
            }
        }
    }
}
