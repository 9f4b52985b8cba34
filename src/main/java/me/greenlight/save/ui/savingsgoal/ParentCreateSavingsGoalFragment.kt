/*
 * A parent-facing screen for creating a savings goal on behalf of a child. It builds on the shared
 * create flow and reads the child's name and profile image URL from its arguments. Once the view
 * exists, it uses them to set up the toolbar.
 */
package me.greenlight.save.ui.savingsgoal

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import me.greenlight.platform.core.data.rules.SpendingRule

internal class ParentCreateSavingsGoalFragment : CreateSavingsGoalFragment() {

    /**
     * This falls back to an empty title when the argument is absent. The lazy read waits until
     * first use, after the arguments are attached by newInstance.
     */
    private val activeChildName by lazy {
        requireArguments().getString("ACTIVE_CHILD_NAME", "")
    }

    /**
     * This is null when no URL was supplied. The toolbar receives an empty string in that case,
     * through orEmpty.
     */
    private val activeChildProfileUrl : String? by lazy {
        requireArguments().getString("ACTIVE_CHILD_PROFILE_URL", null)
    }

    /**
     * The superclass sets up its view first. The toolbar is then reset, titled with the child's
     * name, given the profile icon, and only then shown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(toolbarController) {
            reset(requireActivity())
            updateTitle(requireActivity(), activeChildName)
            updateProfileIconImageUrl(requireActivity(), activeChildProfileUrl.orEmpty())
            showToolbar(requireActivity())
        }
    }

    companion object {
        const val TAG = "ParentCreateSavingsGoalFragment"

        /**
         * This packs every value into the argument bundle under fixed keys. This class reads back
         * only the name and profile URL; the card id, goal rule and goal count are stored but not
         * read here. The goal count defaults to 0 and may be passed as null.
         */
        fun newInstance(activeChildCardId: Int, activeChildName: String, activeChildProfileUrl: String?, savingsGoal: SpendingRule? = null, savingGoalsCount: Int? = 0): ParentCreateSavingsGoalFragment {
            return ParentCreateSavingsGoalFragment().apply {
                arguments = bundleOf(
                    "ACTIVE_CHILD_CARD_ID_KEY" to activeChildCardId,
                    "ACTIVE_CHILD_NAME" to activeChildName,
                    "ACTIVE_CHILD_PROFILE_URL" to activeChildProfileUrl,
                    "savings_goal_rule" to savingsGoal,
                    "SAVING_GOALS_COUNT" to savingGoalsCount,
                )
            }
        }
    }
}
