/*
 * Declares wallet reads and funding operations as RxJava Singles: the wallet itself, its history
 * with or without messages, one-off funding and auto-funding settings.
 */
package me.greenlight.platform.refresh.repository

import io.reactivex.Single
import java.math.BigDecimal
import me.greenlight.platform.core.data.wallet.Wallet
import me.greenlight.platform.core.data.wallet.WalletFundsCreateResponse
import me.greenlight.platform.core.data.wallet.WalletHistoryMessagesResponse
import me.greenlight.platform.core.data.wallet.WalletHistoryResponse

interface WalletRepository {
    fun wallet(): Single<Wallet>
    fun walletHistory(): Single<WalletHistoryResponse>
    fun walletHistoryMessages(messagesOnly: Boolean?): Single<WalletHistoryMessagesResponse>
    /**
     * Takes an ACH account id and an instant account id, each nullable, alongside the
     * isInstantFunding flag.
     */
    fun walletFunds(
        walletId: Int,
        amount: BigDecimal,
        isInstantFunding: Boolean,
        achFundingAccountId: Int?,
        instantFundingAccountId: Int?,
        toFundFundingRequestId: Int?
    ): Single<WalletFundsCreateResponse>
    /**
     * Auto-funding changes return the updated Wallet, not a funding response.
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
