/*
 * Forwards each wallet call to the injected WalletApi with its arguments unchanged, then composes
 * the reply through one shared error transformer that turns a Retrofit Result into its payload.
 * wallet() and walletAutoFunding() also map the payload down to its wallet property, while the
 * other methods return the whole response object. The injected api is the only state, and calls
 * have no required order.
 */
package me.greenlight.platform.refresh.repository

import io.reactivex.Single
import io.reactivex.SingleTransformer

import java.math.BigDecimal

import javax.inject.Inject

import me.greenlight.platform.core.data.wallet.Wallet
import me.greenlight.platform.core.data.wallet.WalletApi
import me.greenlight.platform.core.data.wallet.WalletFundsCreateResponse
import me.greenlight.platform.core.data.wallet.WalletHistoryMessagesResponse
import me.greenlight.platform.core.data.wallet.WalletHistoryResponse
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer

import retrofit2.adapter.rxjava2.Result

class WalletRepositoryImpl @Inject constructor(val api: WalletApi) : WalletRepository {
    /**
     * Generic over T so each call site infers its payload type; the transformer takes a Single of
     * Result<T> and emits T, leaving all conversion and error handling to
     * ApiErrorSingleTransformer.
     */
    private fun <T> singleErrorTransformer(): SingleTransformer<Result<T>, T> {
        return ApiErrorSingleTransformer.singleTransformerWithResult()
    }

    override fun wallet(): Single<Wallet> {
        // After the transformer emits the response object, map keeps only its wallet, so callers
        // get a Wallet rather than the wrapper.
        return api.wallet().compose(singleErrorTransformer()).map { it.wallet }
    }

    /**
     * messagesOnly stays nullable and is handed to the API as given.
     */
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
        // Named arguments keep each nullable account or request id tied to the matching API
        // parameter, and the response is returned whole.
        return api.walletFunds(
            walletId = walletId,
            amount = amount,
            isInstantFunding = isInstantFunding,
            achFundingAccountId = achFundingAccountId,
            instantFundingAccountId = instantFundingAccountId,
            toFundFundingRequestId = toFundFundingRequestId
        ).compose(singleErrorTransformer())
    }

    override fun walletAutoFunding(
        walletId: Int,
        amount: BigDecimal,
        triggerAmount: Int?,
        type: String,
        wallet_autofunding_enabled: Boolean?,
        autofunding_enabled: Boolean?,
        autofunding_account_type: String?,
        autofunding_account_id: Int?
    ): Single<Wallet> {
        // As in wallet(), only the wallet of the response is emitted; the snake_case parameters
        // are forwarded under the same names.
        return api.walletAutoFunding(
            walletId = walletId,
            amount = amount,
            triggerAmount = triggerAmount,
            type = type,
            wallet_autofunding_enabled = wallet_autofunding_enabled,
            autofunding_enabled = autofunding_enabled,
            autofunding_account_type = autofunding_account_type,
            autofunding_account_id = autofunding_account_id
        ).compose(singleErrorTransformer()).map { it.wallet }
    }
}
