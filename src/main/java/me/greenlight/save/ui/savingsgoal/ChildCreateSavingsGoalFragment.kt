/*
 * Builds the child-card version of the create-savings-goal screen. The factory stores the card id,
 * an optional existing goal and an optional goal count in the fragment's arguments. After the
 * inherited view setup runs, the toolbar is reset and then shown.
 */
package me.greenlight.save.ui.savingsgoal

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import me.greenlight.platform.core.data.rules.SpendingRule

class ChildCreateSavingsGoalFragment : CreateSavingsGoalFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super.onViewCreated, so the reset and show are the last steps of view
        // setup. Reset comes before show.
        toolbarController.reset(requireActivity())
        toolbarController.showToolbar(requireActivity())
    }

    companion object {
        const val TAG = "ChildCreateSavingsGoalFragment"
        fun newInstance(
            activeChildCardId: Int,
            savingsGoal: SpendingRule? = null,
            savingGoalsCount: Int? = null,
        ): ChildCreateSavingsGoalFragment {
            val fragment = ChildCreateSavingsGoalFragment()
            // When the goal or count is omitted, it is stored as a null value under its key. The
            // keys are plain string literals, so any code reading them must use the exact same
            // strings.
            fragment.arguments = bundleOf(
                "ACTIVE_CHILD_CARD_ID_KEY" to activeChildCardId,
                "savings_goal_rule" to savingsGoal,
                "SAVING_GOALS_COUNT" to savingGoalsCount,
            )
            return fragment
        }
    }
}
