/*
 * Shows the gift-validation screen: it reads a return target, a code and a gift type from its
 * arguments, dispatches them to the view model on each resume, and renders the resulting state
 * into the toolbar title, the tab strip visibility and a tab pager. Side effects from the view
 * model either open the child or parent redeem screen depending on role, or move the pager to the
 * tab that matches the gift type. The pager adapter is built once per view, when the first
 * non-empty tab list arrives, and released in onDestroyView.
 */
package me.greenlight.gift.validate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.drameza.ui.view.visibleWhen
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.gift.R
import me.greenlight.gift.databinding.GiftFragmentValidateGiftBinding
import me.greenlight.gift.redeem.child.ChildRedeemGiftFragment
import me.greenlight.gift.redeem.parent.ParentRedeemGiftFragment
import me.greenlight.platform.arch.MVIFragment
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.foundation.toolbar.ToolbarController
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class ValidateGiftFragment : Hilt_ValidateGiftFragment<
  GiftFragmentValidateGiftBinding,
  ValidateGiftUserAction,
  ValidateGiftViewState,
  ValidateGiftSideEffect
>() {

  // Set only by createViewPager and cleared in onDestroyView, so no adapter outlives the view.
  private var pagerAdapter: ValidateGiftPagerAdapter? = null
  override val viewModel: ValidateGiftViewModel by viewModels()
  // Read once; null when newInstance got no returnTo, and passed on as is to either redeem screen.
  private val returnToFragment by lazy { requireArguments().getString(ARG_KEY_RETURN_TO) }
  // Not cached: it rereads the arguments on every access, so it sees the removal done in render;
  // defaults to an empty string when the key is absent.
  private val code: String
    get() = requireArguments().getString(ARG_KEY_CODE, "")
  // Null when no type was passed, in which case a ChangeTab side effect selects no tab.
  private val giftType by lazy { requireArguments().getSerializable(ARG_KEY_TYPE) as GiftType? }

  @Inject
  lateinit var toolbarController: ToolbarController

  override fun onResume() {
    super.onResume()
    toolbarController.updateBackgroundColor(requireActivity(), toolbarBackgroundColor = R.color.white_100)
    toolbarController.showToolbar(requireActivity())
    // Sent on every resume, so coming back to this screen starts validation again with whatever
    // the arguments hold at that moment.
    viewModel.dispatch(ValidateGiftUserAction.Started(code = code, type = giftType))
  }

  override fun onDestroyView() {
    pagerAdapter = null
    // Detaching the adapter before super lets the next view build a fresh pager through the null
    // check in render.
    binding.viewPagerValidateGiftType.adapter = null

    super.onDestroyView()
  }

  override fun render(viewState: ValidateGiftViewState) {
    toolbarController.updateTitle(requireActivity(), viewState.title)
    binding.frameLayoutValidateGiftTabs.visibleWhen(viewState.isNotChild)
    // The null-adapter check builds the pager only once per view; later tab lists are ignored
    // until the view is recreated.
    if (viewState.tabs.isNotEmpty() && binding.viewPagerValidateGiftType.adapter == null) {
      binding.createViewPager(viewState.tabs)
    }

    // Drop the code from the arguments once the state no longer carries one
    if (viewState.code == "") {
      // Because code rereads the arguments, a later onResume then sends an empty code instead of
      // the original one.
      requireArguments().remove(ARG_KEY_CODE)
    }
  }

  // Errors reaching this fragment are ignored and nothing is shown.
  override fun handleError(error: Throwable) = Unit

  override fun handleSideEffect(sideEffect: ValidateGiftSideEffect) {
    when (sideEffect) {
      is ValidateGiftSideEffect.OpenRedeemGift -> {
        // Every role other than CHILD goes to the parent redeem screen.
        when (sideEffect.role) {
          Role.CHILD -> findLegacyNavigationController().openFragment(
            tag = TAG
          ) {
            ChildRedeemGiftFragment.newInstance(
              gift = sideEffect.gift,
              returnToTag = returnToFragment
            )
          }
          else -> findLegacyNavigationController().openFragment(
            tag = TAG
          ) {
            ParentRedeemGiftFragment.newInstance(
              gift = sideEffect.gift,
              returnTo = returnToFragment
            )
          }
        }
      }
      is ValidateGiftSideEffect.ChangeTab -> {
        sideEffect.apply {
          // Only applied for non-child users, the same condition that shows the tab strip in
          // render.
          if (isNotChild) {
            when (giftType) {
              // Position 0 is the subscription page whenever the adapter has more than one tab;
              // the switch is animated.
              GiftType.SUBSCRIPTION -> binding.viewPagerValidateGiftType.setCurrentItem(
                FIRST_TAB,
                true
              )
              GiftType.CASH -> binding.viewPagerValidateGiftType.setCurrentItem(
                SECOND_TAB,
                true
              )
              null -> Unit
            }
          }
        }
      }
    }
  }

  override fun inflateBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): GiftFragmentValidateGiftBinding =
    GiftFragmentValidateGiftBinding.inflate(inflater, container, false)

  private fun GiftFragmentValidateGiftBinding.createViewPager(tabs: List<String>) {
    // Uses childFragmentManager and this fragment's lifecycle so the pages are owned by this
    // fragment.
    pagerAdapter = ValidateGiftPagerAdapter(tabs, childFragmentManager, lifecycle)
    viewPagerValidateGiftType.adapter = pagerAdapter
    // Labels each tab with the title at the same position in tabs.
    TabLayoutMediator(tabLayoutValidateGiftType, viewPagerValidateGiftType) { tab, position ->
      tab.text = tabs[position]
    }.attach()
  }

  companion object {
    private const val ARG_KEY_RETURN_TO = "ARG_KEY_RETURN_TO"
    private const val ARG_KEY_CODE = "ARG_KEY_CODE"
    private const val ARG_KEY_TYPE = "ARG_KEY_TYPE"
    private const val FIRST_TAB = 0
    private const val SECOND_TAB = 1
    val TAG: String = ValidateGiftFragment::class.java.simpleName

    fun newInstance(
      returnTo: String? = null,
      code: String? = null,
      type: GiftType? = null,
    ): ValidateGiftFragment {
      Timber.tag(TAG).i("newInstance")
      return ValidateGiftFragment().apply {
        arguments = Bundle().apply {
          // Only non-null values are stored, so missing keys make the getters above fall back to
          // their defaults.
          returnTo?.let { putString(ARG_KEY_RETURN_TO, it) }
          code?.let { putString(ARG_KEY_CODE, it) }
          type?.let { putSerializable(ARG_KEY_TYPE, it) }
        }
      }
    }
  }
}
