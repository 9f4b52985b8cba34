/*
 * Holds a set of nullable on/off flags for a credit account summary, read from JSON by Gson. Each
 * JSON key, including dotted ones such as "rewards.invest", maps to one flat property through
 * @SerializedName. The class has no parsing or logic of its own, so callers read the properties
 * directly once Gson has built the object.
 */
package me.greenlight.platform.core.data.credit.account

import com.google.gson.annotations.SerializedName

/**
 * Gson treats a dotted name as one literal key, so "payments.autoPay" must appear as a single
 * top-level field of the JSON object, not nested under "payments". Every property is nullable, so
 * a key absent from the payload leaves its property null, which callers can tell apart from an
 * explicit false. Data-class equality, hashCode and copy take in every one of these properties.
 */
data class CreditAccountSummaryFeaturesDTO(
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
    @SerializedName("familySpending.clickBalanceToViewUserTransactions")
    val familySpendingClickBalanceToViewUserTransactions: Boolean?
)
