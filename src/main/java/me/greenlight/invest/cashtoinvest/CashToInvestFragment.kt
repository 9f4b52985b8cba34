/*
 * Shows an invest cash balance as a bottom-sheet dialog, with move-in and move-out buttons,
 * pending deposit or withdrawal details, a good faith violation notice, and backup and
 * auto-funding rows. onCreate builds a CashToInvestPresenter around the view model and this
 * fragment. onCreateView logs the view and fills the static parts from the arguments. onResume
 * asks the presenter to start and to check backup funding. The presenter consumes the click stream
 * from events() and answers through renderFromDataModel and navigate. Some state is shared between
 * steps: availableWithdraw, set while the view is built, gates move-out later, and isParent, set
 * when the backup funding description arrives, gates the backup funding menu.
 */
package me.greenlight.invest.cashtoinvest

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.drameza.ui.invest.view.enableWhen
import com.drameza.ui.invest.view.gone
import com.drameza.ui.invest.view.showDisabled
import com.drameza.ui.invest.view.visible
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import koleton.Koleton
import koleton.api.hideSkeleton
import koleton.skeleton.ViewSkeleton
import me.greenlight.common.extensions.DateExt
import me.greenlight.common.extensions.epochSeconds
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.isNull
import me.greenlight.common.utils.StringUtils
import me.greenlight.invest.InvestDataHolder
import me.greenlight.invest.InvestFeatureToggle
import me.greenlight.invest.R
import me.greenlight.invest.backupfunding.menu.BackupFundingMenuBottomSheet
import me.greenlight.invest.base.openFragment
import me.greenlight.invest.databinding.InvestFragmentCashToInvestBinding
import me.greenlight.invest.dependencies.FragmentInterface
import me.greenlight.invest.dependencies.InvestDialogBuilder
import me.greenlight.invest.dependencies.MoveMoneyExperienceFactoryInterface
import me.greenlight.invest.dependencies.RefreshActivityInterfaceDependency
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.invest.moneymove.MoveMoneyMode
import me.greenlight.invest.utils.isApprover
import me.greenlight.invest.view.ParentInvestAccountCheckFlyUp
import me.greenlight.invest.view.dialogs.GoodFaithViolationsInfoDialog
import me.greenlight.invest.view.dialogs.InfoOkDialog
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.PendingRequest
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse
import me.greenlight.platform.core.data.movefunds.MoveFundsType
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import timber.log.Timber

/**
 * Acts as the presenter's view, and as close listener for the info and good faith dialogs, so
 * closing a dialog comes back to infoDialogClosed.
 */
@AndroidEntryPoint
@ExcludeFromGeneratedCoverageReport
internal class CashToInvestFragment : Hilt_CashToInvestFragment(), CashToInvestView,
    InfoOkDialog.OnCloseClickListener, GoodFaithViolationsInfoDialog.OnCloseClickListener {
    /**
     * Assigned in onCreateView; the setup helpers copy it into a local before use.
     */
    private var binding by viewLifecycle<InvestFragmentCashToInvestBinding>()

    @Inject
    lateinit var familyManager: FamilyManagerInterface

    @Inject
    lateinit var fragmentInterface: FragmentInterface

    /**
     * Set only by newInstance, not stored in the arguments, so a fragment recreated by the
     * framework has it unset until the InfoClicked fallback fills it.
     */
    private lateinit var infoDialogClosedListener: OnInfoDialogClosedListener

    @Inject
    lateinit var investFeatureToggle: InvestFeatureToggle

    /**
     * Integer part of the balance; with nanos below, StringUtils.calculateBalance turns it into
     * the title amount. Missing arguments read as 0.
     */
    private val investUnitsBalance by lazy {
        requireArguments().getInt(ARG_UNITS_BALANCE)
    }

    private val investNanoBalance by lazy {
        requireArguments().getInt(ARG_NANOS_BALANCE)
    }

    private val isParentInvest by lazy {
        requireArguments().getBoolean(ARG_KEY_IS_PARENT_INVEST)
    }

    /**
     * Defaults to 0, and newInstance also maps a null count to 0; renderFromDataModel shows the
     * notice from 3 upward.
     */
    private val goodFaithViolationsCount by lazy {
        requireArguments().getInt(ARG_KEY_GOOD_FAITH_VIOLATION_COUNT)
    }

    /**
     * The safe cast gives null both when the argument is absent and when it holds another type.
     */
    private val pendingFundingRequest by lazy {
        requireArguments().getSerializable(ARG_PENDING_FUNDING_REQUEST) as? InvestPortfolioResponse
    }

    /**
     * Stays false until a BackupFundingSourceDescription state arrives, so the backup funding menu
     * cannot open before then.
     */
    private var isParent = false

    @Inject
    lateinit var moveMoneyExperienceFactory: MoveMoneyExperienceFactoryInterface

    private val viewModel by viewModels<CashToInvestViewModel>()
    private lateinit var presenter: CashToInvestPresenter

    @Inject
    lateinit var refreshInterface: RefreshActivityInterfaceDependency

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var settings: Settings

    /**
     * A pending request passed in here disables both buttons, both in setupPendingRequest and in
     * renderFromDataModel.
     */
    private val pendingRequest by lazy {
        requireArguments().getSerializable(PENDING_REQUEST) as? PendingRequest
    }

    /**
     * Name of the user's role, captured in onCreate and compared with Role.CHILD.name to pick
     * child or parent move-money modes.
     */
    private var roleType = ""

    /**
     * Stays "" when no pending funding response was passed, which never equals "$0.00" and so
     * never blocks move-out.
     */
    private var availableWithdraw = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        roleType = settings.userRole.name
        // Built here rather than in onCreateView, because onCreateView already dispatches through
        // it.
        presenter = CashToInvestPresenter(schedulers, viewModel, this)
        // The presenter follows the fragment lifecycle until onDestroy removes it.
        lifecycle.addObserver(presenter)
    }

    override fun render(uiModel: CashToInvestUiModel) {
        // Rendering is handled by renderFromDataModel and navigate.
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Picks the parent or the child to log depending on which invest account is shown; with no
        // active user, id 0 is logged.
        val activeUser = if (isParentInvest) familyManager.activeParent else familyManager.activeChild
        presenter.dispatch(CashToInvestAction.LogCashToInvestViewed(activeUser?.id ?: 0, isParentInvest))
        // Inflated after the log dispatch but before initView, which needs the binding.
        binding = InvestFragmentCashToInvestBinding.inflate(inflater, container, false)
        val view = binding.root
        initView()
        return view
    }

    /**
     * Order matters: setupPendingRequest runs last, so its pending text and visibility override
     * what setupPendingFundingRequest set on the same views.
     */
    private fun initView() {
        setupPendingFundingRequest()
        setupDialogOnShowListener()
        setupLayoutKidTitleView()
        setupPendingRequest()
    }

    override fun onResume() {
        super.onResume()
        // Dispatched on every resume, so returning from another screen re-queries the backup
        // funding state.
        presenter.dispatch(CashToInvestAction.Start)
        presenter.dispatch(CashToInvestAction.CheckBackupFunding(isParentInvest))
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Reads the binding, so it can only be subscribed while the view exists. Each click maps to
     * one action, and the move and backup funding actions carry isParentInvest.
     */
    override fun events(): Observable<CashToInvestAction> =
        Observable.merge(
            listOf(
                binding.buttonMoveMoneyIn.clicks().map { CashToInvestAction.MoveMoneyIn(isParentInvest) },
                binding.buttonMoveMoneyOut.clicks().map { CashToInvestAction.MoveMoneyOut(isParentInvest) },
                binding.imageViewInfo.clicks().map { CashToInvestAction.InfoClick },
                binding.textViewCancel.clicks().map { CashToInvestAction.CancelClick },
                binding.layoutCashToInvestGoodFaithViolationDialog.clicks()
                    .map { CashToInvestAction.GoodFaithViolationClick },
                binding.layoutBackupFunding.clicks().map { CashToInvestAction.BackupFundingClick(isParentInvest) },
            ),
        )

    private lateinit var backupFundingBottomSheet: BackupFundingMenuBottomSheet

    override fun renderFromDataModel(dataModel: CashToInvestDataModel) {
        when (dataModel) {
            is CashToInvestDataModel.MoveMoneyDataModel -> {
                // Only the first pending funding request counts; any further ones are ignored.
                val pendingFundingRequestInfo = pendingFundingRequest?.pendingFundingRequests?.firstOrNull()
                // Move-out is enabled only if moving is available, a pending funding response gave
                // a withdrawable amount other than "$0.00", and no pending funding request or
                // pending request argument exists.
                // Without a response, availableWithdraw stays "" and does not block the button.
                // The comparison relies on calculateBalance producing exactly "$0.00" for zero.
                binding.buttonMoveMoneyOut.enableWhen(
                    dataModel.isMovingMoneyAvailable &&
                        availableWithdraw != "$0.00" && pendingFundingRequestInfo.isNull() &&
                        pendingRequest.isNull()
                )
                // Unlike move-out, move-in does not depend on the withdrawable amount.
                binding.buttonMoveMoneyIn.enableWhen(
                    dataModel.isMovingMoneyAvailable &&
                        pendingFundingRequestInfo.isNull() && pendingRequest.isNull()
                )
                // Example: a count of 3 or more makes the presenter display the notice; a count of
                // 2 does not.
                if (goodFaithViolationsCount >= 3) {
                    presenter.dispatch(CashToInvestAction.DisplayGoodFaithViolation)
                }
            }

            is CashToInvestDataModel.ShowStandardPlanPopup -> {
                // For any other role, this data model leaves the screen unchanged.
                if (roleType == Role.CHILD.name) {
                    showChildReadyToUpgrade(getString(R.string.account_support_child_movein_message))
                }
            }

            is CashToInvestDataModel.Dismissed ->
                dismiss()

            is CashToInvestDataModel.GoodFaithViolationsDisplayed -> {
                // Posted so the peek height is read after this branch has made the violation
                // layout visible. The casts assume the sheet's parent sits in a CoordinatorLayout
                // with a BottomSheetBehavior, and throw otherwise.
                view?.post {
                    val parent = view?.parent as View
                    ((parent.layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>)
                        .apply { peekHeight = view?.measuredHeight ?: 0 }
                }
                binding.viewGoodFaithViolation.textViewGoodFaithViolationMessage.text =
                    getString(R.string.invest_dashboard_cash_to_invest_good_faith_violations)
                binding.layoutCashToInvestGoodFaithViolationDialog.visibility = View.VISIBLE
            }

            else -> {
                // Any data model without its own branch closes the sheet.
                dismiss()
            }
        }
    }

    override fun getTheme() = R.style.BottomSheetDialog

    override fun navigate(state: CashToInvestState) {
        when (state) {
            is CashToInvestState.NavigateToMoveMoneyParentInvest -> {
                // Replaces the refresh container with the move-money screen built by the factory,
                // under this fragment's tag.
                activity?.openFragment(TAG, R.id.frameLayout_refresh_container) {
                    val moveMoneyMode = MoveMoneyMode.INVEST_FOR_PARENT_FUND_CASH_INVEST_MODE
                    moveMoneyExperienceFactory.createMoveMoneyScreen(moveMoneyMode)
                }
            }

            is CashToInvestState.NavigateToMoveMoneyNonParentInvest -> {
                activity?.openFragment(TAG, R.id.frameLayout_refresh_container) {
                    // A child user gets the child funding mode; every other role gets the parent
                    // one.
                    val moveMoneyMode = if (roleType == Role.CHILD.name) {
                        MoveMoneyMode.CHILD_FUND_CASH_INVEST_MODE
                    } else {
                        MoveMoneyMode.PARENT_FUND_CASH_INVEST_MODE
                    }

                    moveMoneyExperienceFactory.createMoveMoneyScreen(moveMoneyMode)
                }
            }

            is CashToInvestState.MovedMoneyOut -> {
                // Reads the onboarding status for whichever account is shown: the parent's for
                // parent invest, else the current child's.
                val investStatus =
                    if (isParentInvest) InvestDataHolder.parentOnboardingStatus else InvestDataHolder.currentChildOnboardingStatus
                val isRiskAndComplianceCompleted = investStatus.riskAndComplianceCompleted
                val isParentApproverButNotComplete =
                    familyManager.activeParent?.isApprover() == true && !isRiskAndComplianceCompleted
                // Checked in order. Example: an approver parent whose risk and compliance is not
                // complete gets the pending dialog, whatever the plan. Otherwise a child whose
                // plan lacks invest gets the upgrade dialog. Only when neither applies is the
                // defund screen opened.
                if (isParentApproverButNotComplete) {
                    showParentPendingDialog()
                } else if (!investFeatureToggle.isInvestEnabledForPlan() && roleType == Role.CHILD.name) {
                    showChildReadyToUpgrade(getString(R.string.account_support_child_moveout_message))
                } else {
                    // The sheet closes before the move-money screen opens.
                    dismiss()
                    presenter.dispatch(CashToInvestAction.Navigated)
                    activity?.openFragment(TAG, R.id.frameLayout_refresh_container) {
                        if (isParentInvest) {
                            val moveMoneyMode = MoveMoneyMode.INVEST_FOR_PARENT_DEFUND_CASH_INVEST_MODE
                            moveMoneyExperienceFactory.createMoveMoneyScreen(moveMoneyMode)
                        } else {
                            val moveMoneyMode =
                                if (roleType == Role.CHILD.name) {
                                    MoveMoneyMode.CHILD_DEFUND_CASH_INVEST_MODE
                                } else {
                                    MoveMoneyMode.PARENT_DEFUND_CASH_INVEST_MODE
                                }
                            moveMoneyExperienceFactory.createMoveMoneyScreen(moveMoneyMode)
                        }
                    }
                }
            }

            is CashToInvestState.InfoClicked -> {
                // Every branch that hands off to a dialog, toast or fly-up first dispatches
                // Navigated back to the presenter.
                presenter.dispatch(CashToInvestAction.Navigated)
                // An instance not built by newInstance takes the parent fragment that showed it as
                // the listener, while it is still attached.
                if (!::infoDialogClosedListener.isInitialized) {
                    (parentFragment as? OnInfoDialogClosedListener)?.let { infoDialogClosedListener = it }
                }
                // Closes this sheet before the info dialog opens; infoDialogClosed later asks the
                // stored listener to show the sheet again.
                dismiss()
                // Built on the activity context, because this fragment is dismissed just before.
                // This fragment is the close listener.
                InfoOkDialog(
                    layoutId = R.layout.invest_dialog_info_ok,
                    context = requireActivity(),
                    title = getString(R.string.cash_to_invest_view_info_header),
                    question = "",
                    body = getString(R.string.cash_to_invest_view_info),
                    ok = getString(R.string.invest_question_info_ok),
                    listener = this,
                ).showInfoDialog()
            }

            is CashToInvestState.CancelClicked -> {
                presenter.dispatch(CashToInvestAction.Navigated)
                // The cancel link only shows this toast; nothing is cancelled.
                Toast.makeText(activity, "This feature is not available yet ", Toast.LENGTH_SHORT).show()
            }

            is CashToInvestState.ShowParentPendingDialog -> {
                presenter.dispatch(CashToInvestAction.Navigated)
                showParentPendingDialog()
            }

            is CashToInvestState.GoodFaithViolationClicked -> {
                presenter.dispatch(CashToInvestAction.Navigated)
                dismiss()
                // The sheet is dismissed, and the good faith dialog reports its close back to this
                // fragment.
                GoodFaithViolationsInfoDialog(context = requireActivity(), listener = this).showInfoDialog()
            }
            is CashToInvestState.ShowBeforeYouContinueFlyUp -> {
                presenter.dispatch(CashToInvestAction.Navigated)
                showBeforeYouContinueFlyUp()
            }

            is CashToInvestState.ShowBackupFundingFlyUp -> {
                presenter.dispatch(CashToInvestAction.Navigated)
                showBackupFundingFlyUp()
            }

            is CashToInvestState.BackupFundingSourceDescription -> {
                // The role is read here, and this sets isParent for showBackupFundingFlyUp; only
                // parents see the arrow hinting that the row opens a menu.
                isParent = settings.userRole == Role.PARENT
                binding.textViewBackupFundingSource.text = state.backupFundingSourceDescription
                binding.imageViewArrowRight.visibility = if (isParent) View.VISIBLE else View.GONE
                // Removes the skeleton placeholder started by ShowBackupFundingRow.
                binding.layoutBackupFunding.hideSkeleton()
                binding.layoutBackupFunding.visibility = View.VISIBLE
                // Auto-funding is checked only after a backup funding description has loaded, not
                // in onResume.
                presenter.dispatch(CashToInvestAction.CheckAutoFunding(isParentInvest))
            }
            is CashToInvestState.OnErrorUpdateBackupFunding -> {
                // Hides the whole row when backup funding data fails.
                binding.layoutBackupFunding.visibility = View.GONE
            }
            is CashToInvestState.ShowBackupFundingRow -> {
                // Requests the backup funding data and shows the row at once with a skeleton
                // placeholder until the description or an error arrives.
                presenter.dispatch(CashToInvestAction.GetBackupFundingData(isParentInvest))
                binding.layoutBackupFunding.apply {
                    visibility = View.VISIBLE
                    val loader = Koleton.skeletonLoader(context)
                    val skeleton =
                        ViewSkeleton.Builder(context)
                            .target(this)
                            .build()
                    loader.load(skeleton)
                }
            }

            is CashToInvestState.HideBackupFundingSession -> {
                binding.layoutBackupFunding.gone()
            }

            is CashToInvestState.ShowAutoFunding -> {
                binding.layoutAutoFunding.visible()
                // The arrow and the click handler are added only for an editable status; the
                // status text is shown either way.
                if (state.editable) {
                    binding.imageViewArrowRightAutoFunding.visible()
                    binding.layoutAutoFunding.setOnClickListener {
                        presenter.dispatch(CashToInvestAction.AutoFundingClick)
                    }
                }

                binding.textViewAutoFundingState.text = state.autoFundingStatus
            }

            is CashToInvestState.NavigateToAutoFundingSettings -> {
                // Opens auto-funding settings through the external module navigation controller.
                fragmentInterface.openUnifiedAutoFundingFragment(
                    findExternalModuleNavigationController(),
                    TAG,
                )
            }

            is CashToInvestState.HideAutoFunding -> {
                binding.layoutAutoFunding.gone()
            }

            else -> {}
        }
    }

    /**
     * Does nothing when no listener was given by newInstance or found in the parent fragment.
     */
    override fun infoDialogClosed() {
        if (::infoDialogClosedListener.isInitialized) {
            infoDialogClosedListener.showBottomSheetDialog()
        }
    }

    /**
     * Closes the underlying dialog directly, and is used before showing the upgrade dialog.
     */
    private fun hideDialog() {
        this.dialog?.dismiss()
    }

    private fun setupDialogOnShowListener() {
        // The listener keeps a local copy of the binding as it was when the listener was set.
        val bindingOnShowCopy = binding
        // When the sheet appears, its peek height is set to the measured height of the content
        // view, so it opens showing the full content. requestLayout on the grandparent applies the
        // new height.
        dialog?.setOnShowListener {
            val behaviour = (it as BottomSheetDialog).behavior
            behaviour.peekHeight = bindingOnShowCopy.bottomSheetDialog.height
            bindingOnShowCopy.bottomSheetDialog.parent.parent.requestLayout()
        }
    }

    /**
     * Runs only when a pending request argument was passed. It disables both buttons, hides the
     * details and cancel views, and shows the pending amount.
     */
    private fun setupPendingRequest() {
        val bindingCopy = binding
        pendingRequest?.apply {
            bindingCopy.buttonMoveMoneyOut.showDisabled()
            bindingCopy.buttonMoveMoneyIn.showDisabled()
            bindingCopy.textViewPendingOrderDetails.gone()
            bindingCopy.textViewCancel.gone()
            bindingCopy.textViewPendingOrderPrice.visible()
            // A destination matching CASH_TO_INVEST, ignoring case, reads as a deposit; any other
            // destination reads as a withdrawal. The amount is inserted as given, without currency
            // formatting.
            bindingCopy.textViewPendingOrderPrice.text = if (this.destinationType.equals(MoveFundsType.CASH_TO_INVEST.type, true)) {
                getString(R.string.pending_deposit, this.amount)
            } else {
                getString(R.string.pending_withdrawal, this.amount)
            }
        }
    }

    private fun setupLayoutKidTitleView() {
        val bindingCopy = binding
        // Color value 0 is fully transparent, so the title row shows the sheet's background.
        bindingCopy.layoutKidTitleView.root.setBackgroundColor(0)
        // The title amount comes from the units and nanos arguments, combined by
        // StringUtils.calculateBalance.
        bindingCopy.layoutKidTitleView.fsTextViewAmount.text =
            StringUtils.calculateBalance(investUnitsBalance, investNanoBalance)
        bindingCopy.layoutKidTitleView.textViewKidTitle.text = this.resources.getString(R.string.cash_to_invest)
        bindingCopy.layoutKidTitleView.tvHistory.gone()
        bindingCopy.layoutKidTitleView.fsTextViewAmount.visibility = View.VISIBLE
    }

    /**
     * Formats the four portfolio amounts into their labels and stores the withdrawable amount in
     * availableWithdraw for renderFromDataModel. When a response is present it also shows the
     * first pending funding request; when the response is absent it hides the pending views.
     */
    private fun setupPendingFundingRequest() {
        val bindingCopy = binding
        pendingFundingRequest?.apply {
            availableWithdraw = StringUtils.calculateBalance(
                this.investmentPortfolio.cashToWithdraw.units,
                this.investmentPortfolio.cashToWithdraw.nanos,
            )
            val pendingSettlement = StringUtils.calculateBalance(
                this.investmentPortfolio.cashSettlement.units,
                this.investmentPortfolio.cashSettlement.nanos,
            )
            val cashBalance = StringUtils.calculateBalance(
                this.investmentPortfolio.cashBalance.units,
                this.investmentPortfolio.cashBalance.nanos,
            )
            val pendingDeposits =
                StringUtils.calculateBalance(
                    this.investmentPortfolio.pendingDeposits.units,
                    this.investmentPortfolio.pendingDeposits.nanos,
                )
            bindingCopy.textViewAvailableWithdrawAmount.text =
                getString(R.string.available_to_withdraw, availableWithdraw)
            bindingCopy.textViewPendingSettlement.text =
                getString(R.string.pending_settlement, pendingSettlement)
            bindingCopy.textViewPendingSettlementFromDeposit.text =
                getString(R.string.pending_settlement_from_deposit, pendingDeposits)
            bindingCopy.textViewCashBalance.text =
                getString(R.string.cash_to_invest_cash_balance, cashBalance)

            // With a pending funding request, both buttons are disabled and its amount is
            // formatted as US currency.
            val pendingFundingRequestInfo = this.pendingFundingRequests.firstOrNull()
            pendingFundingRequestInfo?.apply {
                bindingCopy.buttonMoveMoneyOut.showDisabled()
                bindingCopy.buttonMoveMoneyIn.showDisabled()
                // A deposit only sets the price text. A withdrawal also shows its request time and
                // date, taken from requestDate in epoch seconds, and relabels the cancel link.
                if (this.destination.type.equals(MoveFundsType.CASH_TO_INVEST.type, true)) {
                    bindingCopy.textViewPendingOrderPrice.text = getString(R.string.pending_deposit, this.amount.formatToUSCurrency())
                } else {
                    bindingCopy.textViewPendingOrderPrice.text = getString(R.string.pending_withdrawal, this.amount.formatToUSCurrency())
                    bindingCopy.textViewPendingOrderDetails.text =
                        getString(
                            R.string.pending_withdrawal_info,
                            DateExt.getPendingOrderTime(this.requestDate.epochSeconds),
                            DateExt.getPendingOrderDate(this.requestDate.epochSeconds),
                        )
                    bindingCopy.textViewCancel.text = getString(R.string.cancel_withdrawal)
                }
            }

            // Disables move-out at build time for a zero withdrawable amount; renderFromDataModel
            // applies the same "$0.00" check again.
            if (availableWithdraw == "$0.00") {
                bindingCopy.buttonMoveMoneyOut.showDisabled()
            }

            // An empty pending list gets the same hidden views and white background as a missing
            // response.
            if (this.pendingFundingRequests.isEmpty()) {
                bindingCopy.textViewPendingOrderPrice.gone()
                bindingCopy.textViewPendingOrderDetails.gone()
                bindingCopy.constraintLayoutMoveContainer.setBackgroundColor(Color.WHITE)
            }
        } ?: run {
            bindingCopy.textViewPendingOrderPrice.gone()
            bindingCopy.textViewPendingOrderDetails.gone()
            bindingCopy.constraintLayoutMoveContainer.setBackgroundColor(Color.WHITE)
        }
    }

    private fun showParentPendingDialog() {
        // Shown through the host's dialog dependency, with only a body and an OK action.
        refreshInterface.showDialog(
            InvestDialogBuilder(
                body =
                resources.getString(
                    R.string.invest_approver_pending_parent_dialog_title,
                ),
                rightActionText = getString(android.R.string.ok),
            ),
        )
    }

    /**
     * Closes this sheet first, so only the account support dialog stays on screen.
     */
    private fun showChildReadyToUpgrade(message: String) {
        hideDialog()
        refreshInterface.showDialog(
            InvestDialogBuilder(
                title = getString(R.string.account_support),
                body = message,
                rightActionText = getString(android.R.string.ok),
            ),
        )
    }

    private fun showBeforeYouContinueFlyUp() {
        // Presents the account check fly-up on the fragment's context.
        ParentInvestAccountCheckFlyUp(requireContext()).present()
    }

    private fun showBackupFundingFlyUp() {
        // Does nothing unless isParent was set when the backup funding description arrived.
        if (isParent) {
            backupFundingBottomSheet =
                BackupFundingMenuBottomSheet.newInstance(isParentInvest) {
                    // Refresh the backup funding state
                    presenter.dispatch(CashToInvestAction.CheckBackupFunding(isParentInvest))
                }
                    .also {
                        it.show(childFragmentManager, TAG)
                    }
        }
    }

    /**
     * Argument keys used by newInstance and by the lazy readers above; TAG names both the fragment
     * transactions and the child bottom sheet.
     */
    internal companion object {
        private const val ARG_UNITS_BALANCE = "ARG_UNITS_BALANCE"
        private const val ARG_NANOS_BALANCE = "ARG_NANOS_BALANCE"
        private const val ARG_KEY_IS_PARENT_INVEST = "argIsParentInvest"
        private const val ARG_KEY_IS_APPROVER_RESTRICTED = "argIsApproverRestricted"
        private const val ARG_PENDING_FUNDING_REQUEST = "ARG_PENDING_FUNDING_REQUEST"
        private const val ARG_KEY_GOOD_FAITH_VIOLATION_COUNT = "argGoodFaithViolationCount"
        private const val PENDING_REQUEST = "pending_request"
        val TAG: String = CashToInvestFragment::class.java.simpleName
        /**
         * The pair carries units first and nanos second. The listener is stored in a field rather
         * than in the arguments, and a null good faith count is stored as 0.
         */
        fun newInstance(
            investUnitsBalanceAndNanos: Pair<Int, Int>,
            pendingFunding: InvestPortfolioResponse? = null,
            onInfoDialogClosedListener: OnInfoDialogClosedListener,
            request: PendingRequest? = null,
            isParentInvest: Boolean = false,
            isApproverRestricted: Boolean = false,
            goodFaithViolationCount: Int? = null,
        ): CashToInvestFragment {
            Timber.tag(TAG).i("newInstance")
            return CashToInvestFragment().apply {
                val args = Bundle()
                args.putInt(ARG_UNITS_BALANCE, investUnitsBalanceAndNanos.first)
                args.putInt(ARG_NANOS_BALANCE, investUnitsBalanceAndNanos.second)
                args.putSerializable(ARG_PENDING_FUNDING_REQUEST, pendingFunding)
                args.putSerializable(PENDING_REQUEST, request)
                infoDialogClosedListener = onInfoDialogClosedListener
                args.putBoolean(ARG_KEY_IS_PARENT_INVEST, isParentInvest)
                args.putBoolean(ARG_KEY_IS_APPROVER_RESTRICTED, isApproverRestricted)
                args.putInt(ARG_KEY_GOOD_FAITH_VIOLATION_COUNT, goodFaithViolationCount ?: 0)
                arguments = args
            }
        }
    }

    /**
     * Lets the host show its bottom sheet again after the info dialog opened from here is closed.
     */
    internal interface OnInfoDialogClosedListener {
        fun showBottomSheetDialog()
    }
}
