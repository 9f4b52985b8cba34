/*
 * Declares wallet reads (the wallet, its history and its history messages) and two writes: funding
 * a wallet with a BigDecimal amount and configuring automatic funding.
 */
package me.greenlight.data.repository

import io.reactivex.Single

import java.math.BigDecimal

import me.greenlight.api.next.data.api.v1.response.WalletFundsCreateResponse
import me.greenlight.api.next.data.api.v1.response.WalletHistoryMessagesResponse
import me.greenlight.api.next.data.api.v1.response.WalletHistoryResponse
import me.greenlight.api.v1.model.Wallet

interface WalletRepository {

    fun wallet(): Single<Wallet>

    fun walletHistoryMessages(messagesOnly: Boolean?): Single<WalletHistoryMessagesResponse>

    fun walletHistory(): Single<WalletHistoryResponse>

    fun walletFunds(
        walletId: Int,
        amount: BigDecimal,
        isInstantFunding: Boolean,
        achFundingAccountId: Int?,
        instantFundingAccountId: Int?,
        toFundFundingRequestId: Int?
    ): Single<WalletFundsCreateResponse>

    /**
     * The snake_case parameter names are part of the signature, so callers who use named arguments
     * must spell them this way. amount is a BigDecimal, while triggerAmount is a nullable Int.
     */
    fun walletAutoFunding(
        walletId: Int,
        amount: BigDecimal,
        triggerAmount: Int?,
        type: String,
        wallet_autofunding_enabled: Boolean?,
        autofunding_enabled: Boolean?,
        autofunding_account_type: String?,
        autofunding_account_id: Int?
    ): Single<Wallet>
}
