package me.greenlight.platform.core.data.credit.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Which parts of the credit experience the account turns on. Each flag defaults as
 * toCreditAccountSummaryFeatures does for a missing key: rewardsInvest on, everything else off.
 */
@Parcelize
data class CreditAccountSummaryFeatures(
    val rewards: Boolean = false,
    val rewardsInvest: Boolean = true,
    val redemptions: Boolean = false,
    val monthlySpending: Boolean = false,
    val redemptionsWallet: Boolean = false,
    val redemptionsOneTimeInvestment: Boolean = false,
    val redemptionsAutoInvestment: Boolean = false,
    val redemptionsStatementCredit: Boolean = false,
    val redemptionsAch: Boolean = false,
    val payments: Boolean = false,
    val paymentsAutoPay: Boolean = false,
    val paymentsScheduled: Boolean = false,
    val statements: Boolean = false,
    val transactions: Boolean = false,
    val cardsManagement: Boolean = false,
    val cardsActivation: Boolean = false,
    val cardsProvisioning: Boolean = false,
    val accountsDetails: Boolean = false,
    val accountsAuthorizedUsers: Boolean = false,
    val accountsShowAuthUserPromo: Boolean = false,
    val accountsShowAvailableCredit: Boolean = false,
    val notifications: Boolean = false,
    val notificationsPurchaseAlert: Boolean = false,
    val notificationsPaymentAlert: Boolean = false,
    val notificationsStatementAlert: Boolean = false,
    val notificationsPurchaseDeniedAlert: Boolean = false,
    val notificationsPaymentDueAlert: Boolean = false,
    val blogPost: Boolean = false,
    val familySettingsDisplayLinkOnAddAuthUserScreen: Boolean = false,
    val familySpendingReadOnly: Boolean = false,
    val familySpendingClickBalanceToViewUserTransactions: Boolean = false
) : Parcelable
