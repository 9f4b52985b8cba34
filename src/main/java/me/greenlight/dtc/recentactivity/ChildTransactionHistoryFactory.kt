/*
 * Builds the child transaction-history screen, picking the implementation from a feature toggle
 * checked at each call.
 */
package me.greenlight.dtc.recentactivity

import android.os.Bundle

import androidx.fragment.app.Fragment

import javax.inject.Inject

import me.greenlight.activity.ActivityFeatureToggles
import me.greenlight.activity.child.ChildTransactionsFragment
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.dtc.recentactivity.external.Child
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider

class ChildTransactionHistoryFactory @Inject constructor(
    private val childProvider: () -> Child,
    private val featureToggleProvider: FeatureToggleProvider
)
{
    /**
     * With the revamp toggle on, returns a ChildTransactionsFragment whose arguments carry the
     * rule type, rule id and the child id, read from childProvider at creation time. With it off,
     * returns RecentActivityFragment.newInstance with only the rule type and id. Called with no
     * arguments, the defaults give "spend_anywhere" and -1.
     */
    fun createChildTransactionHistoryScreen(
        ruleType: String = "spend_anywhere",
        ruleId: Int = -1
    ): Fragment
    {
        return if(featureToggleProvider.isFeatureToggleEnabled(ActivityFeatureToggles.childActivitiesRevamp))
        {
            ChildTransactionsFragment().apply {
                arguments = Bundle().apply {
                    putString("activity:arg-rule-type", ruleType)
                    putInt("activity:arg-rule-id", ruleId)
                    putInt("activity:arg-child-id", childProvider().id)
                }
            }
        } else RecentActivityFragment.newInstance(ruleType, ruleId)
    }
}
