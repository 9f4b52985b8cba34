/*
 * Builds the upgrade benefit sections, a "see all benefits" title and a lowercase plan key from
 * the current family plan type. Each public method calls familyPlanProvider again, so each answer
 * reflects the plan at the moment of that call. STANDARD and CORE share the Core path and MAX has
 * its own. Any other plan, including null, gets an empty list and an empty title, and its plan key
 * is its own lowercased enum name. Driving-report benefits are inserted only when the feature
 * toggle is on.
 */
package me.greenlight.safety.profile.ui.infinitypromo

import javax.inject.Inject
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.safety.core.providers.FamilyPlanProvider
import me.greenlight.safety.core.toggle.SafetyFeatureToggle
import me.greenlight.safety.profile.R

/**
 * Plan display names. getPlan lowercases them, so STANDARD and CORE (the Core plan under either name) become "core"
 * and MAX becomes "max".
 */
private const val CORE = "Core"

private const val MAX = "Max"

class InfinityPromoBenefitsProvider @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val familyPlanProvider: FamilyPlanProvider,
    private val safetyFeatureToggle: SafetyFeatureToggle
) {
    /**
     * Returns the sections in display order, or an empty list for any plan other than STANDARD,
     * CORE or MAX.
     */
    fun getInfinityBenefitsForPlan(): List<BenefitData> {
        return when (familyPlanProvider()) {
            FamilyPlanType.STANDARD, FamilyPlanType.CORE -> getCoreToInfinityBenefits()
            FamilyPlanType.MAX -> getMaxToInfinityBenefits()
            else -> emptyList()
        }
    }

    fun getPlanTitle() = when (familyPlanProvider()) {
        // The display name fills the string resource's argument, so STANDARD and CORE both produce
        // the Core title.
        FamilyPlanType.STANDARD, FamilyPlanType.CORE -> resourceProvider.getString(R.string.see_all_benefits, CORE)
        FamilyPlanType.MAX -> resourceProvider.getString(R.string.see_all_benefits, MAX)
        else -> ""
    }

    /**
     * Unlisted plans fall back to their lowercased enum name, and a null plan yields an empty
     * string.
     */
    fun getPlan() = when (familyPlanProvider()) {
        FamilyPlanType.STANDARD, FamilyPlanType.CORE -> CORE.lowercase()
        FamilyPlanType.MAX -> MAX.lowercase()
        else -> familyPlanProvider()?.name?.lowercase().orEmpty()
    }

    /**
     * Max upgrades get three sections: spending and rewards, family essentials, then safety and
     * protection.
     */
    private fun getMaxToInfinityBenefits(): List<BenefitData> {
        // Built as a mutable list so the toggle can insert at a fixed index, which assumes this
        // starting order.
        val safetyAndProtectionBenefits = mutableListOf(
            Benefit(resourceProvider.getString(R.string.sos_alerts_max)),
            Benefit(resourceProvider.getString(R.string.crash_detection_max)),
        )

        if (safetyFeatureToggle.isDrivingReportsEnabled()) {
            // Index 1 puts driving reports between SOS alerts and crash detection, giving three
            // safety items.
            safetyAndProtectionBenefits.add(1, Benefit(resourceProvider.getString(R.string.driving_reports_alerts_for_max)))
        }

        return listOf(
            BenefitData(
                benefitTitle = resourceProvider.getString(R.string.spending_and_rewards),
                benefits = listOf(
                    Benefit(resourceProvider.getString(R.string.saving_percentage)),
                )
            ),
            BenefitData(
                benefitTitle = resourceProvider.getString(R.string.family_essentials),
                benefits = listOf(
                    Benefit(resourceProvider.getString(R.string.family_location_sharing_max)),
                )
            ),
            BenefitData(
                benefitTitle = resourceProvider.getString(R.string.safety_and_protection),
                benefits = safetyAndProtectionBenefits
            )
        )
    }

    /**
     * Core upgrades get four sections, adding investing plus extra spending and safety items
     * beyond the Max list.
     */
    private fun getCoreToInfinityBenefits(): List<BenefitData> {
        val safetyAndProtectionBenefits = mutableListOf(
            Benefit(resourceProvider.getString(R.string.cellphone_and_purchase_protection)),
            Benefit(resourceProvider.getString(R.string.sos_alerts_core)),
            Benefit(resourceProvider.getString(R.string.crash_detection_core)),
            Benefit(resourceProvider.getString(R.string.identity_theft_protection)),
        )

        if (safetyFeatureToggle.isDrivingReportsEnabled()) {
            // Index 2 puts driving reports after SOS alerts and before crash detection, giving
            // five safety items instead of four.
            safetyAndProtectionBenefits.add(2, Benefit(resourceProvider.getString(R.string.driving_reports_alerts_for_core)))
        }

        // The savings entry below is the only Benefit in either list that sets a subtitle.
        return listOf(
            BenefitData(
                benefitTitle = resourceProvider.getString(R.string.spending_and_rewards),
                benefits = listOf(
                    Benefit(
                        title = resourceProvider.getString(R.string.saving_percentage),
                        subtitle = resourceProvider.getString(R.string.saving_percentage_x)
                    ),
                    Benefit(resourceProvider.getString(R.string.cashback_on_rewards))
                )
            ),
            BenefitData(
                benefitTitle = resourceProvider.getString(R.string.family_essentials),
                benefits = listOf(
                    Benefit(resourceProvider.getString(R.string.family_location_sharing_core))
                )
            ),
            BenefitData(
                benefitTitle = resourceProvider.getString(R.string.investing),
                benefits = listOf(
                    Benefit(resourceProvider.getString(R.string.investing_for_kids))
                )
            ),
            BenefitData(
                benefitTitle = resourceProvider.getString(R.string.safety_and_protection),
                benefits = safetyAndProtectionBenefits
            )
        )
    }
}
