/*
 * Decides where the invest flow goes next. It fetches the active parent's registration status and
 * maps it to a navigation action. A DASHBOARD status triggers a second lookup of rewards history:
 * empty history opens the recommended-investment fragment in-app, otherwise an external dashboard
 * event is emitted. Profile and compliance statuses emit external events with empty bundles. Any
 * other status fails the stream.
 */
package me.greenlight.credit.invest

import android.os.Bundle

import io.reactivex.Flowable

import javax.inject.Inject
import javax.inject.Singleton

import me.greenlight.credit.CreditInvestRepository
import me.greenlight.credit.CreditRewardsRepository
import me.greenlight.credit.recommendedinvestment.CreditRecommendedInvestmentFragment
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.refresh.family.FamilyManager

@Singleton
class CreditInvestmentRouter @Inject constructor(
    private val familyManager: FamilyManager,
    private val creditInvestRepository: CreditInvestRepository,
    private val creditRewardsRepository: CreditRewardsRepository,
    private val schedulersProvider: SchedulersProvider
) {

    /**
     * Set at the start of every getNextFragment call, before any result arrives. Because the
     * router is a singleton, this flag is shared by all callers and holds the most recent request.
     */
    var oneTimeInvest = false
        private set

    fun getNextFragment(isOneTime: Boolean): Flowable<CreditInvestmentRouterNavigation> {
        oneTimeInvest = isOneTime
        // The status result is switched to the main scheduler before flatMap, so the branch logic
        // and downstream consumers run on that thread.
        return creditInvestRepository.nextRegStatus(familyManager.activeParent.id)
            .toFlowable()
            .observeOn(schedulersProvider.main())
            .flatMap {
                // Example: "COMPLIANCE_QUESTIONS" yields an external nav with the account
                // multi-select event. An unrecognised status throws from error() inside flatMap,
                // which ends the Flowable with an IllegalStateException.
                when (it.status) {
                    DASHBOARD -> getNextDashboardFragment()
                    PROFILE_QUESTIONS -> Flowable.just(
                        CreditInvestmentRouterExternalNav(
                            REG_PROFILE_QUESTIONS_EVENT,
                            Bundle.EMPTY
                        )
                    )

                    COMPLIANCE_QUESTIONS -> Flowable.just(
                        CreditInvestmentRouterExternalNav(
                            REG_COMPLIANCE_QUESTIONS_EVENT,
                            Bundle.EMPTY
                        )
                    )

                    else -> error("Error getting next reg status")
                }
            }
    }

    private fun getNextDashboardFragment(): Flowable<CreditInvestmentRouterNavigation> {
        return creditRewardsRepository.creditRewardsHistory()
            .toFlowable()
            .observeOn(schedulersProvider.main())
            .map {
                if (it.isEmpty()) {
                    // A fresh fragment instance is built on each emission and registered under a
                    // fixed tag.
                    CreditInvestmentRouterInternalNav(
                        "CreditRecommendedInvestmentFragment",
                        CreditRecommendedInvestmentFragment.newInstance()
                    )
                } else {
                    CreditInvestmentRouterExternalNav(
                        REG_DASHBOARD_EVENT,
                        Bundle.EMPTY
                    )
                }
            }
    }

    companion object {
        const val DASHBOARD = "DASHBOARD"
        const val PROFILE_QUESTIONS = "PROFILE_QUESTIONS"
        const val COMPLIANCE_QUESTIONS = "COMPLIANCE_QUESTIONS"

        private const val REG_DASHBOARD_EVENT = "Credit_Nav_OpenInvestmentOptions"
        private const val REG_PROFILE_QUESTIONS_EVENT = "Credit_Nav_InvestForParentRiskQuestions"
        private const val REG_COMPLIANCE_QUESTIONS_EVENT = "Credit_Nav_InvestForParentAccountMultiSelect"
    }
}
