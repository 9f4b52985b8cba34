/*
 * Child variant of the give screen. It shows the toolbar with an updated profile icon and a
 * black_5 background. It routes move-money and history actions to other modules through the
 * external navigation controller. Move-money routes carry the give rule id plus a child-mode flag
 * set to true.
 */
package me.greenlight.give.ui

import android.os.Bundle
import android.view.View
import me.greenlight.give.R
import me.greenlight.give.navigation.NavigationConstants.SSG_GIVE_NAV_ARG_CHILD_MODE
import me.greenlight.give.navigation.NavigationConstants.SSG_GIVE_NAV_ARG_GIVE_RULE_ID
import me.greenlight.give.navigation.NavigationConstants.SSG_GIVE_NAV_EVENT_MOVE_MONEY_IN
import me.greenlight.give.navigation.NavigationConstants.SSG_GIVE_NAV_EVENT_MOVE_MONEY_OUT
import me.greenlight.give.navigation.NavigationConstants.SSG_GIVE_NAV_EVENT_RECENT_ACTIVITY
import me.greenlight.platform.navigation.findExternalModuleNavigationController

class ChildGiveFragment : GiveFragment() {

    companion object {
        const val TAG = "ChildGiveFragment"

        /**
         * The card id is stored under a literal key, so whatever reads it must use exactly the
         * same string.
         */
        fun newInstance(childCardId: Int): GiveFragment {
            val fragment = ChildGiveFragment()
            val bundle = Bundle()
            bundle.putInt("give_arg_card_id", childCardId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(toolbarController) {
            showToolbar(requireActivity())
            updateProfileIconImageUrl(requireActivity(), "")
            updateBackgroundColor(requireActivity(), R.color.black_5)
        }
    }

    /**
     * Both branches send an identical bundle and differ only in route: true goes to move money in,
     * false goes to move money out.
     */
    override fun handleMoveMoneyNavigation(giveRuleId: String, moveMoneyIn: Boolean) {
        if (moveMoneyIn) {
            findExternalModuleNavigationController()
                .navigate(
                    SSG_GIVE_NAV_EVENT_MOVE_MONEY_IN,
                    Bundle().apply {
                        putString(SSG_GIVE_NAV_ARG_GIVE_RULE_ID, giveRuleId)
                        putBoolean(SSG_GIVE_NAV_ARG_CHILD_MODE, true)
                    })
        } else {
            findExternalModuleNavigationController()
                .navigate(
                    SSG_GIVE_NAV_EVENT_MOVE_MONEY_OUT,
                    Bundle().apply {
                        putString(SSG_GIVE_NAV_ARG_GIVE_RULE_ID, giveRuleId)
                        putBoolean(SSG_GIVE_NAV_ARG_CHILD_MODE, true)
                    })
        }
    }

    override fun handleHistoryNavigation() {
        findExternalModuleNavigationController()
            .navigate(
                SSG_GIVE_NAV_EVENT_RECENT_ACTIVITY,
                Bundle().apply {
                    // Unlike the move-money bundles, the history bundle uses literal keys and an
                    // Int rule id, here -1, instead of the String give rule id argument.
                    putString("give_arg_rule_type", "giving")
                    putInt("give_arg_rule_id", -1)
                })
    }
}
