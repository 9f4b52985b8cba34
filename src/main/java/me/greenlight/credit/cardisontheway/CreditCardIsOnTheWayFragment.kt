/*
 * Shows a confirmation screen after a credit card is ordered. It feeds the launch arguments into a
 * view model and reacts to what the view model emits. The fragment reads optional user data and a
 * full-credit-limit flag from its arguments, hides the toolbar, and dispatches ViewScreen once its
 * view exists. View states fill in the title, button label and arrival text. Side effects navigate
 * inside the app, clear the back stack, show a toast, or finish the activity with a redirect
 * deeplink.
 */
package me.greenlight.credit.cardisontheway

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.credit.CreditSDKNavigation
import me.greenlight.credit.authorizeduserenhanced.CreditEnhancedAddAuthorizedUserData
import me.greenlight.credit.dtc.databinding.CreditFragmentCreditCardIsOnTheWayBinding
import me.greenlight.credit.home.CreditHomeFragment
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.clearBackStack

@AndroidEntryPoint
internal class CreditCardIsOnTheWayFragment :
    Hilt_CreditCardIsOnTheWayFragment<
        CreditFragmentCreditCardIsOnTheWayBinding,
        CreditCardIsOnTheWayUserAction,
        CreditCardIsOnTheWayViewState,
        CreditCardIsOnTheWaySideEffect,
        >() {
    @Inject lateinit var creditSdkNavigation: CreditSDKNavigation
    @Inject lateinit var toaster: Toaster
    @Inject lateinit var toolbarController: ToolbarController

    /**
     * Stays null when there are no arguments or the stored value has another type, and that null
     * is passed on to the view model unchanged.
     */
    private val userData: CreditEnhancedAddAuthorizedUserData? by lazy {
        arguments?.get(USER_DATA_ARG_KEY) as? CreditEnhancedAddAuthorizedUserData
    }
    /**
     * Falls back to false when the flag is missing or is not a Boolean.
     */
    private val isFullCreditLimit: Boolean by lazy {
        arguments?.get(IS_FULL_CREDIT_LIMIT_ARG_KEY) as? Boolean ?: false
    }

    override val viewModel: CreditCardIsOnTheWayViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarController.hideToolbar(requireActivity())
        // This runs on every view creation, so a recreated view sends ViewScreen again with the
        // same arguments.
        viewModel.dispatch(CreditCardIsOnTheWayUserAction.ViewScreen(userData, isFullCreditLimit))
    }

    @Suppress("EXHAUSTIVE_WHEN")
    override fun render(viewState: CreditCardIsOnTheWayViewState) = when (viewState) {
        is CreditCardIsOnTheWayViewState.AuthUserState -> binding.run {
            appCompatTextviewCardIsOnTheWayTitle.text = viewState.title
            appCompatButtonCardIsOnTheWayClose.text = viewState.actionLabel
            appCompatTextViewCardIsOnTheWayArriveSoonTitle.text = viewState.cardArriveSoonTitle
        }

        // The default state leaves the views as they were inflated.
        CreditCardIsOnTheWayViewState.DefaultState -> Unit
    }

    @Suppress("EXHAUSTIVE_WHEN")
    override fun handleSideEffect(sideEffect: CreditCardIsOnTheWaySideEffect) {
        when (sideEffect) {
            is CreditCardIsOnTheWaySideEffect.NavigateToFamilySpending ->
                creditSdkNavigation.openFamilySpending(
                    navigation = findExternalModuleNavigationController(),
                    legacyNavigation = findLegacyNavigationController(),
                    scrollToUserId = sideEffect.scrollToUserId,
                )

            CreditCardIsOnTheWaySideEffect.NavigateToCreditHome ->
                findLegacyNavigationController().openFragment(tag = "CreditHomeFragment") {
                    CreditHomeFragment.newInstance()
                }

            // Once the fragment is detached, activity is null and nothing is cleared.
            CreditCardIsOnTheWaySideEffect.ClearBackStack -> activity?.clearBackStack()

            is CreditCardIsOnTheWaySideEffect.ShowToast ->
                toaster.showToast(requireActivity(), Toaster.ToastMessage.success(sideEffect.message))

            is CreditCardIsOnTheWaySideEffect.NavigateToFamilySpendingByDeeplink ->
                exitUsingDeeplink("greenlightme://credit_family_spending?argument_scroll_to_user_id=${sideEffect.scrollToUserId}")

            CreditCardIsOnTheWaySideEffect.NavigateToCreditHomeByDeeplink ->
                exitUsingDeeplink("greenlightme://credit-home")
        }
    }

    // Hands the deeplink back to the host activity as a redirect and closes it.
    private fun exitUsingDeeplink(deeplink: String) {
        // requireActivity throws if the fragment is not attached, so this must only run while it
        // is attached.
        val activity = requireActivity()
        val intent = activity.intent
        // The activity's own launching intent is reused as the result, so the caller gets its
        // original extras plus legacy_redirect. If that intent is null, the result carries no data
        // at all.
        intent?.putExtra("legacy_redirect", deeplink)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): CreditFragmentCreditCardIsOnTheWayBinding =
        CreditFragmentCreditCardIsOnTheWayBinding.inflate(inflater, container, false).apply {
            // Both the button and the close image send the same action, so only the view model
            // decides where closing leads.
            appCompatButtonCardIsOnTheWayClose.setOnClickListener {
                viewModel.dispatch(CreditCardIsOnTheWayUserAction.ClickCloseButton)
            }
            appComImageViewCardIsOnTheWayClose.setOnClickListener {
                viewModel.dispatch(CreditCardIsOnTheWayUserAction.ClickCloseButton)
            }
        }

    /**
     * Errors are dropped without any message to the user.
     */
    override fun handleError(error: Throwable) = Unit

    companion object {
        private const val TAG = "CreditCardIsOnTheWayFragment"
        /**
         * Keys are prefixed with the tag so they cannot clash with other argument keys.
         */
        private const val USER_DATA_ARG_KEY =
            "$TAG.USER_DATA_KEY"
        private const val IS_FULL_CREDIT_LIMIT_ARG_KEY =
            "$TAG.IS_FULL_CREDIT_LIMIT_KEY"

        fun newInstance(
            userdata: CreditEnhancedAddAuthorizedUserData?,
            isFullCreditLimit: Boolean,
        ) = CreditCardIsOnTheWayFragment().apply {
            arguments = Bundle().apply {
                // Null user data is stored as null and comes back as null through userData.
                putParcelable(USER_DATA_ARG_KEY, userdata)
                putBoolean(IS_FULL_CREDIT_LIMIT_ARG_KEY, isFullCreditLimit)
            }
        }
    }
}
