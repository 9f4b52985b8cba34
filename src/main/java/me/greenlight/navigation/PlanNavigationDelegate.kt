/*
 * Routes navigation events whose identifiers begin with "plan" to invest, terms, plan-detail,
 * cancellation-warning and safety screens. The host checks canHandleNavigationEvent, then
 * handleNavigationEvent matches the full identifier against the companion constants. Most branches
 * pass a fragment factory lambda to the inherited openFragment, and the FLS branch delegates to
 * the injected safety navigation instead. The injected feature-toggle provider is read inside one
 * factory to pick between two plan-detail screens.
 */
package me.greenlight.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.credit.cancellation.CreditCancelGlAccountWithFCCWarningFragment
import me.greenlight.domain.invest.dashboard.parent.ParentInvestDashboardFragment
import me.greenlight.domain.invest.investprofilesetup.RiskProfileQuestionFlows
import me.greenlight.domain.invest.investprofilesetup.child.InvestForChildAccountMultiSelectFragment
import me.greenlight.domain.invest.investprofilesetup.child.InvestForChildRiskQuestionsFragment
import me.greenlight.domain.invest.terms_and_conditions.TermsAndConditionsFragment
import me.greenlight.domain.safety.SafetyFLSNavigation
import me.greenlight.plan.PlanFeatureToggle
import me.greenlight.plan.v2.details.PlanDetailsFragment
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.BasicNavigationDelegate
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.upgrades.plansdashboard.PlansDashboardFragment

class PlanNavigationDelegate @Inject constructor(
    private val safetyFLSNavigation: SafetyFLSNavigation,
    private val featureToggleProvider: FeatureToggleProvider,
) : BasicNavigationDelegate() {

    /**
     * The match is case-sensitive, so "Plans_UpgradeFlow" is not claimed here and falls to the
     * delegate with the "Plans_" prefix. An identifier that starts with "plan" but matches no
     * constant below is accepted and then does nothing.
     */
    override fun canHandleNavigationEvent(eventIdentifier: String): Boolean {
        return eventIdentifier.startsWith("plan")
    }

    override fun handleNavigationEvent(eventIdentifier: String, eventArgs: Bundle, fragmentManager: FragmentManager, containerId: Int) {
        // Each branch compares the whole identifier. Four branches pass whatever ARG_FRAGMENT_TAG
        // string the sender supplied, or null when the key is absent. The plan-details and warning
        // branches call openFragment without a tag.
        when (eventIdentifier) {
            EVENT_OPEN_INVEST_FOR_CHILD_ACCOUNT_MULTISELECT -> {
                openFragment(
                    fragmentManager,
                    containerId,
                    eventArgs.getString(ARG_FRAGMENT_TAG),
                ) {
                    InvestForChildAccountMultiSelectFragment.newInstance()
                }
            }
            EVENT_OPEN_TERMS_AND_CONDITIONS -> {
                openFragment(
                    fragmentManager,
                    containerId,
                    eventArgs.getString(ARG_FRAGMENT_TAG),
                ) {
                    TermsAndConditionsFragment.newInstance()
                }
            }
            EVENT_OPEN_FAMILY_PLAN_DETAILS -> {
                // The plan type must be present in the bundle as a FamilyPlanType, because casting
                // a missing value (null) to this non-null type throws before any screen is opened.
                val familyTypeEnum = eventArgs.getSerializable(ARG_FAMILY_PLAN_TYPE) as FamilyPlanType
                openFragment(
                    fragmentManager,
                    containerId,
                ) {
                    // The toggle is read inside the factory lambda rather than before the
                    // openFragment call, and both PlansDashboardFragment and PlanDetailsFragment
                    // receive the same plan type.
                    if (featureToggleProvider.isFeatureToggleEnabled(PlanFeatureToggle.newSDUiPlans)) {
                        PlansDashboardFragment.newInstance(
                            planType = familyTypeEnum
                        )
                    } else {
                        PlanDetailsFragment.newInstance(
                            planSelected = familyTypeEnum
                        )
                    }
                }
            }
            EVENT_OPEN_FAMILY_CASH_STILL_ACTIVE_ACTIVE_GL_WARNING -> {
                openFragment(
                    fragmentManager,
                    containerId,
                ) {
                    CreditCancelGlAccountWithFCCWarningFragment()
                }
            }
            EVENT_OPEN_PARENT_INVEST_DASHBOARD -> {
                openFragment(
                    fragmentManager,
                    containerId,
                    eventArgs.getString(ARG_FRAGMENT_TAG),
                ) {
                    ParentInvestDashboardFragment()
                }
            }
            EVENT_OPEN_INVEST_FOR_CHILD_RISK_QUESTIONS_WELCOME_FLOW -> {
                openFragment(
                    fragmentManager,
                    containerId,
                    eventArgs.getString(ARG_FRAGMENT_TAG),
                ) {
                    // A missing combined-account flag reads as false, the Bundle default, and this
                    // event always starts the questions at the welcome flow.
                    InvestForChildRiskQuestionsFragment.newInstance(
                        eventArgs.getBoolean(ARG_INVEST_FOR_CHILD_OPEN_FOR_COMBINED_ACCOUNT),
                        RiskProfileQuestionFlows.WELCOME_FLOW,
                    )
                }
            }
            EVENT_OPEN_FLS -> {
                // This branch ignores the given fragment manager and container. It always passes
                // the parent-dashboard type, and the skip flag defaults to false when absent.
                safetyFLSNavigation.startingFLSFragment(
                    dashboardType = DashboardType.PARENT_DASHBOARD,
                    skipInfinityUpsell = eventArgs.getBoolean(ARG_FLS_SKIP_UPSELL),
                )
            }
        }
    }

    /**
     * Every identifier shares the "plan:" prefix that canHandleNavigationEvent checks. The
     * combined-account key is internal, visible across the module, while the rest are private.
     */
    companion object {
        internal const val ARG_INVEST_FOR_CHILD_OPEN_FOR_COMBINED_ACCOUNT = "plan:arg-is-combined-questions"
        private const val ARG_FAMILY_PLAN_TYPE = "plan:arg-family-plan-type"
        private const val ARG_FLS_SKIP_UPSELL = "plan:arg-skip-infinity-upsell"
        private const val ARG_FRAGMENT_TAG = "plan:arg-tag"
        private const val EVENT_OPEN_INVEST_FOR_CHILD_ACCOUNT_MULTISELECT = "plan:open-invest-for-child-account-multi-select"
        private const val EVENT_OPEN_TERMS_AND_CONDITIONS = "plan:open-terms-and-conditions"
        private const val EVENT_OPEN_FAMILY_PLAN_DETAILS = "plan:open-family-plan-details"
        private const val EVENT_OPEN_FAMILY_CASH_STILL_ACTIVE_ACTIVE_GL_WARNING = "plan:open-family-cash-card-still-active"
        private const val EVENT_OPEN_PARENT_INVEST_DASHBOARD = "plan:open-parent-invest-dashboard"
        private const val EVENT_OPEN_INVEST_FOR_CHILD_RISK_QUESTIONS_WELCOME_FLOW = "plan:open-invest-for-child-risk-questions-welcome-flow"
        private const val EVENT_OPEN_FLS = "plan:open-fls"
    }
}
