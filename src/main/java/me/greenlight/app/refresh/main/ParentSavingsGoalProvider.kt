/*
 * No-argument factory that returns a newly created ParentCreateSavingsGoalFragment each time it is
 * invoked.
 */
package me.greenlight.app.refresh.main

import me.greenlight.app.refresh.save.savingsgoal.ParentCreateSavingsGoalFragment

object ParentSavingsGoalProvider :
    () -> ParentCreateSavingsGoalFragment {
    override fun invoke(): ParentCreateSavingsGoalFragment {
        return ParentCreateSavingsGoalFragment.newInstance()
    }
}
