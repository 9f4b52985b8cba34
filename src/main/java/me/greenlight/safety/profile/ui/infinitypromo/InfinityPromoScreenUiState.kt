/*
 * Immutable snapshot of what the Infinity promo screen shows: loading flag, plan details, benefit
 * list and legal text.
 */
package me.greenlight.safety.profile.ui.infinitypromo

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.FamilyPlanType

/**
 * Every field has a default, so the no-argument instance is a blank state with no plan.
 */
@ExcludeFromGeneratedCoverageReport
internal data class InfinityPromoScreenUiState(
    val isLoading: Boolean = false,
    val planTitle: String? = null,
    val plan: FamilyPlanType? = null,
    val benefitData :List<BenefitData> = emptyList(),
    val disclaimerText: String = "",
    val termsAndConditionsUrl: String = "",
    val privacyPolicyUrl: String = ""
)
