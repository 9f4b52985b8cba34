/*
 * Adds only a factory to the base savings-goal creation screen, packing an optional goal into the
 * fragment's arguments.
 */
package me.greenlight.app.refresh.save.savingsgoal

import android.os.Bundle
import me.greenlight.api.v1.model.SpendingRule
import timber.log.Timber

class ParentCreateSavingsGoalFragment : CreateSavingsGoalFragment() {
    companion object {

        private val TAG = ParentCreateSavingsGoalFragment::class.java.simpleName
        fun newInstance(savingsGoal: SpendingRule? = null): ParentCreateSavingsGoalFragment {
            val args = Bundle()
            if (savingsGoal != null)
                // Same key as the child factory; a null goal leaves the bundle empty rather than
                // storing null.
                args.putParcelable("savings_goal_rule", savingsGoal)

            val fragment = ParentCreateSavingsGoalFragment()
            fragment.arguments = args
            Timber.tag(TAG).i("newInstance")
            return fragment
        }
    }
}
