/*
 * Parent-side give screen. newInstance packs the child's name, image URL and card id into
 * arguments. onViewCreated styles the toolbar from the name and image URL. The navigation hooks
 * open external-module destinations, passing the rule id and a parent-mode flag.
 */
package me.greenlight.give.ui

import android.os.Bundle
import android.view.View
import me.greenlight.give.R
import me.greenlight.platform.navigation.findExternalModuleNavigationController

class ParentGiveFragment : GiveFragment() {

  /**
   * Read lazily from arguments; a missing or non-string value becomes an empty string, so the
   * toolbar title is then blank.
   */
  private val childFirstName: String by lazy {
    arguments?.get("give_child_first_name") as? String ?: ""
  }
  private val childProfileImageUrl: String by lazy {
    arguments?.get("give_child_img_url") as? String ?: ""
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    with(toolbarController) {
      updateBackgroundColor(requireActivity(), R.color.black_5)
      updateTitle(requireActivity(), childFirstName)
      updateProfileIconImageUrl(requireActivity(), childProfileImageUrl)
      showToolbar(requireActivity())
    }
  }

  /**
   * moveMoneyIn only chooses the destination key; both bundles carry the same rule id and mark the
   * flow as not child mode.
   */
  override fun handleMoveMoneyNavigation(giveRuleId: String, moveMoneyIn: Boolean) {
    if (moveMoneyIn) {
      findExternalModuleNavigationController().navigate("SSG_GIVE_MOVE_MONEY_IN",
          Bundle().apply {
              putString("give_rule_id", giveRuleId)
              putBoolean("is_child_mode", false)
          })
    } else {
      findExternalModuleNavigationController().navigate("SSG_GIVE_MOVE_MONEY_OUT",
          Bundle().apply {
              putString("give_rule_id", giveRuleId)
              putBoolean("is_child_mode", false)
          })
    }
  }

  override fun handleHistoryNavigation() {
    findExternalModuleNavigationController().navigate("SSG_GIVE_RECENT_ACTIVITY",
        Bundle().apply {
            // History is requested by rule type, with the rule id argument fixed at -1 rather than
            // the loaded rule's id.
            putString("give_arg_rule_type", "giving")
            putInt("give_arg_rule_id", -1)
        })
  }

  companion object {
    const val TAG = "ParentGiveFragment"
    fun newInstance(
      childFirstName: String,
      childProfileImageUrl: String,
      childCardId: Int
    ): GiveFragment = ParentGiveFragment().apply {
      arguments =
        Bundle().apply {
          // These keys must match the lazy readers above, or the toolbar falls back to empty
          // strings.
          putString("give_child_first_name", childFirstName)
          putString("give_child_img_url", childProfileImageUrl)
          putInt("give_arg_card_id", childCardId)
        }
    }
  }
}
