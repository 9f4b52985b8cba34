/*
 * Converts nullable account-summary DTOs into a parcelable summary whose values are non-null
 * except velocity control. toAccountSummaryResponse replaces each missing scalar with an empty
 * string or zero. It then hands the nested velocity control and feature flags to the two
 * converters above it. Features are always present, using the library's defaults when the DTO
 * omits them.
 */
package me.greenlight.credit.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryFeatures

/**
 * Parcelable so the summary can travel in an Android Bundle or Intent; velocityControl is the only
 * nullable field.
 */
@ExcludeFromGeneratedCoverageReport
@Parcelize
data class AccountSummaryResponse(
    val status: String,
    val currentBalance: Double,
    val availableCredit: Double,
    val apr: Double,
    val latePaymentFee: Double,
    val creditLimit: Double,
    val returnedPaymentFee: Double,
    val annualFee: Double,
    val remainingMinPaymentDue: Double,
    val remainingStatementBalance: Double,
    val velocityControl: VelocityControl?,
    val cardHeader: String,
    val features: CreditAccountSummaryFeatures
) : Parcelable

/**
 * Each missing field gets a neutral value: empty token, zero balance and spend limit, inactive,
 * empty month name.
 */
@ExcludeFromGeneratedCoverageReport
fun VelocityControlDTO.toVelocityControl(): VelocityControl {
    return VelocityControl(
        token ?: "",
        balance ?: 0.0,
        spendLimit ?: 0.0,
        active ?: false,
        monthName ?: ""
    )
}



/**
 * Every missing flag maps to false except rewardsInvest, which maps to true, so an absent
 * rewardsInvest turns that feature on.
 */
@ExcludeFromGeneratedCoverageReport
fun AccountSummaryFeaturesDTO.toAccountSummaryFeatures(): CreditAccountSummaryFeatures {
    // The first nineteen flags are passed by position, so their order must match the constructor's
    // parameters or flags would be swapped; the rest are passed by name.
    return CreditAccountSummaryFeatures(
        rewards ?: false,
        rewardsInvest ?: true,
        redemptions ?: false,
        monthlySpending ?: false,
        redemptionsWallet ?: false,
        redemptionsOneTimeInvestment ?: false,
        redemptionsAutoInvestment ?: false,
        redemptionsStatementCredit ?: false,
        redemptionsAch ?: false,
        payments ?: false,
        paymentsAutoPay ?: false,
        paymentsScheduled ?: false,
        statements ?: false,
        transactions ?: false,
        cardsManagement ?: false,
        cardsActivation ?: false,
        cardsProvisioning ?: false,
        accountsDetails ?: false,
        accountsAuthorizedUsers ?: false,
        // the parameter after accountsAuthorizedUsers keeps its default value
        accountsShowAvailableCredit = accountsShowAvailableCredit ?: false,
        notifications = notifications ?: false,
        notificationsPurchaseAlert = notificationsPurchaseAlert ?: false,
        notificationsPaymentAlert = notificationsPaymentAlert ?: false,
        notificationsStatementAlert = notificationsStatementAlert ?: false,
        notificationsPurchaseDeniedAlert = notificationsPurchaseDeniedAlert ?: false,
        notificationsPaymentDueAlert = notificationsPaymentDueAlert ?: false,
        blogPost = blogPost ?: false,
        familySettingsDisplayLinkOnAddAuthUserScreen = familySettingsDisplayLinkOnAddAuthUserScreen ?: false,
        familySpendingReadOnly = familySpendingReadOnly ?: false
    )
}

/**
 * Arguments are positional and must follow AccountSummaryResponse's field order; a DTO with only
 * creditLimit = 500.0 maps to status "", creditLimit 500.0, other amounts 0.0.
 */
@ExcludeFromGeneratedCoverageReport
fun AccountSummaryResponseDTO.toAccountSummaryResponse() : AccountSummaryResponse {
    // Missing amounts become 0.0, so an absent balance reads as zero. velocityControl stays null
    // when absent, while missing features fall back to CreditAccountSummaryFeatures() defaults.
    return AccountSummaryResponse(
        status ?: "",
        currentBalance ?: 0.0,
        availableCredit ?: 0.0,
        apr ?: 0.0,
        latePaymentFee ?: 0.0,
        creditLimit ?: 0.0,
        returnedPaymentFee ?: 0.0,
        annualFee ?: 0.0,
        remainingMinPaymentDue ?: 0.0,
        remainingStatementBalance ?: 0.0,
        velocityControl?.toVelocityControl(),
        cardHeader ?: "",
        features?.toAccountSummaryFeatures() ?: CreditAccountSummaryFeatures()
    )
}
