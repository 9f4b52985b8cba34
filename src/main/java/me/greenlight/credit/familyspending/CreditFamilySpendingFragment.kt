/*
 * Displays a family spending screen that lists authorized users and lets the parent lock cards,
 * activate a card, open spend limits, view transactions or add a user. All logic lives in
 * CreditFamilySpendingViewModel: the fragment only dispatches user actions to it, draws each view
 * state in render and carries out one-off side effects such as navigation, dialogs, toasts and
 * scrolling in handleSideEffect. Clicks inside list rows reach the fragment through
 * OnAuthUserItemClickListener and are forwarded as actions. An optional user to scroll to comes
 * either from the launch arguments or from a fragment result posted by another screen.
 */
package me.greenlight.credit.familyspending

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.GreenlightDialogManager
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.gone
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import com.drameza.ui.view.toolbar.ToolBarElement
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import koleton.api.hideSkeleton
import koleton.api.loadSkeleton
import me.greenlight.credit.CreditSDKNavigation
import me.greenlight.credit.activatecard.CreditActivateCardFragment
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditFragmentFamilySpendingBinding
import me.greenlight.credit.home.CreditHomeFragment
import me.greenlight.credit.home.settings.familyPicker.CreditFamilyPickerFragment
import me.greenlight.credit.setspendlimit.CreditSetSpendLimitFragment
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.clearBackStack
import me.greenlight.platform.refresh.util.getUserFriendlyApiError

/**
 * Implements OnAuthUserItemClickListener so that it can pass itself to the adapter as the click
 * target for every row.
 */
@AndroidEntryPoint
class CreditFamilySpendingFragment : Hilt_CreditFamilySpendingFragment<CreditFragmentFamilySpendingBinding, CreditFamilySpendingUserAction, CreditFamilySpendingViewState, CreditFamilySpendingSideEffect>(), OnAuthUserItemClickListener {

    /**
     * Created with viewModels(), so the view model is scoped to this fragment and is kept across
     * view recreation.
     */
    override val viewModel: CreditFamilySpendingViewModel by viewModels()

    @Inject
    lateinit var creditSDKNavigation: CreditSDKNavigation

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    /**
     * Built in inflateBinding and set to null in onDestroyView, so it never outlives the view it
     * is attached to. render uses safe calls on it, so a state that arrives while it is null is
     * dropped.
     */
    private var creditFamilySpendingAdapter: CreditFamilySpendingAdapter? = null
    /**
     * Taken from the arguments in onViewCreated and cleared in onPause, so the scroll request from
     * the launch arguments is sent to the view model only for the first view after launch.
     */
    private var scrollToUserId: Int? = null

    /**
     * Holds the lock confirmation dialogs so that onDestroyView can clean them up with the view.
     */
    private val dialogManager = GreenlightDialogManager()

    companion object {
        const val TAG = "CreditFamilySpendingFragment"
        // This result key and the bundle key below form a pair: another screen posts a result
        // under SCROLL_USER_ID_RESULT with the user id stored under SCROLL_USER_ID_KEY.
        const val SCROLL_USER_ID_RESULT = "CreditFamilySpendingFragment.SCROLL_USER_ID_RESULT"
        const val SCROLL_USER_ID_KEY = "CreditFamilySpendingFragment.SCROLL_USER_ID_KEY"
        const val SCROLL_TO_USER_ID_ARG_KEY = "CreditFamilySpendingFragment.SCROLL_TO_USER_ID_ARG_KEY"
        const val USER_ID_ARG_KEY = "CreditFamilySpendingFragment.USER_ID_ARG_KEY"

        // Only non-null ids are put into the bundle, so a missing key means no value. For example,
        // newInstance(scrollToUserId = 7) stores only the scroll key, and onViewCreated then reads
        // userId back as null.
        fun newInstance(scrollToUserId: Int? = null, userId: Int? = null): CreditFamilySpendingFragment {
            val args = Bundle()
            scrollToUserId?.let { args.putInt(SCROLL_TO_USER_ID_ARG_KEY, it) }
            userId?.let { args.putInt(USER_ID_ARG_KEY, it) }
            return CreditFamilySpendingFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate rather than onViewCreated, so there is one listener for each
        // fragment instance, not one for each view. Bundle.getInt returns 0 for a missing key, so
        // a result posted without SCROLL_USER_ID_KEY dispatches ScrollToUserId(0).
        setFragmentResultListener(SCROLL_USER_ID_RESULT) { _, bundle ->
            val user = bundle.getInt(SCROLL_USER_ID_KEY)
            viewModel.dispatch(CreditFamilySpendingUserAction.ScrollToUserId(user))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpToolbar()

        // Bundle.getInt returns 0 when a key is absent, so a key is read only when it was put;
        // otherwise the value is null.
        this.scrollToUserId = arguments?.takeIf { it.containsKey(SCROLL_TO_USER_ID_ARG_KEY) }?.getInt(SCROLL_TO_USER_ID_ARG_KEY)
        val userId = arguments?.takeIf { it.containsKey(USER_ID_ARG_KEY) }?.getInt(USER_ID_ARG_KEY)
        // Runs every time a view is created. Because onPause removes both argument keys, a view
        // recreated after returning from another screen dispatches ViewScreen with both ids null.
        viewModel.dispatch(CreditFamilySpendingUserAction.ViewScreen(requireContext().cacheDir, scrollToUserId, userId))
    }

    /**
     * Clears the scroll target and the id arguments when the screen is left, so returning to it
     * does not replay the initial scroll or user selection.
     */
    override fun onPause() {
        super.onPause()
        scrollToUserId = null
        arguments?.remove(SCROLL_TO_USER_ID_ARG_KEY)
        arguments?.remove(USER_ID_ARG_KEY)
    }

    /**
     * Makes a fresh adapter for every new binding, because the previous one is released in
     * onDestroyView.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CreditFragmentFamilySpendingBinding {
        val binding = CreditFragmentFamilySpendingBinding.inflate(inflater, container, false)

        creditFamilySpendingAdapter = CreditFamilySpendingAdapter(this)
        binding.recyclerViewCreditFamilySpendingAuthUsersSpendingSummary.adapter = creditFamilySpendingAdapter

        // The retry action on the error banner reloads through the view model and passes the cache
        // directory again, just as the first load does.
        binding.warningBannerCreditFamilySpendingFailedToLoad.setOnActionButtonClickListener {
            viewModel.dispatch(CreditFamilySpendingUserAction.RetryLoad(requireContext().cacheDir))
        }

        return binding
    }

    /**
     * Drops the adapter and cleans up dialogs before calling super, while the view is still being
     * torn down.
     */
    override fun onDestroyView() {
        creditFamilySpendingAdapter = null
        dialogManager.cleanUp()
        super.onDestroyView()
    }

    /**
     * Loading hides the add icon and the error banner and shows skeleton placeholders over the
     * content. Error shows the banner and hides the content. FamilySpendingItems changes neither
     * visibility nor the banner, so it keeps whatever the last Loading or Error state set.
     */
    override fun render(viewState: CreditFamilySpendingViewState) {
        when (viewState) {
            is CreditFamilySpendingViewState.Loading -> {
                with(binding) {
                    toolbarCreditFamilySpending.hideRightOptionIcon()
                    warningBannerCreditFamilySpendingFailedToLoad.gone()
                    textViewCreditFamilySpendingTitle.loadSkeleton()
                    textViewCreditFamilySpendingSubtitle.loadSkeleton()
                    recyclerViewCreditFamilySpendingAuthUsersSpendingSummary.loadSkeleton(R.layout.credit_item_family_spending_auth_user)
                }
                changeContentVisibility(true)
            }
            is CreditFamilySpendingViewState.Error -> {
                with(binding) {
                    toolbarCreditFamilySpending.hideRightOptionIcon()
                    warningBannerCreditFamilySpendingFailedToLoad.visible()
                }
                changeContentVisibility(false)
            }
            is CreditFamilySpendingViewState.FamilySpendingItems -> {
                with(binding) {
                    // This right-hand icon is the RIGHT_OPTION_ICON that setUpToolbar maps to
                    // AddUser, so adding a user is offered only after the items have loaded.
                    toolbarCreditFamilySpending.showRightOptionIcon(R.drawable.ic_plus_teal)
                    textViewCreditFamilySpendingTitle.hideSkeleton()
                    textViewCreditFamilySpendingSubtitle.hideSkeleton()
                    recyclerViewCreditFamilySpendingAuthUsersSpendingSummary.hideSkeleton()
                }

                // The skeletons are removed before the real rows are submitted, so the placeholder
                // layout does not cover the list.
                creditFamilySpendingAdapter?.submitList(viewState.items)
            }
            is CreditFamilySpendingViewState.CardLockUnlockStateChange -> {
                // Updates only the affected user's row through the adapter instead of submitting
                // the whole list again.
                creditFamilySpendingAdapter?.changeLockState(viewState.authUser)
            }
            else -> {}
        }
    }

    override fun handleSideEffect(sideEffect: CreditFamilySpendingSideEffect) {
        when (sideEffect) {
            is CreditFamilySpendingSideEffect.OpenCreditHomeScreen -> findLegacyNavigationController().openFragment("CreditHomeFragment") {
                CreditHomeFragment.newInstance()
            }
            is CreditFamilySpendingSideEffect.ClearBackStack -> activity?.clearBackStack()
            is CreditFamilySpendingSideEffect.NavigateToFamilyPickerScreen -> {
                findLegacyNavigationController().openFragment("CreditFamilyPickerFragment") {
                    CreditFamilyPickerFragment()
                }
            }
            is CreditFamilySpendingSideEffect.AskForLockCardConfirmation -> {
                // Only the right-hand action sends an action back, ConfirmLockCard for the user
                // carried by the side effect. Choosing cancel dispatches nothing.
                val dialog = GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                    title = getString(R.string.credit_family_spending_lock_card_dialog_title),
                    body = getString(R.string.credit_family_spending_lock_card_dialog_body),
                    leftActionText = getString(R.string.cancel),
                    rightActionText = getString(R.string.credit_family_spending_lock_card_dialog_positive_button),
                    onRightActionClicked = { viewModel.dispatch(CreditFamilySpendingUserAction.ConfirmLockCard(sideEffect.user)) },
                    cancelable = true
                )
                dialogManager.show(dialog)
            }
            is CreditFamilySpendingSideEffect.ShowLoadingToast -> {
                // The current toast is dismissed first so that toasts do not stack. This loading
                // toast is INDEFINITE and goes away only when HideLoadingToast calls
                // dismissIndefiniteToast.
                toaster.dismissToast()
                toaster.showToast(
                    activity = requireActivity(),
                    toast = Toaster.ToastMessage(
                        message = getString(R.string.credit_default_loading),
                        duration = Toaster.ToastMessage.Duration.INDEFINITE,
                        level = Toaster.ToastMessage.Level.LOADING
                    )
                )
            }
            is CreditFamilySpendingSideEffect.HideLoadingToast -> toaster.dismissIndefiniteToast()
            is CreditFamilySpendingSideEffect.ShowLockSuccessToast -> {
                toaster.dismissToast()
                toaster.showToast(requireActivity(), Toaster.ToastMessage.success(sideEffect.message))
            }
            is CreditFamilySpendingSideEffect.NavigateToUserTransactions -> {
                // Passes both an external-module navigation controller and a callback that opens a
                // legacy fragment by tag. creditSDKNavigation decides which of the two to use for
                // the given credit user.
                creditSDKNavigation.openTransactions(
                    findExternalModuleNavigationController(),
                    { tag, legacyTransactionsFragment ->
                        findLegacyNavigationController().openFragment(tag) {
                            legacyTransactionsFragment
                        }
                    },
                    sideEffect.creditUserId,
                    sideEffect.transactionsUser
                )
            }
            is CreditFamilySpendingSideEffect.NavigateToActivateCard -> {
                findLegacyNavigationController().openFragment("CreditActivateCardFragment") {
                    CreditActivateCardFragment.newInstance()
                }
            }
            is CreditFamilySpendingSideEffect.NavigateToSpendLimitSettings -> {
                findLegacyNavigationController().openFragment("CreditSetSpendLimitFragment") {
                    CreditSetSpendLimitFragment.newInstance(
                        spendLimitUserData = sideEffect.spendLimitUserData,
                    )
                }
            }
            is CreditFamilySpendingSideEffect.ScrollToPosition -> {
                // Jumps straight to the row position computed by the view model, while
                // SmoothScrollToPosition below animates to it.
                binding.recyclerViewCreditFamilySpendingAuthUsersSpendingSummary.scrollToPosition(sideEffect.position)
            }
            is CreditFamilySpendingSideEffect.SmoothScrollToPosition -> {
                binding.recyclerViewCreditFamilySpendingAuthUsersSpendingSummary.smoothScrollToPosition(sideEffect.position)
            }
        }
    }

    /**
     * Uses the throwable's own message and falls back to getUserFriendlyApiError only when that
     * message is null.
     */
    override fun handleError(error: Throwable) {
        toaster.dismissToast()
        toaster.showToast(requireActivity(), Toaster.ToastMessage.error(error.message ?: error.getUserFriendlyApiError()))
    }

    /**
     * Each adapter callback from here on forwards the tapped user, or just the event, to the view
     * model without any local logic.
     */
    override fun onItemClick(authUser: CreditFamilySpendingAuthUser) {
        viewModel.dispatch(CreditFamilySpendingUserAction.ClickAuthUserItem(authUser))
    }

    override fun onLockCardClick(authUser: CreditFamilySpendingAuthUser) {
        viewModel.dispatch(CreditFamilySpendingUserAction.LockOrUnlockCard(authUser))
    }

    override fun onActivateCardClick() {
        viewModel.dispatch(CreditFamilySpendingUserAction.ClickActivateCard)
    }

    override fun onSpendLimitsSettingsClick(authUser: CreditFamilySpendingAuthUser) {
        viewModel.dispatch(CreditFamilySpendingUserAction.ClickSpendLimitSettings(authUser))
    }

    /**
     * Hides the activity's shared toolbar and configures the fragment's own toolbar instead. Since
     * this runs from onViewCreated, each new view gets a new click subscription, which is handed
     * to addToCompositeDisposable.
     */
    private fun setUpToolbar() {
        toolbarController.hideToolbar(requireActivity())

        with(binding.toolbarCreditFamilySpending) {
            updateBackgroundColor(R.color.white_100)
            showNavigationIcon(R.drawable.ic_caret_left_dark_green)
            updateTitle(getString(R.string.credit_family_spending))
            updateProfileIconImageUrl(null)
            showToolbar()
            // Only the back and right option icons are acted on, and all other toolbar elements
            // are ignored.
            toolBarClicks.subscribe { element ->
                when (element) {
                    ToolBarElement.BACK -> viewModel.dispatch(CreditFamilySpendingUserAction.GoBack)
                    ToolBarElement.RIGHT_OPTION_ICON -> viewModel.dispatch(CreditFamilySpendingUserAction.AddUser)
                    else -> {}
                }
            }.addToCompositeDisposable()
        }
    }

    /**
     * Toggles the title, subtitle and list together. The error banner is controlled separately in
     * render.
     */
    private fun changeContentVisibility(show: Boolean) {
        with(binding) {
            textViewCreditFamilySpendingTitle.visibleWhen(show)
            textViewCreditFamilySpendingSubtitle.visibleWhen(show)
            recyclerViewCreditFamilySpendingAuthUsersSpendingSummary.visibleWhen(show)
        }
    }
}
