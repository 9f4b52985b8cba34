/*
 * Helpers on the dashboard response that tell whether a credit account exists and whether it may
 * be closed.
 */
package me.greenlight.plan.cancel

import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.plan.PlanFeatureToggle
import me.greenlight.platform.core.data.credit.card.CreditAccountStatus
import me.greenlight.platform.core.data.credit.card.CreditCardSummaryDashboardResponse
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider

fun CreditCardSummaryDashboardResponse.isNotCreditAccount(): Boolean = account == null

fun CreditCardSummaryDashboardResponse.isAccountTerminated(): Boolean = account?.status == CreditAccountStatus.TERMINATED

/**
 * Returns true when there is no account or the account is terminated. An active account may be
 * closed only when both plan toggles are enabled, so with one toggle off it returns false.
 */
fun CreditCardSummaryDashboardResponse.canCloseCreditAccount(featureToggleProvider: FeatureToggleProvider): Boolean {
    return when {
        isNotCreditAccount() -> true
        isAccountTerminated() -> true
        else -> featureToggleProvider.isFeatureToggleEnabled(PlanFeatureToggle.allowPlanZeroSwitch) && featureToggleProvider.isFeatureToggleEnabled(
            PlanFeatureToggle.planZeroFunctionality
        )
    }
}
