package me.greenlight.debit.util

import android.app.Activity

/**
 * Request and result codes come from the implementation, so callers compare against these getters
 * rather than fixed numbers.
 */
interface MobileWalletProvisioningManager {
    fun getArgExtraIssuerTokenId(): String

    fun getRequestCodeTokenize(): Int

    fun getRequestCodePushTokenize(): Int

    fun getResultTapAndPayUnavailable(): Int

    fun getResultTapAndPayAttestationError(): Int

    fun getResultTapAndPayNoActiveWallet(): Int

    suspend fun shouldShowAddToWalletButton(cardId: String): Boolean

    suspend fun addToWallet(activity: Activity)

    fun setRecentTokenReferenceId(tokenReferenceId: String)
}
