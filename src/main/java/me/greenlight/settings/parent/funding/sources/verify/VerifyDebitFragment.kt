/*
 * Shows a pending debit funding account and collects the two verification amounts, either from
 * settings or during first-app-open onboarding. In onCreate the fragment builds a
 * FundingAccountsPresenter from the schedulers, both view models and itself, and registers it as a
 * lifecycle observer. onCreateView then dispatches LoadVerifyAccountInfo with the account from the
 * arguments. The FundingAccountsView callbacks are render, which draws the account, and navigate,
 * which reacts to state changes; events merges the button clicks into actions. In first-app-open
 * mode, the outcomes either end onboarding through the activity-scoped onboarding and
 * first-app-open view models or pop back, after a CountDownTimer gives the toast time to show.
 */
package me.greenlight.settings.parent.funding.sources.verify

import android.Manifest
import android.content.Intent
import android.net.Uri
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
import com.drameza.ui.view.showDisabled
import com.drameza.ui.view.showEnabled
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.common.math.BigHelper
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
import me.greenlight.platform.refresh.segment.AnalyticProperties
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.settings.R
import me.greenlight.settings.databinding.SettingsRefreshVerifyDebitAccountBinding
import me.greenlight.settings.parent.funding.sources.FundingAccountsAction
import me.greenlight.settings.parent.funding.sources.FundingAccountsDataModel
import me.greenlight.settings.parent.funding.sources.FundingAccountsPresenter
import me.greenlight.settings.parent.funding.sources.FundingAccountsState
import me.greenlight.settings.parent.funding.sources.FundingAccountsUiModel
import me.greenlight.settings.parent.funding.sources.FundingAccountsView
import me.greenlight.settings.parent.funding.sources.FundingAccountsViewModel
import timber.log.Timber

/**
 * Serves both the settings flow and the first-app-open flow. The isFirstAppOpen and
 * shouldReturnToOriginScreen arguments choose which buttons show, which action type a verify click
 * builds and where the user goes afterward.
 */
@AndroidEntryPoint
class VerifyDebitFragment : Hilt_VerifyDebitFragment(), FundingAccountsView, OnBackPressListener {

    companion object {

        val TAG = "VerifyDebitFragment"

        /**
         * Bundle key for the FundingAccountItem Parcelable that newInstance stores and
         * onCreateView reads back.
         */
        val ARG_ACCOUNT_INFO_KEY = "debit_account_bundle_key"
        /**
         * Total delay in milliseconds before proceedFAOFlow runs after a first-app-open success or
         * skip toast. With the 1000 ms tick below, onTick logs about three times before onFinish.
         */
        const val SUCCESS_TOAST_FULL_TIME = 3000L
        const val SUCCESS_TOAST_TICK = 1000L

        /**
         * Builds the fragment and writes every argument the lazy properties read. planType always
         * goes in here, so the unchecked cast in the planType property finds a value when the
         * fragment comes from this factory.
         */
        fun newInstance(
            fundingAccountItem: FundingAccountItem,
            isFirstAppOpen: Boolean = false,
            shouldReturnToOriginScreen: Boolean = false,
            planType: FamilyPlanType = FamilyPlanType.STANDARD
        ) = VerifyDebitFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_ACCOUNT_INFO_KEY, fundingAccountItem)
                putBoolean("IS_FIRST_APP_OPEN", isFirstAppOpen)
                putBoolean("SHOULD_RETURN_TO_ORIGIN_SCREEN", shouldReturnToOriginScreen)
                putSerializable("PLAN_TYPE", planType)
            }
        }
    }

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    /**
     * Filled in onCreateView from the arguments. It stays null if the Parcelable is absent; the
     * verify and delete click mappings then produce no action object.
     */
    var fundingAccountItem: FundingAccountItem? = null

    /**
     * Created in onCreate, so it already exists when onCreateView dispatches the load action.
     */
    private lateinit var fundingAccountsPresenter: FundingAccountsPresenter

    /**
     * Scoped to this fragment, while the three view models below are shared with the hosting
     * activity. That lets dispatches here reach the onboarding and first-app-open flows.
     */
    private val viewModel: FundingAccountsViewModel by viewModels()

    private val mainViewModel: RefreshViewModel by activityViewModels()
    private val faoViewModel: FirstAppOpenViewModel by activityViewModels()
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()

    private val isFirstAppOpen by lazy { requireArguments().getBoolean("IS_FIRST_APP_OPEN", false) }
    private val planType by lazy { requireArguments().getSerializable("PLAN_TYPE") as FamilyPlanType }
    /**
     * Held through the viewLifecycle delegate and assigned in onCreateView, before anything in
     * this class reads it.
     */
    private var binding: SettingsRefreshVerifyDebitAccountBinding by viewLifecycle()
    private val shouldReturnToOriginScreen by lazy { requireArguments().getBoolean("SHOULD_RETURN_TO_ORIGIN_SCREEN", false) }
    /**
     * Kept so onDestroy can cancel a pending countdown; otherwise onFinish could navigate after
     * the fragment is gone.
     */
    private var proceedTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        fundingAccountsPresenter = FundingAccountsPresenter(schedulers, viewModel, mainViewModel, this)
        // Observing the fragment lifecycle lets the presenter follow it; onDestroy removes the
        // observer again.
        lifecycle.addObserver(fundingAccountsPresenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        val binding = SettingsRefreshVerifyDebitAccountBinding.inflate(inflater, container, false).apply {
            layoutTitleView.textViewTitle.text = getString(R.string.settings_verify_debit_card_title)
        }
        configureToolbar()

        // Assigned before the load dispatch below, since a resulting render call writes into the
        // binding.
        this.binding = binding

        arguments?.getParcelable<FundingAccountItem>(ARG_ACCOUNT_INFO_KEY)?.let {
            fundingAccountItem = it
            // Starts loading the account details shown by render; nothing is dispatched if the
            // argument is missing.
            fundingAccountsPresenter.dispatch(FundingAccountsAction.LoadVerifyAccountInfo(it))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Outside first-app-open mode the layout's default buttons stay as inflated.
        if (isFirstAppOpen) {
            setupFAObuttons()
        }
    }

    /**
     * Exactly one of the two onboarding button rows is shown. For example,
     * shouldReturnToOriginScreen = true shows the row with buttonFaoMaxVerify and
     * buttonFaoMaxRemove and hides the other row. The ShowRemoveDialog confirm handler calls this
     * again.
     */
    private fun setupFAObuttons() {
        setupDefaultButtons()
        binding.verifyDebitFundingAccountView.binding.apply {
            linearLayoutFirstAppOpenButtons.visibleWhen(!shouldReturnToOriginScreen)
            linearLayoutFirstAppOpeMaxButtons.visibleWhen(shouldReturnToOriginScreen)
        }
    }

    /**
     * Swaps the settings-only Delete and Verify buttons for the transaction help button used in
     * the first-app-open layout.
     */
    private fun setupDefaultButtons() {
        binding.verifyDebitFundingAccountView.binding.apply {
            buttonTransactionHelp.visible()
            fsButtonDelete.gone()
            fsButtonVerify.gone()
        }
    }

    override fun onDestroy() {
        // The timer is cancelled before the observer is removed, so no delayed navigation fires
        // once teardown begins.
        proceedTimer?.cancel()
        lifecycle.removeObserver(fundingAccountsPresenter)
        super.onDestroy()
    }

    /**
     * Each button becomes one action stream. All three verify buttons share fundingAccountsAction,
     * so they share the same empty-field check. Only the settings verify button logs an analytics
     * event, and it marks DURING_REGISTRATION false.
     */
    override fun events(): Observable<FundingAccountsAction> {
        return Observable.merge(
            listOf(
                binding.verifyDebitFundingAccountView.binding.fsButtonVerify
                    .clicks()
                    .map {
                        // Logged before the amounts are checked, so clicks with empty fields are
                        // counted too.
                        analytics.logEvent(SegmentEvent.VERIFY_DEBIT_CARD_CLICKED.event, mapOf(AnalyticProperties.DURING_REGISTRATION.value() to false))
                        fundingAccountsAction()
                    },
                binding.verifyDebitFundingAccountView.binding.buttonTransactionHelp
                    .clicks()
                    .map { FundingAccountsAction.ClickTransactionsHelp },
                binding.verifyDebitFundingAccountView.binding.fsButtonDelete
                    .clicks()
                    .map { fundingAccountItem?.let { FundingAccountsAction.ClickDeleteDebitFundingAccount(it) } },
                binding.verifyDebitFundingAccountView.binding.buttonFaoNotNow
                    .clicks()
                    .map { FundingAccountsAction.FirstAppOpen.ClickNotNow },
                binding.verifyDebitFundingAccountView.binding.buttonFaoVerify
                    .clicks()
                    .map { fundingAccountsAction() },
                binding.verifyDebitFundingAccountView.binding.buttonFaoMaxVerify
                    .clicks()
                    .map { fundingAccountsAction() },
                binding.verifyDebitFundingAccountView.binding.buttonFaoMaxRemove
                    .clicks()
                    .map { FundingAccountsAction.FirstAppOpen.ClickRemove }
            )
        )
    }

    /**
     * Both amount fields must be non-empty before an account action is built. For example, "0.32"
     * with an empty second field yields DisplayVerificationError, which navigate shows as the
     * "Enter amounts to verify" toast. If both fields have text, the result comes from
     * setupFundingAccountItem and is null when fundingAccountItem is null.
     */
    private fun fundingAccountsAction(): FundingAccountsAction? {
        return if (binding.verifyDebitFundingAccountView.binding.editTextVerifyAmountOne.text.isNullOrEmpty()
            || binding.verifyDebitFundingAccountView.binding.editTextVerifyAmountTwo.text.isNullOrEmpty()
        ) {
            FundingAccountsAction.DisplayVerificationError
        } else {
            setupFundingAccountItem()
        }
    }

    /**
     * The settings flow and the onboarding flow are different action types. Only the onboarding
     * variant also carries planType.
     */
    private fun setupFundingAccountItem(): FundingAccountsAction? {
        return if (isFirstAppOpen) {
            fundingAccountItem?.let {
                createClickDebitVerifyActionFirstAppOpen(it)
            }
        } else {
            fundingAccountItem?.let {
                createVerifyDebitAccountAction(it)
            }
        }
    }

    /**
     * The text of field one and field two goes to BigHelper.parse in that order, so their
     * positions in the action match the on-screen order.
     */
    private fun createVerifyDebitAccountAction(it: FundingAccountItem) =
        FundingAccountsAction.ClickVerifyDebitAccount(
            it,
            BigHelper.parse(
                binding.verifyDebitFundingAccountView.binding.editTextVerifyAmountOne.text.toString()
            ),
            BigHelper.parse(
                binding.verifyDebitFundingAccountView.binding.editTextVerifyAmountTwo.text.toString()
            )
        )

    private fun createClickDebitVerifyActionFirstAppOpen(it: FundingAccountItem) =
        FundingAccountsAction.FirstAppOpen.ClickDebitVerify(
            it,
            BigHelper.parse(
                binding.verifyDebitFundingAccountView.binding.editTextVerifyAmountOne.text.toString()
            ),
            BigHelper.parse(
                binding.verifyDebitFundingAccountView.binding.editTextVerifyAmountTwo.text.toString()
            ),
            planType
        )

    /**
     * A null account in the model leaves the screen unchanged. When debitAccountInfo is absent,
     * the whole item is drawn through fromPendingAccountInfo instead.
     */
    override fun render(uiModel: FundingAccountsUiModel) {
        uiModel.fundingAccountItem?.let { item ->
            item.debitAccountInfo?.let {
                binding.fundingAccountItem.fromDebitAccountInfo(it)
            } ?: binding.fundingAccountItem.fromPendingAccountInfo(item)
            binding.textViewVerifyDescription.text = item.description
        }
    }

    override fun renderFromDataModel(dataModel: FundingAccountsDataModel) = Unit

    override fun renderFromState(state: FundingAccountsState, uiModel: FundingAccountsUiModel) = Unit

    /**
     * Branches that leave the screen or open a dialog dispatch Navigated first. The toast-only
     * branches for loading, errors and validation do not.
     */
    override fun navigate(state: FundingAccountsState) {
        when (state) {
            is FundingAccountsState.FundingAccountUpdated.Loading -> {
                // Disabled while the request runs so it cannot be sent twice; the Error branch
                // re-enables it.
                binding.verifyDebitFundingAccountView.binding.fsButtonVerify.showDisabled()

                // Indefinite, so it stays up until the Success branch calls
                // dismissIndefiniteToast.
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
                fundingAccountsPresenter.dispatch(FundingAccountsAction.Navigated)
                toaster.dismissIndefiniteToast()
                toaster.showToast(
                    requireActivity(),
                    Toaster.ToastMessage(
                        message = "Success",
                        duration = Toaster.ToastMessage.Duration.LONG,
                        level = Toaster.ToastMessage.Level.SUCCESS
                    )
                )
                // After success in the settings flow, the fragment returns to the previous screen
                // straight away.
                activity?.popBackStack()
            }
            is FundingAccountsState.FundingAccountUpdated.SuccessFirstAppOpen -> {
                fundingAccountsPresenter.dispatch(FundingAccountsAction.Navigated)
                // The onboarding success waits SUCCESS_TOAST_FULL_TIME through the timer before
                // proceedFAOFlow moves on.
                showSuccessToastAndProceed()
            }
            is FundingAccountsState.FundingAccountUpdated.ErrorFirstAppOpenInfinityPlan -> {
                // For this error the onboarding flow ends straight away with no toast or delay,
                // whatever shouldReturnToOriginScreen is.
                faoViewModel.dispatch(FirstAppOpenAction.Navigate)
                navigateToDashboardByEndingFAO()
            }
            is FundingAccountsState.FundingAccountUpdated.Error -> {
                toaster.showToast(
                    requireActivity(),
                    Toaster.ToastMessage(
                        message = state.error.message!!,
                        duration = Toaster.ToastMessage.Duration.INDEFINITE,
                        level = Toaster.ToastMessage.Level.ERROR
                    )
                )
                // Re-enabled so the user can correct the amounts and try again.
                binding.verifyDebitFundingAccountView.binding.fsButtonVerify.showEnabled()
            }
            is FundingAccountsState.OpenTransactionsHelp -> {
                // The Call us action asks the activity for CALL_PHONE only when the activity
                // implements Permissions; otherwise the safe cast makes the tap do nothing.
                fundingAccountsPresenter.dispatch(FundingAccountsAction.Navigated)

                GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                    title = getString(R.string.settings_cant_find_transactions),
                    body = getString(
                        R.string.settings_verify_debit_help_message,
                        getString(R.string.support_phone_number)
                    ),
                    leftActionText = getString(R.string.ok),
                    rightActionText = getString(R.string.call_us),
                    onRightActionClicked = {
                        (requireActivity() as? Permissions)?.checkAndRequestPermissions(
                            PermissionsDataModel(
                                5000,
                                arrayOf(Manifest.permission.CALL_PHONE),
                                PermissionsResultActions(
                                    grantedAction = {
                                        startActivity(Intent(Intent.ACTION_CALL).apply {
                                            // The dial URI comes from the customer_service_tel
                                            // format string filled with the support number, the
                                            // same number shown in the dialog body.
                                            data = Uri.parse(getString(
                                                R.string.customer_service_tel,
                                                getString(R.string.support_phone_number)
                                            ))
                                        })
                                        analytics.logEvent(SegmentEvent.SUPPORT_CALLED.event)
                                    },
                                    deniedAction = {
                                        toaster.showToast(
                                            requireActivity(),
                                            Toaster.ToastMessage(
                                                message = getString(R.string.permission_needed_dialer),
                                                duration = Toaster.ToastMessage.Duration.LONG,
                                                level = Toaster.ToastMessage.Level.ERROR
                                            )
                                        )
                                    }
                                    )
                                )
                            )
                    }
                ).show()
            }
            is FundingAccountsState.FundingAccountRemoved.Loading -> {
                // Indefinite, like the verifying toast, so it stays visible until another toast or
                // dismissal replaces it.
                toaster.showToast(
                    requireActivity(),
                    Toaster.ToastMessage(
                        message = "Removing Debit Card",
                        duration = Toaster.ToastMessage.Duration.INDEFINITE,
                        level = Toaster.ToastMessage.Level.INFO
                    )
                )
            }
            is FundingAccountsState.FundingAccountRemoved.Error -> {
                toaster.showToast(
                    requireActivity(),
                    Toaster.ToastMessage(
                        message = state.error.message!!,
                        duration = Toaster.ToastMessage.Duration.INDEFINITE,
                        level = Toaster.ToastMessage.Level.ERROR
                    )
                )
            }
            is FundingAccountsState.FundingAccountRemoved.Success -> {
                // After removal succeeds, this screen closes because the account it shows no
                // longer exists.
                fundingAccountsPresenter.dispatch(FundingAccountsAction.Navigated)
                toaster.showToast(
                    requireActivity(),
                    Toaster.ToastMessage(
                        message = "Successfully Removed Debit Card",
                        duration = Toaster.ToastMessage.Duration.LONG,
                        level = Toaster.ToastMessage.Level.SUCCESS
                    )
                )
                activity?.popBackStack()
            }
            is FundingAccountsState.DisplayVerificationErrorState -> {
                toaster.showToast(
                    requireActivity(),
                    Toaster.ToastMessage(
                        message = "Enter amounts to verify",
                        duration = Toaster.ToastMessage.Duration.LONG,
                        level = Toaster.ToastMessage.Level.ERROR
                    )
                )
            }
            is FundingAccountsState.FirstAppOpen.SkippedVerifyFunding -> {
                // The message is stored in settings before the toast so the dashboard can show it
                // once onboarding moves on.
                settings.setErrorMessageOnDashboard(getString(R.string.settings_funding_source_not_verified))
                showErrorToastAndProceed()
            }
            is FundingAccountsState.FirstAppOpen.ShowRemoveDialog -> {
                // The confirm handler only re-applies the onboarding button rows and shows the
                // remove message as an error toast.
                GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                    title = getString(R.string.onboarding_first_app_open_max_remove_title),
                    body = getString(R.string.onboarding_first_app_open_max_remove_description),
                    leftActionText = getString(R.string.cancel),
                    rightActionText = getString(R.string.settings_edit_funding_account_remove_button),
                    onRightActionClicked = {
                        setupFAObuttons()
                        getString(R.string.onboarding_first_app_open_max_remove_message).let {
                            toaster.showToast(
                                requireActivity(),
                                Toaster.ToastMessage(
                                    message = it,
                                    duration = Toaster.ToastMessage.Duration.LONG,
                                    level = Toaster.ToastMessage.Level.ERROR
                                )
                            )
                        }
                    }
                ).show()
            }
            else -> {}
        }
    }

    /**
     * The success toast replaces the indefinite verifying toast. The timer is kept in proceedTimer
     * so onDestroy can stop the delayed proceedFAOFlow.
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

        proceedTimer = object : CountDownTimer(SUCCESS_TOAST_FULL_TIME, SUCCESS_TOAST_TICK) {
            override fun onTick(millisUntilFinished: Long) {
                Timber.tag(TAG).i("onTickCountDownTimer")
            }

            override fun onFinish() {
                proceedFAOFlow()
            }
        }.start()
    }

    /**
     * Same timing as the success path, but after a skipped verification, so the user sees the
     * not-verified message before leaving.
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

        proceedTimer = object : CountDownTimer(SUCCESS_TOAST_FULL_TIME, SUCCESS_TOAST_TICK) {
            override fun onTick(millisUntilFinished: Long) {
                Timber.tag(TAG).i("onTickCountDownTimer")
            }

            override fun onFinish() {
                proceedFAOFlow()
            }
        }.start()
    }

    /**
     * With shouldReturnToOriginScreen the user goes back to the screen that opened this one.
     * Otherwise the first-app-open step is marked as navigated and onboarding is completed.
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
        // A NextStep of COMPLETE ends registration, which leads to the dashboard.
        onboardingViewModel.dispatch(OnboardingAction.NextStep(nextStep = NextRegisterStep.COMPLETE))
    }

    /**
     * Called from onCreateView, where requireActivity is already safe. It makes sure the
     * navigation and a back arrow are visible even when onboarding had hidden them.
     */
    private fun configureToolbar() {
        onboardingViewModel.dispatch(OnboardingAction.ShowNav)
        toolbarController.showToolbar(requireActivity())
        toolbarController.updateBackgroundColor(
            requireActivity(),
            R.color.white_100
        )
        toolbarController.showNavigationIcon(
            requireActivity(),
            R.drawable.ic_navigation_back_arrow
        )
    }

    /**
     * Both first-app-open cases navigate here and return false. Without return-to-origin, back
     * counts as skipping verification and ends onboarding with the not-verified message; with it,
     * the fragment just pops. In the settings flow, true leaves back handling to the caller.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        if (isFirstAppOpen && !shouldReturnToOriginScreen) {
            faoViewModel.dispatch(FirstAppOpenAction.SkipVerifyFundingStep(getString(R.string.settings_funding_source_not_verified)))
            navigateToDashboardByEndingFAO()
            return false
        } else if (isFirstAppOpen && shouldReturnToOriginScreen) {
            activity?.popBackStack()
            return false
        }
        return true
    }
}
