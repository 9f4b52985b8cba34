/*
 * Implements wallet operations over WalletApi. Each method calls the matching API method and
 * composes the Single with a newly built ApiErrorSingleTransformer. The wallet and auto-funding
 * calls then unwrap the response to its wallet field. The class keeps no state beyond the injected
 * api, so its calls are independent of one another and need no set order.
 */
package me.greenlight.data.repository

import io.reactivex.Single

import java.math.BigDecimal

import javax.inject.Inject

import me.greenlight.api.next.data.api.v1.ApiErrorSingleTransformer
import me.greenlight.api.next.data.api.v1.WalletApi
import me.greenlight.api.next.data.api.v1.response.WalletFundsCreateResponse
import me.greenlight.api.next.data.api.v1.response.WalletHistoryMessagesResponse
import me.greenlight.api.next.data.api.v1.response.WalletHistoryResponse
import me.greenlight.api.v1.model.Wallet

class WalletRepositoryImpl @Inject constructor(val api: WalletApi) : WalletRepository {
    private fun <T> singleErrorTransformer() = ApiErrorSingleTransformer<T>()

    /**
     * map runs only when the Single succeeds, after the transformer step, and reduces the response
     * to its wallet field.
     */
    override fun wallet(): Single<Wallet> = api.wallet().compose(singleErrorTransformer()).map { it.wallet }

    override fun walletHistoryMessages(messagesOnly: Boolean?): Single<WalletHistoryMessagesResponse> {
        return api.walletHistoryMessages(messagesOnly).compose(singleErrorTransformer())
    }

    override fun walletHistory(): Single<WalletHistoryResponse> {
        return api.walletHistory().compose(singleErrorTransformer())
    }

    override fun walletFunds(
        walletId: Int,
        amount: BigDecimal,
        isInstantFunding: Boolean,
        achFundingAccountId: Int?,
        instantFundingAccountId: Int?,
        toFundFundingRequestId: Int?
    ): Single<WalletFundsCreateResponse> {
        // Arguments are passed by position, and three of them are Int?. Reordering them here or in
        // WalletApi would still compile, but the ids would land in the wrong slots.
        return api.walletFunds(
            walletId,
            amount,
            isInstantFunding,
            achFundingAccountId,
            instantFundingAccountId,
            toFundFundingRequestId
        ).compose(singleErrorTransformer())
    }

    /**
     * wallet_autofunding_enabled and autofunding_enabled are both Boolean? and are passed by
     * position, so their order must match WalletApi's parameter order exactly.
     */
    override fun walletAutoFunding(
        walletId: Int,
        amount: BigDecimal,
        triggerAmount: Int?,
        type: String,
        wallet_autofunding_enabled: Boolean?,
        autofunding_enabled: Boolean?,
        autofunding_account_type: String?,
        autofunding_account_id: Int?
    ): Single<Wallet> = api.walletAutoFunding(
        walletId,
        amount,
        triggerAmount,
        type,
        wallet_autofunding_enabled,
        autofunding_enabled,
        autofunding_account_type,
        autofunding_account_id
    ).compose(singleErrorTransformer()).map { it.wallet }
}
