/*
 * Implements SavingsRepository by forwarding each call to SavingsApi and composing the returned
 * Single through ApiErrorSingleTransformer for API error handling. No scheduler is applied here,
 * unlike the prediction call in StoresRepositoryImpl.
 */
package me.greenlight.data.repository

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Named

import me.greenlight.api.next.data.api.v1.ApiErrorSingleTransformer
import me.greenlight.api.next.data.api.v1.RulesApi
import me.greenlight.api.next.data.api.v1.SavingsApi
import me.greenlight.api.next.data.api.v1.request.MoveFundsTransferRequest
import me.greenlight.api.next.data.api.v1.request.RoundupSettingsAllocation
import me.greenlight.api.next.data.api.v1.request.RoundupSettingsRequest
import me.greenlight.api.next.data.api.v1.response.MoveFundsTransferResponse
import me.greenlight.api.next.data.api.v1.response.RoundupSettingsResponse

class SavingsRepositoryImpl @Inject constructor(
    val api: SavingsApi,
    @Named("offline") val offlineRulesApi: RulesApi
) : SavingsRepository {

    /**
     * Creates a new transformer per call; T is inferred at each compose site, so one helper serves
     * every response type.
     */
    private fun <T> singleErrorTransformer(): ApiErrorSingleTransformer<T> {
        return ApiErrorSingleTransformer()
    }

    override fun getSavingsRoundupSettings(cardId: Int): Single<RoundupSettingsResponse> {
        return api.savingsRoundupSettings(cardId)
            .compose(singleErrorTransformer())
    }

    override fun updateSavingsRoundupSettings(
        cardId: Int,
        setting: String,
        ruleId: Int
    ): Single<RoundupSettingsResponse> {
        // The ruleId is wrapped as the only allocation in the request list, alongside the card id
        // and setting.
        return api.updateSavingsRoundupSettings(RoundupSettingsRequest(cardId, setting, listOf(RoundupSettingsAllocation(ruleId))))
            .compose(singleErrorTransformer())
    }

    override fun moveFundsTransfer(request: MoveFundsTransferRequest): Single<MoveFundsTransferResponse> {
        return api.moveFundsTransfer(request)
            .compose(singleErrorTransformer())
    }

    /**
     * Same request type as moveFundsTransfer, but sent to the separate roundup endpoint.
     */
    override fun moveFundsRoundup(request: MoveFundsTransferRequest): Single<MoveFundsTransferResponse> {
        return api.moveFundsRoundup(request)
            .compose(singleErrorTransformer())
    }
}
