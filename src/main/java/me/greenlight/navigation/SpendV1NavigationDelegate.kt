/*
 * Handles navigation events that use "spend_v1:" identifiers, opening plan options, child
 * transaction history or Move Money inside the given container. Every branch passes the same
 * optional tag, read once from the Bundle, to openFragment. Required arguments are checked before
 * anything opens: if the history type or the Move Money mode is missing, an error is logged
 * through GLLog and the method returns without navigating. Optional arguments fall back to
 * defaults instead, such as -1 ids or an empty Transaction.
 */
package me.greenlight.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.utils.GLLog
import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory
import me.greenlight.dtc.recentactivity.ChildTransactionHistoryFactory
import me.greenlight.movemoney.v1.Transaction
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.plan.PlanFeatureToggle
import me.greenlight.plan.di.PlanOptionsFragmentFactory
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.BasicNavigationDelegate
import me.greenlight.upgrades.plansdashboard.PlansDashboardFragment

class SpendV1NavigationDelegate @Inject constructor(
    private val childTransactionHistoryFactory: ChildTransactionHistoryFactory,
    private val moveMoneyExperienceFactory: MoveMoneyExperienceFactory,
    private val featureToggleProvider: FeatureToggleProvider
) : BasicNavigationDelegate() {
    /**
     * Any identifier starting with "spend_v1" is claimed, and identifiers that match no branch
     * below are silently ignored.
     */
    override fun canHandleNavigationEvent(eventIdentifier: String) = eventIdentifier.startsWith("spend_v1")

    override fun handleNavigationEvent(
        eventIdentifier: String,
        eventArgs: Bundle,
        fragmentManager: FragmentManager,
        containerId: Int
    ) {
        // getString returns null when the tag is absent, and that null goes to openFragment
        // unchanged in every branch.
        val tag = eventArgs.getString("spend_v1:arg-tag")

        when (eventIdentifier) {
            "spend_v1:open-plan-options" -> {
                openFragment(
                    fragmentManager = fragmentManager,
                    containerId = containerId,
                    tag = tag
                ) {
                    // With newSDUiPlans enabled, the plans dashboard opens for the CORE plan type;
                    // otherwise the older plan options screen opens for STANDARD.
                    if (featureToggleProvider.isFeatureToggleEnabled(PlanFeatureToggle.newSDUiPlans)) {
                        PlansDashboardFragment.newInstance(FamilyPlanType.CORE)
                    } else {
                        PlanOptionsFragmentFactory.getFragment(
                            familyPlanType = FamilyPlanType.STANDARD
                        )
                    }
                }
            }

            "spend_v1:open-child-transactions-history" -> {
                // The history screen cannot be built without a type, so the elvis branch logs the
                // problem and exits the whole method.
                val type: String = eventArgs.getString("spend_v1:arg-child-transaction-history-type") ?: run {
                    GLLog.e(
                        TAG,
                        "Can't open  child transaction history screen. " +
                            "Reason: type is missing"
                    )
                    // This return leaves handleNavigationEvent itself, not just the run block.
                    return
                }
                // A missing rule id becomes -1 and is passed on as is.
                val ruleId: Int = eventArgs.getInt("spend_v1:arg-child-transaction-history-rule-id", -1)
                openFragment(
                    fragmentManager = fragmentManager,
                    containerId = containerId,
                    tag = tag
                ) {
                    childTransactionHistoryFactory.createChildTransactionHistoryScreen(type, ruleId)
                }
            }

            "spend_v1:open-move-money" -> {
                // The mode is mandatory, and a missing entry (null) is logged and ends handling
                // before any fragment is created.
                val mode: MoveMoneyMode = eventArgs.getSerializable("spend_v1:arg-move-money-mode") as MoveMoneyMode? ?: run {
                    GLLog.e(
                        TAG,
                        "Can't open Move Money screen. " +
                            "Reason: mode is missing"
                    )
                    return
                }
                // The transaction is optional, and when it is absent an empty Transaction() is
                // built inside the fragment lambda.
                val transaction: Transaction? = eventArgs.getParcelable("spend_v1:arg-move-money-transaction") as Transaction?
                val transactionId = eventArgs.getInt("spend_v1:arg-move-money-child-id", -1)
                openFragment(
                    fragmentManager = fragmentManager,
                    containerId = containerId,
                    tag = tag
                ) {
                    moveMoneyExperienceFactory.createMoveMoneyScreen(
                        mode = mode,
                        transaction = transaction ?: Transaction(),
                        childId = transactionId
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Log tag used by both GLLog.e calls for missing arguments.
         */
        private const val TAG = "SpendV1NavigationDelegate"
    }
}
