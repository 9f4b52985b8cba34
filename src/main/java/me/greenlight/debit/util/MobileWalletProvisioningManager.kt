package me.greenlight.debit.util

import android.app.Activity

/**
 * Contract for adding a card to a mobile wallet. It exposes request and result codes so callers
 * can match activity results, plus suspend calls to decide whether to show the button for a card
 * and to run the add flow from an Activity.
 */
interface MobileWalletProvisioningManager {
    val argExtraIssuerTokenId: String

    val requestCodeTokenize: Int

    val requestCodePushTokenize: Int

    val resultTapAndPayUnavailable: Int

    val resultTapAndPayAttestationError: Int

    val resultTapAndPayNoActiveWallet: Int

    suspend fun shouldShowAddToWalletButton(cardId: String): Boolean

    suspend fun addToWallet(activity: Activity)

    fun setRecentTokenReferenceId(tokenReferenceId: String)
}
