/*
 * Factory object that creates a fresh ParentCreateSavingsGoalFragment through its no-argument
 * newInstance on every call.
 */
package me.greenlight.app.refresh.dashboard

import me.greenlight.app.refresh.save.savingsgoal.ParentCreateSavingsGoalFragment

internal object ParentCreateSavingsGoalProvider : () -> ParentCreateSavingsGoalFragment {
    override fun invoke(): ParentCreateSavingsGoalFragment {
        return ParentCreateSavingsGoalFragment.newInstance()
    }
}
