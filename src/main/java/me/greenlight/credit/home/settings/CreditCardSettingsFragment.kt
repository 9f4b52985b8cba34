/*
 * Shows the settings screen for a credit card account: lock state for one or several cards,
 * auto-pay, authorized users, adding the card to Google Pay, and a menu. User input becomes
 * CreditCardSettingsUserAction values passed to the view model's dispatch. Each
 * CreditCardSettingsViewState given to render sets view visibility, loading skeletons and texts.
 * Each CreditCardSettingsSideEffect given to handleSideEffect becomes a navigation, a dialog or a
 * toast. The two launch arguments are read lazily from the Bundle built by newInstance and sent
 * with ViewScreen once the view exists.
 */
package me.greenlight.credit.home.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.GreenlightDialogManager
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.setOnGroupClickListener
import com.drameza.ui.view.showDisableWhen
import com.drameza.ui.view.visibleWhen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.common.extensions.isNotNull
import me.greenlight.credit.CreditSDKNavigation
import me.greenlight.credit.accountdetails.CreditAccountDetailsFragment
import me.greenlight.credit.accountdetails.enhanced.CreditEnhancedAccountDetailsFragment
import me.greenlight.credit.activatecard.CreditActivateCardFragment
import me.greenlight.credit.alerts.CreditAccountAlertsFragment
import me.greenlight.credit.autopay.settings.CreditAutoPaySettingsFragment
import me.greenlight.credit.autopay.setup.CreditSetUpAutoPayFragment
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditFragmentCreditCardSettingsBinding
import me.greenlight.credit.gpayonboarding.CreditGPayOnBoardingFragment
import me.greenlight.credit.home.cashrewards.CreditCashRewardsFragment
import me.greenlight.credit.home.settings.lockcards.CreditLockCardsFragment
import me.greenlight.credit.makeapaymentnofunding.CreditMakeAPaymentNoFundingFragment
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponse
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.foundation.toolbar.ToolbarConfiguration
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.util.getUserFriendlyApiError
import me.greenlight.platform.refresh.util.showSkeletonWhen

@AndroidEntryPoint
class CreditCardSettingsFragment :
    Hilt_CreditCardSettingsFragment<
        CreditFragmentCreditCardSettingsBinding,
        CreditCardSettingsUserAction,
        CreditCardSettingsViewState,
        CreditCardSettingsSideEffect
        >() {

    @Inject
    lateinit var toolbarController: ToolbarController

    @Inject
    lateinit var creditSdkNavigation: CreditSDKNavigation

    // Used with settings.userRole to choose whose first name the toolbar shows.
    @Inject
    lateinit var familyManager: FamilyManager

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var toaster: Toaster

    // One manager per fragment instance. onDestroyView cleans it up so a confirmation dialog does
    // not outlive the view.
    private val dialogManager = GreenlightDialogManager()

    // The adapter is a field, so it lives as long as the fragment, not just the view. It turns
    // every menu tap into MenuItemClicked carrying the tapped item; what that item leads to is
    // decided by the view model.
    private val menuAdapter: CreditCardSettingsMenuAdapter =
        CreditCardSettingsMenuAdapter { menuItem ->
            viewModel.dispatch(CreditCardSettingsUserAction.MenuItemClicked(menuItem))
        }

    // Falls back to an empty string when the argument is missing
    private val cardLastFour: String by lazy {
        arguments?.get(ARG_CARD_LAST_FOUR) as? String ?: ""
    }

    // Lazy, so the check runs on first access, which is in onViewCreated. A fragment created
    // without ARG_ACCOUNT_SUMMARY, or with a value of another type, fails there with
    // IllegalArgumentException rather than at construction.
    private val creditAccountSummary: CreditAccountSummaryResponse by lazy {
        arguments?.get(ARG_ACCOUNT_SUMMARY) as? CreditAccountSummaryResponse
            ?: throw IllegalArgumentException("creditAccountSummary must be provided")
    }

    override val viewModel: CreditCardSettingsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up toolbar
        val userFriendlyFirstName = when (settings.userRole) {
            // Parent, approver and admin roles all show the active parent's first name, while a
            // child shows the active child's. The when has no else branch, so a new Role value
            // would have to be added here.
            Role.PARENT, Role.APPROVER, Role.ADMIN -> familyManager.activeParent.firstName
            Role.CHILD -> familyManager.activeChild.firstName
        }
        val menuConfiguration = ToolbarConfiguration(
            true,
            R.color.black_5,
            R.drawable.ic_navigation_back_arrow,
            "",
            userFriendlyFirstName,
            null
        )
        // The configuration is applied to the host activity's toolbar, not to a toolbar inside
        // this fragment's layout.
        toolbarController.applyToolbarConfiguration(requireActivity(), menuConfiguration)

        // Runs on every view creation, so the initial load is requested again whenever the view is
        // rebuilt, for example on return from the back stack.
        viewModel.dispatch(CreditCardSettingsUserAction.ViewScreen(cardLastFour, creditAccountSummary))
    }

    override fun onResume() {
        super.onResume()

        // The key is a literal string that the activate-card screen must post to. When that result
        // arrives, RefreshScreen reloads the data, so a newly activated card shows up here.
        // Registering again on each resume uses the same key.
        setFragmentResultListener("CreditActivateCardFragment.RESULT_KEY") { _, _ ->
            viewModel.dispatch(CreditCardSettingsUserAction.RefreshScreen)
        }
    }

    // The full-screen error flag decides most of the layout. With it set, the failure banner
    // shows, the main group is gone, the loading skeletons are left untouched and both lock
    // components are hidden.
    override fun render(viewState: CreditCardSettingsViewState) = binding.run {
        // Hide every view if the screen runs into error
        warningBannerCreditCardSettingsFailedToLoad.visibleWhen(viewState.showFullScreenError)
        groupCreditCardSettings.goneWhen(viewState.showFullScreenError)

        if (!viewState.showFullScreenError) {
            // Skeletons are only toggled outside the error state.
            toggleLoading(viewState = viewState)
        }

        // Both lock components are always passed the error flag, so each hides itself on error
        // regardless of its own state.
        setUpSingleCardLockState(
            singleCardLockState = viewState.singleCardLockState,
            isCardManagementEnabled = viewState.isCardsManagementEnabled,
            isErrorState = viewState.showFullScreenError
        )
        setUpMultipleCardsLockState(
            multipleCardsLockState = viewState.multipleCardsLockState,
            isCardManagementEnabled = viewState.isCardsManagementEnabled,
            isErrorState = viewState.showFullScreenError
        )

        setMenuList(list = viewState.menuList)
        setupAutoPayComponent(viewState.autoPayViewState, viewState.isLoading)
        // Both the Google Pay group and the authorized-user group sit inside the same included
        // layout and are toggled independently.
        layoutCreditCardSettingsAddAuthorizedUserComponent.groupAddToGooglePay.visibleWhen(
            viewState.isWalletProvisioningEnabled
        )
        layoutCreditCardSettingsAddAuthorizedUserComponent.groupAddAuthorizedUser.visibleWhen(
            viewState.isAuthorizedUserEnabled
        )
        // The divider shows if at least one of the two groups above it is visible. For example,
        // wallet provisioning on and authorized users off still shows it.
        viewCreditCardSettingsAuthorizedUserDivider.visibleWhen(
            viewState.isAuthorizedUserEnabled || viewState.isWalletProvisioningEnabled
        )
        // The divider shows when there is any lock component to separate (single or multiple) and
        // card management is enabled.
        viewCreditCardSettingsUnlockDivider.visibleWhen(
            (viewState.singleCardLockState.isNotNull() || viewState.multipleCardsLockState.isNotNull()) &&
                viewState.isCardsManagementEnabled
        )
    }

    // submitList hands the list to the adapter, which compares it with the current list and
    // updates only what changed.
    private fun setMenuList(list: List<CreditCardSettingMenuItem>) {
        menuAdapter.submitList(list)
    }

    private fun toggleLoading(viewState: CreditCardSettingsViewState) = binding.run {
        // The lock component also waits on the card-specific load. With isLoading false and
        // isCardLoading true, only this component shows a skeleton while the rest of the screen is
        // live.
        layoutCreditCardSettingsUnlockComponent.root.showSkeletonWhen(
            viewState.isLoading || viewState.isCardLoading
        )

        layoutCreditCardSettingsAddAuthorizedUserComponent.constraintLayoutMainContainer.showSkeletonWhen(
            viewState.isLoading
        )
        recyclerViewCreditCardSettingsMenu.showSkeletonWhen(viewState.isLoading)
    }

    // A null state, management being off, or an error each hide the component. The icon and texts
    // are only rewritten when a state is present, so a null state leaves the previous texts in the
    // hidden view.
    private fun setUpSingleCardLockState(
        singleCardLockState: SingleCardLockState?,
        isCardManagementEnabled: Boolean,
        isErrorState: Boolean
    ) = binding.run {
        layoutCreditCardSettingsUnlockComponent.apply {
            root.goneWhen(singleCardLockState == null || !isCardManagementEnabled || isErrorState)
            singleCardLockState?.let {
                // A present but unavailable card still shows the component, only disabled.
                root.showDisableWhen(it.unavailable)
                // A locked card shows the locked icon with the lock title in red and the lock
                // subtitle. An unlocked card shows the unlocked icon with the unlock title in
                // black and the unlock subtitle.
                if (it.locked) {
                    layoutCreditCardSettingsUnlockComponent.imageViewUnlockCardComponentIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_locked
                        )
                    )
                    layoutCreditCardSettingsUnlockComponent.textViewUnlockCardComponentTitle.text =
                        resources.getString(R.string.credit_card_settings_lock_title)
                    layoutCreditCardSettingsUnlockComponent.textViewUnlockCardComponentTitle.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.red_100
                        )
                    )
                    layoutCreditCardSettingsUnlockComponent.textViewUnlockCardComponentSubtitle.text =
                        resources.getString(R.string.credit_card_settings_lock_subtitle)
                } else {
                    layoutCreditCardSettingsUnlockComponent.imageViewUnlockCardComponentIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_unlocked
                        )
                    )
                    layoutCreditCardSettingsUnlockComponent.textViewUnlockCardComponentTitle.text =
                        resources.getString(R.string.credit_card_settings_unlock_title)
                    layoutCreditCardSettingsUnlockComponent.textViewUnlockCardComponentTitle.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.black_100
                        )
                    )
                    layoutCreditCardSettingsUnlockComponent.textViewUnlockCardComponentSubtitle.text =
                        resources.getString(R.string.credit_card_settings_unlock_subtitle)
                }
            }
        }
    }

    // Visibility follows the same three conditions as the single-card component.
    private fun setUpMultipleCardsLockState(
        multipleCardsLockState: MultipleCardsLockState?,
        isCardManagementEnabled: Boolean,
        isErrorState: Boolean
    ) = binding.run {
        layoutCreditCardSettingsMultipleCardsLockComponent.apply {
            root.goneWhen(multipleCardsLockState == null || !isCardManagementEnabled || isErrorState)
            // The count is formatted into the description string. If numberOfCards is null, the
            // previous text is kept.
            multipleCardsLockState?.numberOfCards?.let { numberOfCards ->
                layoutCreditCardSettingsMultipleCardsLockComponent.textViewLockMultipleCardsDescription.text =
                    resources.getString(
                        R.string.credit_card_settings_locked_cards_count,
                        numberOfCards
                    )
            }
        }
    }

    // Each side effect opens one screen or shows one piece of feedback. Screens in this module are
    // opened through the legacy navigation controller. The two authorized-user flows are handed to
    // CreditSDKNavigation together with both controllers.
    override fun handleSideEffect(sideEffect: CreditCardSettingsSideEffect) {
        when (sideEffect) {
            CreditCardSettingsSideEffect.NavigateToAddAuthorizedUser -> {
                creditSdkNavigation.navigateToAddAuthorizedUser(
                    findExternalModuleNavigationController(),
                    findLegacyNavigationController()
                )
            }
            CreditCardSettingsSideEffect.NavigateToAddToGooglePay -> {
                findLegacyNavigationController().openFragment(tag = "CreditGPayOnBoardingFragment") {
                    CreditGPayOnBoardingFragment.newInstance()
                }
            }
            CreditCardSettingsSideEffect.NavigateToManageRewards -> {
                findLegacyNavigationController().openFragment(tag = "CreditCashRewardsFragment") {
                    CreditCashRewardsFragment()
                }
            }
            is CreditCardSettingsSideEffect.NavigateToCardsList -> {
                findLegacyNavigationController().openFragment(tag = "CreditLockCardsFragment") {
                    // The card list comes from the side effect, so the lock screen gets the cards
                    // the view model already holds.
                    CreditLockCardsFragment.newInstance(cards = sideEffect.cards)
                }
            }
            CreditCardSettingsSideEffect.NavigateToActivateCard -> {
                findLegacyNavigationController().openFragment(tag = "CreditActivateCardFragment") {
                    CreditActivateCardFragment.newInstance()
                }
            }
            CreditCardSettingsSideEffect.NavigateToAccountDetails -> {
                findLegacyNavigationController().openFragment(tag = "CreditAccountDetailsFragment") {
                    CreditAccountDetailsFragment.newInstance()
                }
            }
            is CreditCardSettingsSideEffect.NavigateToEnhancedAccountDetails -> {
                findLegacyNavigationController().openFragment(tag = "CreditAccountDetailsFragment") {
                    CreditEnhancedAccountDetailsFragment.newInstance(sideEffect.creditAccountSummary)
                }
            }
            CreditCardSettingsSideEffect.ShowLockCardConfirmation -> {
                // Locking asks for confirmation first. Only the dialog's right action dispatches
                // ConfirmLockClicked.
                showConfirmationDialog()
            }
            CreditCardSettingsSideEffect.ShowLoadingToast -> {
                // The loading toast is indefinite, so it stays until a DismissLoadingToast side
                // effect calls dismissIndefiniteToast.
                toaster.showToast(
                    requireActivity(),
                    ToastMessage(
                        getString(R.string.credit_default_loading),
                        ToastMessage.Duration.INDEFINITE,
                        ToastMessage.Level.LOADING
                    )
                )
            }
            CreditCardSettingsSideEffect.DismissLoadingToast -> {
                toaster.dismissIndefiniteToast()
            }
            is CreditCardSettingsSideEffect.ShowSuccessToast -> {
                // The side effect carries a string resource id, which is resolved here with
                // getString.
                showSuccessToast(getString(sideEffect.message))
            }
            CreditCardSettingsSideEffect.NavigateToAlertsAndNotifications -> {
                findLegacyNavigationController().openFragment(tag = "CreditAccountAlertsFragment") {
                    CreditAccountAlertsFragment.newInstance()
                }
            }
            is CreditCardSettingsSideEffect.NavigateToManageAutoPay -> {
                // Nothing opens when autoPay is null. Inside the let the same property is
                // smart-cast to non-null, so it is passed directly along with the last four
                // digits, the funding source and both disclaimer parts.
                sideEffect.autoPay?.let {
                    findLegacyNavigationController().openFragment {
                        CreditAutoPaySettingsFragment.newInstance(
                            sideEffect.lastFour,
                            sideEffect.autoPay,
                            sideEffect.fundingSource,
                            sideEffect.actionDisclaimerPartOne,
                            sideEffect.actionDisclaimerPartTwo
                        )
                    }
                }
            }
            is CreditCardSettingsSideEffect.NavigateToSetupAutoPay -> {
                // Unlike manage auto-pay, setup opens without a null check on autoPay.
                findLegacyNavigationController().openFragment {
                    CreditSetUpAutoPayFragment.newInstance(sideEffect.lastFour, sideEffect.autoPay)
                }
            }
            is CreditCardSettingsSideEffect.NavigateToPaymentNoFunding -> {
                findLegacyNavigationController().openFragment {
                    CreditMakeAPaymentNoFundingFragment.newInstance(sideEffect.dueDate)
                }
            }
            CreditCardSettingsSideEffect.NavigateToAddAuthorizedUserOnBoarding ->
                creditSdkNavigation.navigateToAddAuthorizedUserOnboarding(
                    findExternalModuleNavigationController(),
                    findLegacyNavigationController()
                )
        }
    }

    // The exception's own message is used when present. Otherwise getUserFriendlyApiError derives
    // the text shown in the error toast.
    override fun handleError(error: Throwable) {
        toaster.showToast(
            requireActivity(),
            ToastMessage.error(error.message ?: error.getUserFriendlyApiError())
        )
    }

    // Click listeners and the adapter are attached once per inflated binding, so each new view
    // gets its own listeners.
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreditFragmentCreditCardSettingsBinding =
        CreditFragmentCreditCardSettingsBinding.inflate(inflater, container, false).apply {
            // setOnGroupClickListener attaches the click to a view group rather than a single
            // view, so the whole row responds.
            layoutCreditCardSettingsAddAuthorizedUserComponent.groupAddAuthorizedUser.setOnGroupClickListener {
                viewModel.dispatch(CreditCardSettingsUserAction.AddAuthorizedUserClicked)
            }
            layoutCreditCardSettingsAddAuthorizedUserComponent.groupAddToGooglePay.setOnGroupClickListener {
                viewModel.dispatch(CreditCardSettingsUserAction.AddToGooglePayClicked)
            }
            // The long-lived adapter is attached to each new RecyclerView and detached again in
            // onDestroyView.
            recyclerViewCreditCardSettingsMenu.adapter = menuAdapter
            // Set On click listener for unlock card component
            layoutCreditCardSettingsUnlockComponent.root.setOnClickListener {
                viewModel.dispatch(CreditCardSettingsUserAction.UnlockCardComponentClicked)
            }
            // The retry button on the failure banner dispatches ClickRetry to reload the screen.
            warningBannerCreditCardSettingsFailedToLoad.setOnActionButtonClickListener {
                viewModel.dispatch(CreditCardSettingsUserAction.ClickRetry)
            }

            layoutCreditCardSettingsMultipleCardsLockComponent.root.setOnClickListener {
                viewModel.dispatch(CreditCardSettingsUserAction.ClickViewCards)
            }

            // The "auto-pay on" container and the setup button are shown in turn by
            // setupAutoPayComponent, so at most one of these two listeners can be reached.
            layoutAutoPayComponent.constraintLayoutAutoPayOnContainer.setOnClickListener {
                viewModel.dispatch(CreditCardSettingsUserAction.ClickManageAutoPay)
            }

            layoutAutoPayComponent.buttonSetupAutoPay.setOnClickListener {
                viewModel.dispatch(CreditCardSettingsUserAction.ClickSetupAutoPay)
            }
        }

    // Pending dialogs are cleaned up and the adapter is detached from the RecyclerView. This stops
    // the fragment-scoped menuAdapter from keeping the destroyed view referenced.
    override fun onDestroyView() {
        dialogManager.cleanUp()
        binding.recyclerViewCreditCardSettingsMenu.adapter = null
        super.onDestroyView()
    }

    // The left action only shows a cancel label and has no handler here. The right action triggers
    // the lock.
    private fun showConfirmationDialog() {
        dialogManager.show(
            dialog = GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                title = getString(R.string.credit_card_settings_lock_confirmation_title),
                body = getString(R.string.credit_card_settings_lock_confirmation_subtitle),
                leftActionText = getString(R.string.cancel),
                rightActionText = getString(R.string.credit_card_settings_lock_confirmation_positive_action_label),
                onRightActionClicked = {
                    viewModel.dispatch(CreditCardSettingsUserAction.ConfirmLockClicked)
                })
        )
    }

    private fun showSuccessToast(message: String) {
        toaster.showToast(
            requireActivity(),
            ToastMessage.success(message)
        )
    }

    // The body text is formatted with the payment date even when auto-pay is off. Only the "on"
    // container that displays it changes visibility.
    private fun setupAutoPayComponent(autoPayViewState: AutoPayViewState, isLoading: Boolean) =
        binding.run {
            // The feature toggle controls both the divider and the whole component.
            viewCreditCardSettingsAutoPayDivider.visibleWhen(autoPayViewState.isEnabledByFeatureToggle)

            layoutAutoPayComponent.apply {
                textViewAutoPayBody.text =
                    getString(
                        R.string.credit_card_settings_auto_pay_is_on_body,
                        autoPayViewState.paymentDate
                    )
                root.showSkeletonWhen(isLoading)
                // Exactly one of the "on" container and the setup button is visible: on shows the
                // container, off shows the button.
                constraintLayoutAutoPayOnContainer.visibleWhen(autoPayViewState.isAutoPayEnabled)
                buttonSetupAutoPay.visibleWhen(!autoPayViewState.isAutoPayEnabled)
                root.visibleWhen(autoPayViewState.isEnabledByFeatureToggle)
            }
        }

    companion object {
        /**
         * Public tag that other screens can use to identify this fragment.
         */
        const val TAG = "CreditCardSettingsFragment"

        /**
         * Both keys carry the class name as a prefix, so they do not clash with other entries in
         * the Bundle.
         */
        private const val ARG_CARD_LAST_FOUR = "CreditCardSettingsFragment.ARG_CARD_LAST_FOUR"
        private const val ARG_ACCOUNT_SUMMARY = "CreditCardSettingsFragment.ARG_ACCOUNT_SUMMARY"

        /**
         * The Bundle written here is read back by the lazy cardLastFour and creditAccountSummary
         * fields. The summary is stored as a Parcelable, and its lazy field fails if it is
         * missing.
         */
        fun newInstance(
            cardLastFour: String,
            creditAccountSummary: CreditAccountSummaryResponse
        ) = CreditCardSettingsFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_CARD_LAST_FOUR, cardLastFour)
                putParcelable(ARG_ACCOUNT_SUMMARY, creditAccountSummary)
            }
        }
    }
}
