/*
 * Turns pricing-plan responses and FamilyPlanType values into display text, fees and string
 * resource ids, and answers simple upgrade and tier questions. The description helpers fill
 * localized format strings with capitalized plan names and an M/d processing date. For INVEST they
 * use the invest resource string in place of the enum's toString. Fee lookups format through
 * formatToUSCurrency and fall back to zero.
 */
package me.greenlight.plan.util

import android.content.Context
import me.greenlight.common.extensions.capitalizeWords
import me.greenlight.common.extensions.formatDate
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.format
import me.greenlight.common.extensions.getEpochSeconds
import me.greenlight.common.extensions.DateExt
import me.greenlight.common.extensions.toLocalDate
import me.greenlight.plan.R
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.account.management.ConfirmationResponse
import me.greenlight.platform.core.data.account.management.CurrentFamilyPricingPlanResponse
import me.greenlight.platform.core.data.account.management.PricingPlan
import java.math.BigDecimal

/**
 * Arguments go in this order: pending plan name, current plan name, then the M/d date, which is
 * null when no change date is set.
 */
fun CurrentFamilyPricingPlanResponse.getDialogDowngradePendingDescription(context: Context) = String.format(
    context.getString(R.string.plan_downgrade_pending_message),
    (
        if (pendingPricingPlan == FamilyPlanType.INVEST) {
            context.getString(R.string.plan_greenlight_invest)
        } else {
            pendingPricingPlan.toString()
        }
        ).capitalizeWords(),
    (
        if (currentPricingPlan == FamilyPlanType.INVEST) {
            context.getString(R.string.plan_greenlight_invest)
        } else {
            currentPricingPlan.toString()
        }
        ).capitalizeWords(),
    pendingPlanChangeProcessingDate?.formatDate("M/d")
)

fun CurrentFamilyPricingPlanResponse.getSettingsDowngradePendingDescription(context: Context) = String.format(
    context.getString(R.string.plan_account_downgrade_reminder),
    (
        if (pendingPricingPlan == FamilyPlanType.INVEST) {
            context.getString(R.string.plan_greenlight_invest)
        } else {
            pendingPricingPlan.toString()
        }
        ).capitalizeWords(),
    pendingPlanChangeProcessingDate?.formatDate("M/d")
)

fun CurrentFamilyPricingPlanResponse.getPendingPlanChangeProcessingDate(): String {
    // Shows the day before the processing date in MM/dd/yyyy, so a change processed on the first
    // of a month shows the last day of the previous month. A null date or a failed conversion
    // yields an empty string.
    return pendingPlanChangeProcessingDate?.toLocalDate()?.minusDays(1)?.format("MM/dd/yyyy")
        ?: ""
}

fun List<PricingPlan>.getPlanFee(plan: String): String =
    (this.firstOrNull { it.familyPlan.name.equals(plan, ignoreCase = true) }?.fee ?: BigDecimal.ZERO).formatToUSCurrency()

fun PricingPlan.getPlanFee(): String = this.fee.formatToUSCurrency()

@ExcludeFromGeneratedCoverageReport
fun FamilyPlanType.getFullPricingPlanNameStringRes(): Int =
    when (this) {
        // STANDARD and CORE share one label, and any constant not listed also falls back to it.
        FamilyPlanType.STANDARD, FamilyPlanType.CORE -> R.string.plan_greenlight_starter_core
        FamilyPlanType.SELECT -> R.string.plan_greenlight_select
        FamilyPlanType.INVEST -> R.string.plan_greenlight_invest
        FamilyPlanType.MAX -> R.string.plan_greenlight_max
        FamilyPlanType.INFINITY -> R.string.plan_greenlight_infinity
        else -> R.string.plan_greenlight_starter_core
    }

fun FamilyPlanType.getShortPricingPlanNameStringRes(): Int =
    when (this) {
        FamilyPlanType.STANDARD, FamilyPlanType.CORE -> R.string.plan_options_core_plan_tab_title
        FamilyPlanType.SELECT -> R.string.plan_options_select_plan_tab_title
        FamilyPlanType.INVEST -> R.string.plan_options_invest_plan_tab_title
        FamilyPlanType.MAX -> R.string.plan_options_max_plan_tab_title
        FamilyPlanType.INFINITY -> R.string.plan_options_infinity_plan_tab_title
        else -> R.string.plan_options_core_plan_tab_title
    }

fun ConfirmationResponse.getNextBillingDateFormatted(): String =
    DateExt.getPendingOrderDate(nextBillingDate.getEpochSeconds())
        .orEmpty()

fun ConfirmationResponse.getChangeProcessingDate(): String =
    DateExt.getPendingOrderDate(planChangeProcessingDate.getEpochSeconds())
        .orEmpty()

/**
 * Counted as an upgrade when the response lists no disabled features, whether the list is null or
 * empty.
 */
fun ConfirmationResponse.isAnUpgrade() =
    featuresDisabled.isNullOrEmpty()

fun FamilyPlanType.isAnUpgrade(previousPlan: FamilyPlanType) =
    previousPlan.ordinal < ordinal

fun FamilyPlanType.isCore() =
    this == FamilyPlanType.CORE ||
        this == FamilyPlanType.STANDARD

fun FamilyPlanType.isMax() =
    this == FamilyPlanType.MAX

fun FamilyPlanType.isInfinity() =
    this == FamilyPlanType.INFINITY
