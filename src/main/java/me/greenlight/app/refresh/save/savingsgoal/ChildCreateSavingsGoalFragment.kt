/*
 * Reuses the base savings-goal creation view and, each time that view is created, asks the hosting
 * activity to show its header with a back icon. The companion factory puts an optional goal into
 * the arguments bundle before the fragment is used.
 */
package me.greenlight.app.refresh.save.savingsgoal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import me.greenlight.api.v1.model.SpendingRule
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshActivityInterface
import timber.log.Timber

class ChildCreateSavingsGoalFragment : CreateSavingsGoalFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Runs after the base view is built, so this header setting is applied on every view
        // creation.
        refreshActivity.parentHeaderView(
            showHeader = true,
            icon = HeaderIcon.BACK.resource
        )
        return view
    }
    companion object {
        private val TAG = ChildCreateSavingsGoalFragment::class.java.simpleName
        fun newInstance(savingsGoal: SpendingRule? = null): ChildCreateSavingsGoalFragment {
            val args = Bundle()
            if (savingsGoal != null)
                // With no goal the bundle stays empty, so the key is simply absent.
                args.putParcelable("savings_goal_rule", savingsGoal)

            val fragment = ChildCreateSavingsGoalFragment()
            fragment.arguments = args
            Timber.tag(TAG).i("newInstance")
            return fragment
        }
    }
}
