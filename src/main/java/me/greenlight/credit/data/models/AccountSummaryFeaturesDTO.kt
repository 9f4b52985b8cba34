/*
 * Holds the on/off feature flags that come with an account summary, read from JSON by Gson. Each
 * `@SerializedName` ties a Kotlin property to one exact JSON key, so a name such as
 * "rewards.invest" is matched as a single flat key that contains a dot. It is not read as a path
 * into a nested "rewards" object. No code here links a parent flag like "redemptions" to its
 * dotted children, so each flag is read on its own.
 */
package me.greenlight.credit.data.models

import com.google.gson.annotations.SerializedName

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class AccountSummaryFeaturesDTO(
    @SerializedName("rewards")
    val rewards: Boolean?,
    @SerializedName("rewards.invest")
    val rewardsInvest: Boolean?,
    @SerializedName("redemptions")
    val redemptions: Boolean?,
    @SerializedName("monthlySpending")
    val monthlySpending: Boolean?,
    @SerializedName("redemptions.wallet")
    val redemptionsWallet: Boolean?,
    @SerializedName("redemptions.oneTimeInvestment")
    val redemptionsOneTimeInvestment: Boolean?,
    @SerializedName("redemptions.autoInvestment")
    val redemptionsAutoInvestment: Boolean?,
    @SerializedName("redemptions.statementCredit")
    val redemptionsStatementCredit: Boolean?,
    @SerializedName("redemptions.ach")
    val redemptionsAch: Boolean?,
    @SerializedName("payments")
    val payments: Boolean?,
    @SerializedName("payments.autoPay")
    val paymentsAutoPay: Boolean?,
    @SerializedName("payments.scheduled")
    val paymentsScheduled: Boolean?,
    @SerializedName("statements")
    val statements: Boolean?,
    @SerializedName("transactions")
    val transactions: Boolean?,
    @SerializedName("cards.management")
    val cardsManagement: Boolean?,
    @SerializedName("cards.activation")
    val cardsActivation: Boolean?,
    @SerializedName("cards.provisioning")
    val cardsProvisioning: Boolean?,
    @SerializedName("accounts.details")
    val accountsDetails: Boolean?,
    @SerializedName("accounts.authorizedUsers")
    val accountsAuthorizedUsers: Boolean?,
    @SerializedName("accounts.showAvailableCredit")
    val accountsShowAvailableCredit: Boolean?,
    @SerializedName("notifications")
    val notifications: Boolean?,
    @SerializedName("notifications.purchaseAlert")
    val notificationsPurchaseAlert: Boolean?,
    @SerializedName("notifications.paymentAlert")
    val notificationsPaymentAlert: Boolean?,
    @SerializedName("notifications.statementAlert")
    val notificationsStatementAlert: Boolean?,
    @SerializedName("notifications.purchaseDeniedAlert")
    val notificationsPurchaseDeniedAlert: Boolean?,
    @SerializedName("notifications.paymentDueAlert")
    val notificationsPaymentDueAlert: Boolean?,
    @SerializedName("blogPost")
    val blogPost: Boolean?,
    @SerializedName("familySettings.displayLinkOnAddAuthUserScreen")
    val familySettingsDisplayLinkOnAddAuthUserScreen: Boolean?,
    @SerializedName("familySpendingReadOnly")
    val familySpendingReadOnly: Boolean?,
)
