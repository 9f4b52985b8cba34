/*
 * Shows a bank account awaiting ACH verification and lets the user submit two deposit amounts, ask
 * for help or remove the account, either from settings or during the first-app-open onboarding
 * flow. The fragment serves as the FundingAccountsView for a FundingAccountsPresenter built in
 * onCreate. Button clicks leave through events() as FundingAccountsAction values, and the
 * presenter calls back into render with a UI model and into navigate with one-off states.
 * Arguments from newInstance decide which buttons show and where success, skip and back lead.
 * First-app-open exits go through view models shared with the activity, often after a three-second
 * timer that onDestroy cancels.
 */
package me.greenlight.settings.parent.funding.sources.verify

import android.Manifest
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.gone
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Observable

import javax.inject.Inject

import me.greenlight.app.util.OnBackPressListener
import me.greenlight.common.math.BigHelper
import me.greenlight.common.utils.PhoneNumberUtil
import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.OnboardingViewModel
import me.greenlight.onboarding.firstappopen.FirstAppOpenAction
import me.greenlight.onboarding.firstappopen.FirstAppOpenViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.NextRegisterStep
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.refresh.Permissions
import me.greenlight.platform.refresh.PermissionsDataModel
import me.greenlight.platform.refresh.PermissionsResultActions
import me.greenlight.platform.refresh.base.RefreshViewModel
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.repository.model.FundingAccountItem
import me.greenlight.settings.R
import me.greenlight.settings.databinding.SettingsRefreshVerifyAchAccountBinding
import me.greenlight.settings.parent.funding.sources.FundingAccountsAction
import me.greenlight.settings.parent.funding.sources.FundingAccountsDataModel
import me.greenlight.settings.parent.funding.sources.FundingAccountsPresenter
import me.greenlight.settings.parent.funding.sources.FundingAccountsState
import me.greenlight.settings.parent.funding.sources.FundingAccountsUiModel
import me.greenlight.settings.parent.funding.sources.FundingAccountsView
import me.greenlight.settings.parent.funding.sources.FundingAccountsViewModel

import timber.log.Timber

@AndroidEntryPoint
class VerifyAchFragment :
    Hilt_VerifyAchFragment(),
    FundingAccountsView,
    OnBackPressListener {

    /**
     * Scoped to this fragment and handed to the presenter; the three view models below are shared
     * with the host activity, so what is dispatched to them reaches flows outside this screen.
     */
    private val viewModel: FundingAccountsViewModel by viewModels()
    private val mainViewModel: RefreshViewModel by activityViewModels()
    private val faoViewModel: FirstAppOpenViewModel by activityViewModels()
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()

    @Inject lateinit var schedulers: SchedulersProvider

    @Inject lateinit var analytics: Analytics

    @Inject lateinit var toaster: Toaster

    @Inject lateinit var settings: Settings

    @Inject lateinit var toolbarController: ToolbarController

    /**
     * Set from the arguments in onCreateView and read by the verify and delete click mappings; it
     * stays null when the bundle holds no account under ARG_ACCOUNT_INFO_KEY.
     */
    var fundingAccountItem: FundingAccountItem? = null

    /**
     * Built on first access because it needs a context; events() touches it first, through its
     * clicks stream, and navigate presents it only outside first app open.
     */
    private val bankDepositsFlyUp by lazy { BankDepositsFlyUp(requireContext()) }
    /**
     * Defaults to false, so the fragment behaves as the plain settings screen when the flag was
     * never written.
     */
    private val isFirstAppOpen: Boolean by lazy { requireArguments().getBoolean(IS_FIRST_APP_OPEN, false) }

    /**
     * Read only when a first-app-open verify action is built; newInstance always writes it, with
     * STANDARD as the default.
     */
    private val planType: FamilyPlanType by lazy {
        requireArguments().getSerializable(PLAN_TYPE) as FamilyPlanType
    }

    private var binding: SettingsRefreshVerifyAchAccountBinding by viewLifecycle()

    /**
     * Only matters together with isFirstAppOpen: it picks between popping back to the caller and
     * ending onboarding, in back presses, in proceedFAOFlow and in setupFAObuttons.
     */
    private val shouldReturnToOriginScreen by lazy {
        requireArguments().getBoolean(SHOULD_RETURN_TO_ORIGIN_SCREEN, false)
    }

    private lateinit var fundingAccountsPresenter: FundingAccountsPresenter

    /**
     * Holds at most one pending countdown; each new one cancels the previous timer, and onDestroy
     * cancels the last so proceedFAOFlow cannot run after the fragment is gone.
     */
    private var proceedTimer: CountDownTimer? = null

    companion object {
        /**
         * Tag for the Timber log lines written on each timer tick.
         */
        const val TAG = "VerifyAchFragment"

        const val ARG_ACCOUNT_INFO_KEY = "ach_account_bundle_key"
        private const val IS_FIRST_APP_OPEN = "IS_FIRST_APP_OPEN"
        private const val SHOULD_RETURN_TO_ORIGIN_SCREEN = "SHOULD_RETURN_TO_ORIGIN_SCREEN"
        private const val PLAN_TYPE = "PLAN_TYPE"

        /**
         * Writes all four arguments, so every lazy argument reader finds its key; callers outside
         * onboarding can pass only the account and get false, false and STANDARD.
         */
        fun newInstance(
            fundingAccountItem: FundingAccountItem,
            isFirstAppOpen: Boolean = false,
            shouldReturnToOriginScreen: Boolean = false,
            planType: FamilyPlanType = FamilyPlanType.STANDARD,
        ): VerifyAchFragment {
            return VerifyAchFragment()
                .apply {
                    this.arguments = Bundle()
                        .apply {
                            putParcelable(ARG_ACCOUNT_INFO_KEY, fundingAccountItem)
                            putBoolean(IS_FIRST_APP_OPEN, isFirstAppOpen)
                            putBoolean(SHOULD_RETURN_TO_ORIGIN_SCREEN, shouldReturnToOriginScreen)
                            putSerializable(PLAN_TYPE, planType)
                        }
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must be created here, before onCreateView, because the lateinit presenter is dispatched
        // to there; registering it as an observer ties it to this fragment's lifecycle until
        // onDestroy removes it.
        fundingAccountsPresenter = FundingAccountsPresenter(schedulers, viewModel, mainViewModel, this)
        lifecycle.addObserver(fundingAccountsPresenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // With no arguments or no parcelled account, no LoadVerifyAccountInfo is sent and
        // fundingAccountItem keeps its previous value.
        arguments?.let {
            it.getParcelable<FundingAccountItem>(ARG_ACCOUNT_INFO_KEY)?.let { account ->
                fundingAccountItem = account
                fundingAccountsPresenter.dispatch(
                    FundingAccountsAction.LoadVerifyAccountInfo(
                        account
                    )
                )
            }
        }

        // attachToRoot is false because the root is returned to the fragment manager, which
        // attaches it itself.
        binding = SettingsRefreshVerifyAchAccountBinding.inflate(inflater, container, false).apply {
            layoutTitleView.textViewTitle.setText(getString(R.string.settings_verify_manual_ach_title))
        }

        // Runs on every view creation, so the toolbar, back arrow and nav are restored when the
        // fragment returns from the back stack.
        configureToolbar()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Outside first app open the layout's own button visibility is kept untouched.
        if (isFirstAppOpen) setupFAObuttons()
    }

    /**
     * Only called from setupFAObuttons: shows the help button and hides the settings delete and
     * verify buttons.
     */
    private fun setupDefaultButtons() = with(binding.verifyFundingAccountView.binding) {
        buttonTransactionHelp.visible()
        fsButtonDelete.gone()
        fsButtonVerify.gone()
    }

    /**
     * Also the handler for the remove dialog's right button, which calls it to put back the same
     * button set.
     */
    private fun setupFAObuttons() = with(binding.verifyFundingAccountView.binding) {
        setupDefaultButtons()
        // The two rows are exclusive: with shouldReturnToOriginScreen true only the max row
        // (remove and verify) shows, otherwise only the not-now and verify row.
        linearLayoutFirstAppOpenButtons.visibleWhen(!shouldReturnToOriginScreen)
        linearLayoutFirstAppOpeMaxButtons.visibleWhen(shouldReturnToOriginScreen)
    }

    override fun onDestroy() {
        // Unhooks the presenter and stops any pending countdown before the fragment is destroyed.
        lifecycle.removeObserver(fundingAccountsPresenter)
        proceedTimer?.cancel()
        proceedTimer = null
        super.onDestroy()
    }

    /**
     * Merges every button into one action stream for the presenter; the text fields are read when
     * a click arrives, not when the stream is built.
     */
    override fun events(): Observable<FundingAccountsAction> {
        return Observable.merge(
            listOf(
                binding.verifyFundingAccountView.binding.fsButtonVerify.clicks()
                    .filter {
                        // Both amount fields must hold text: for example "0.12" and "" drops the
                        // click, while "0.12" and "0.34" passes both strings through
                        // BigHelper.safeAmount.
                        binding.verifyFundingAccountView.binding.editTextVerifyAmountOne.text.toString().isNotEmpty() &&
                            binding.verifyFundingAccountView.binding.editTextVerifyAmountTwo.text.toString().isNotEmpty()
                    }
                    .map {
                        fundingAccountItem?.let {
                            FundingAccountsAction.ClickVerifyAchAccount(
                                it,
                                BigHelper.safeAmount(binding.verifyFundingAccountView.binding.editTextVerifyAmountOne.text.toString()),
                                BigHelper.safeAmount(binding.verifyFundingAccountView.binding.editTextVerifyAmountTwo.text.toString())
                            )
                        }
                    },
                binding.verifyFundingAccountView.binding.buttonTransactionHelp.clicks()
                    .map { FundingAccountsAction.ClickTransactionsHelp },
                binding.verifyFundingAccountView.binding.fsButtonDelete.clicks()
                    .map {
                        // Carries the account loaded from the arguments, so removal targets the
                        // item given in newInstance.
                        fundingAccountItem?.let { FundingAccountsAction.ClickDeleteAchFundingAccount(it) }
                    },
                bankDepositsFlyUp.clicks.map { FundingAccountsAction.ClickWhatDoesThisMeanFlyUp },
                binding.verifyFundingAccountView.binding.buttonFaoNotNow.clicks()
                    .map { FundingAccountsAction.FirstAppOpen.ClickNotNow },
                binding.verifyFundingAccountView.binding.buttonFaoVerify.clicks()
                    .map {
                        // The first-app-open verify actions also carry planType, which the plain
                        // settings verify action does not.
                        fundingAccountItem?.let {
                            FundingAccountsAction.FirstAppOpen.ClickVerifyAchAccount(
                                it,
                                BigHelper.safeAmount(binding.verifyFundingAccountView.binding.editTextVerifyAmountOne.text.toString()),
                                BigHelper.safeAmount(binding.verifyFundingAccountView.binding.editTextVerifyAmountTwo.text.toString()),
                                planType
                            )
                        }
                    },
                binding.verifyFundingAccountView.binding.buttonFaoMaxRemove.clicks()
                    .map { FundingAccountsAction.FirstAppOpen.ClickRemove },
                binding.verifyFundingAccountView.binding.buttonFaoMaxVerify.clicks()
                    .map {
                        // Same action as the first-app-open verify button above, so both button
                        // rows submit the amounts the same way.
                        fundingAccountItem?.let {
                            FundingAccountsAction.FirstAppOpen.ClickVerifyAchAccount(
                                it,
                                BigHelper.safeAmount(binding.verifyFundingAccountView.binding.editTextVerifyAmountOne.text.toString()),
                                BigHelper.safeAmount(binding.verifyFundingAccountView.binding.editTextVerifyAmountTwo.text.toString()),
                                planType
                            )
                        }
                    }
            )
        )
    }

    /**
     * Draws nothing while the UI model has no funding account item.
     */
    override fun render(uiModel: FundingAccountsUiModel) {
        uiModel.fundingAccountItem?.let {
            it.achAccountInfo?.let { achAccountInfo ->
                binding.fundingAccountItem.fromAchAccountInfo(achAccountInfo)
            } ?: run {
                // Without achAccountInfo the item itself fills the account row through the
                // pending-account path.
                binding.fundingAccountItem.fromPendingAccountInfo(it)
            }

            binding.textViewVerifyDescription.setText(it.description)
            // Sends the item's businessDaysToDeposit back to the presenter; any
            // ShowBankDepositsFlyUp state that follows is handled in navigate.
            fundingAccountsPresenter.dispatch(
                FundingAccountsAction.ShouldShowBankDepositsFlyUp(
                    it.businessDaysToDeposit
                )
            )
        }
    }

    override fun navigate(state: FundingAccountsState) {
        // States not matched here fall to the empty else branch and are ignored.
        when (state) {
            is FundingAccountsState.FundingAccountUpdated.Loading -> {
                // The indefinite toast stays until it is replaced or dismissed;
                // showSuccessToastAndProceed and showErrorToastAndProceed dismiss it first.
                toaster.showToast(
                    requireActivity(),
                    Toaster.ToastMessage(
                        message = "Verifying",
                        duration = Toaster.ToastMessage.Duration.INDEFINITE,
                        level = Toaster.ToastMessage.Level.INFO
                    )
                )
            }
            is FundingAccountsState.FundingAccountUpdated.Success -> {
                // Navigated is dispatched before the toast and the pop in each branch that leaves
                // or opens something.
                fundingAccountsPresenter.dispatch(FundingAccountsAction.Navigated)
                toaster.showToast(
                    requireActivity(),
                    Toaster.ToastMessage(
                        message = "Success",
                        duration = Toaster.ToastMessage.Duration.LONG,
                        level = Toaster.ToastMessage.Level.SUCCESS
                    )
                )
                // Safe call: if the fragment is already detached, nothing is popped.
                activity?.popBackStack()
            }
            is FundingAccountsState.FundingAccountUpdated.SuccessFirstAppOpen -> {
                fundingAccountsPresenter.dispatch(FundingAccountsAction.Navigated)
                // The first-app-open success path does not pop at once; it waits out the timer and
                // then goes through proceedFAOFlow.
                showSuccessToastAndProceed()
            }
            is FundingAccountsState.FundingAccountUpdated.Error -> {
                // Uses the error's message and falls back to generic_error when the message is
                // null.
                toaster.showToast(
                    requireActivity(),
                    Toaster.ToastMessage(
                        message = state.error.message
                            ?: getString(R.string.generic_error),
                        duration = Toaster.ToastMessage.Duration.INDEFINITE,
                        level = Toaster.ToastMessage.Level.ERROR
                    )
                )
            }
            is FundingAccountsState.OpenTransactionsHelp -> {
                fundingAccountsPresenter.dispatch(FundingAccountsAction.Navigated)

                // The support number is formatted for the body text. The call button asks the
                // activity for the call permission, but only if it implements Permissions;
                // otherwise the tap does nothing.
                GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                    title = getString(R.string.settings_cant_find_transactions),
                    body = getString(
                        R.string.settings_verify_help,
                        PhoneNumberUtil.format(getString(R.string.support_phone_number))
                    ),
                    leftActionText = getString(R.string.ok),
                    rightActionText = getString(R.string.call_us),
                    onRightActionClicked = {
                        (requireActivity() as? Permissions)
                            ?.checkAndRequestPermissions(
                                PermissionsDataModel(
                                    100 * 50,
                                    arrayOf(Manifest.permission.CALL_PHONE),
                                    PermissionsResultActions(
                                        grantedAction = CallSupportAction(this@VerifyAchFragment),
                                        deniedAction = ShowDialerPermissionToastAction(this@VerifyAchFragment)
                                    )
                                )
                            )
                    }
                ).show()
            }
            is FundingAccountsState.FundingAccountRemoved.Loading -> {
                // Same indefinite toast pattern as the verify loading state, for removal.
                toaster.showToast(
                    requireActivity(),
                    Toaster.ToastMessage(
                        message = "Removing account",
                        duration = Toaster.ToastMessage.Duration.INDEFINITE,
                        level = Toaster.ToastMessage.Level.INFO
                    )
                )
            }
            is FundingAccountsState.FundingAccountRemoved.Error -> {
                toaster.showToast(
                    requireActivity(),
                    Toaster.ToastMessage(
                        message = state.error.message
                            ?: getString(R.string.generic_error),
                        duration = Toaster.ToastMessage.Duration.INDEFINITE,
                        level = Toaster.ToastMessage.Level.ERROR
                    )
                )
            }
            is FundingAccountsState.FundingAccountRemoved.Success -> {
                // Mirrors the verify success branch: Navigated, a long success toast, then a pop
                // back.
                fundingAccountsPresenter.dispatch(FundingAccountsAction.Navigated)

                toaster.showToast(
                    requireActivity(),
                    Toaster.ToastMessage(
                        message = "Successfully Removed Bank Account",
                        duration = Toaster.ToastMessage.Duration.LONG,
                        level = Toaster.ToastMessage.Level.SUCCESS
                    )
                )

                activity?.popBackStack()
            }
            is FundingAccountsState.WhatDoesThisMeanFlyUpClicked -> {
                // Shows a dialog with the bank-deposits explanation when its button in the fly-up
                // is clicked.
                showDepositsInfoDialog()
            }
            is FundingAccountsState.ShowBankDepositsFlyUp -> {
                // The fly-up is suppressed during first app open even when the presenter asks for
                // it.
                if (!isFirstAppOpen) bankDepositsFlyUp.present()
            }
            is FundingAccountsState.FundingAccountUpdated.ErrorFirstAppOpenInfinityPlan -> {
                // On this error the onboarding flow is ended directly, with no toast and no timer.
                faoViewModel.dispatch(FirstAppOpenAction.Navigate)
                navigateToDashboardByEndingFAO()
            }
            is FundingAccountsState.FirstAppOpen.SkippedVerifyFunding -> {
                // Stores the not-verified message for the dashboard before the error toast and the
                // delayed proceed.
                settings.setErrorMessageOnDashboard(getString(R.string.settings_funding_source_not_verified))
                showErrorToastAndProceed()
            }
            is FundingAccountsState.FirstAppOpen.ShowRemoveDialog -> {
                // The left button is labelled cancel and just closes the dialog. The right button
                // is labelled remove, but its callback dispatches no removal: it re-applies the
                // first-app-open buttons and shows a can't-remove toast.
                GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                    title = getString(R.string.onboarding_first_app_open_max_remove_title),
                    body = getString(R.string.onboarding_first_app_open_max_remove_description),
                    leftActionText = getString(R.string.cancel),
                    rightActionText = getString(R.string.settings_edit_funding_account_remove_button),
                    onRightActionClicked = {
                        setupFAObuttons()
                        toaster.showToast(
                            requireActivity(),
                            Toaster.ToastMessage(
                                message = getString(R.string.onboarding_first_app_open_max_remove_message),
                                duration = Toaster.ToastMessage.Duration.LONG,
                                level = Toaster.ToastMessage.Level.ERROR
                            )
                        )
                    }
                ).show()
            }
            else -> {}
        }
    }

    /**
     * Called for system and toolbar back; in first app open the fragment does its own navigation
     * and returns false, otherwise true leaves back handling to the caller.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        // First app open without return: records a skip with the not-verified message, then
        // completes onboarding, so back skips this step instead of leaving it.
        return if (isFirstAppOpen && !shouldReturnToOriginScreen) {
            val message = getString(R.string.settings_funding_source_not_verified)
            faoViewModel.dispatch(FirstAppOpenAction.SkipVerifyFundingStep(message))
            navigateToDashboardByEndingFAO()
            false
        } else if (isFirstAppOpen && shouldReturnToOriginScreen) {
            activity?.popBackStack()
            false
        } else {
            true
        }
    }

    /**
     * Dismisses the indefinite verifying toast, shows success, then proceeds after the countdown.
     */
    private fun showSuccessToastAndProceed() {
        toaster.dismissIndefiniteToast()
        toaster.showToast(
            requireActivity(),
            Toaster.ToastMessage(
                message = getString(R.string.settings_success_verify_funding_source),
                duration = Toaster.ToastMessage.Duration.LONG,
                level = Toaster.ToastMessage.Level.SUCCESS
            )
        )
        // Cancelling first keeps a second success or skip state from leaving two timers to call
        // proceedFAOFlow twice.
        proceedTimer?.cancel()
        // CountDownTimer(3000, 1000) ticks about once a second and calls onFinish after about
        // three seconds; the ticks only log.
        proceedTimer = object : CountDownTimer(3000, 1000) {

            override fun onTick(l: Long) {
                Timber.tag(TAG).i("onTickCountDownTimer")
            }

            override fun onFinish() {
                proceedFAOFlow()
            }
        }.start()
    }

    /**
     * Same pattern as showSuccessToastAndProceed, with the not-verified message shown as an error.
     */
    private fun showErrorToastAndProceed() {
        toaster.dismissIndefiniteToast()
        toaster.showToast(
            requireActivity(),
            Toaster.ToastMessage(
                message = getString(R.string.settings_funding_source_not_verified),
                duration = Toaster.ToastMessage.Duration.LONG,
                level = Toaster.ToastMessage.Level.ERROR
            )
        )
        proceedTimer?.cancel()
        proceedTimer = object : CountDownTimer(3000, 1000) {

            override fun onTick(l: Long) {
                Timber.tag(TAG).i("onTickCountDownTimer")
            }

            override fun onFinish() {
                proceedFAOFlow()
            }
        }.start()
    }

    /**
     * Shared end of both timers: with shouldReturnToOriginScreen it pops back, otherwise it tells
     * the first-app-open flow to navigate and then completes onboarding.
     */
    private fun proceedFAOFlow() {
        if (shouldReturnToOriginScreen) {
            activity?.popBackStack()
        } else {
            faoViewModel.dispatch(FirstAppOpenAction.Navigate)
            navigateToDashboardByEndingFAO()
        }
    }

    private fun navigateToDashboardByEndingFAO() {
        // Sending NextStep with COMPLETE to the activity-scoped onboarding view model ends the
        // registration flow; this fragment does no screen change itself.
        onboardingViewModel.dispatch(OnboardingAction.NextStep(NextRegisterStep.COMPLETE))
    }

    /**
     * Shows a dialog with only a title and body and no action texts.
     */
    private fun showDepositsInfoDialog() {
        GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
            title = getString(R.string.settings_bottomsheet_bank_deposits_what_does_this_mean),
            body = getString(R.string.settings_dialog_bank_deposits_what_does_this_mean_subtitle)
        ).show()
    }

    /**
     * Asks the onboarding view model to show the nav, then shows the toolbar with a white
     * background and a back arrow, all on the host activity.
     */
    private fun configureToolbar() {
        onboardingViewModel.dispatch(OnboardingAction.ShowNav)
        toolbarController.showToolbar(requireActivity())
        toolbarController.updateBackgroundColor(activity = requireActivity(), toolbarBackgroundColor = R.color.white_100)

        toolbarController.showNavigationIcon(
            requireActivity(),
            R.drawable.ic_navigation_back_arrow
        )
    }

    /**
     * Empty implementations of FundingAccountsView members; this screen draws only through render
     * and navigate.
     */
    override fun renderFromDataModel(dataModel: FundingAccountsDataModel) {}
    override fun renderFromState(state: FundingAccountsState, uiModel: FundingAccountsUiModel) {}
}
