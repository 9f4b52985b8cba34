/*
 * Shows an invest cash-to-invest bottom sheet with balances, pending funding details, move-money
 * buttons and backup and auto funding rows, all built from fragment arguments and presenter
 * callbacks. A CashToInvestPresenter is built in onCreate around the view model and this fragment
 * as its CashToInvestView, and it is registered as a lifecycle observer. events() turns button
 * clicks into CashToInvestAction values, while renderFromDataModel and navigate apply incoming
 * models and states to the binding, open screens or show dialogs. Each onResume dispatches Start
 * and CheckBackupFunding. Most navigate branches dispatch Navigated before acting.
 */
package me.greenlight.domain.invest.cash_to_invest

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
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.gone
import com.drameza.ui.view.showDisabled
import com.drameza.ui.view.visible
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import koleton.Koleton
import koleton.api.hideSkeleton
import koleton.skeleton.ViewSkeleton
import me.greenlight.R
import me.greenlight.common.extensions.DateExt
import me.greenlight.common.extensions.epochSeconds
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.isNull
import me.greenlight.common.utils.StringUtils
import me.greenlight.databinding.FragmentCashToInvestBinding
import me.greenlight.domain.invest.InfoOkDialog
import me.greenlight.domain.invest.InvestDataHolder
import me.greenlight.domain.invest.InvestFeatureToggle
import me.greenlight.domain.invest.backup_funding_menu.BackupFundingMenuBottomSheet
import me.greenlight.domain.invest.view.ParentInvestAccountCheckFlyUp
import me.greenlight.domain.invest.view.dialogs.GoodFaithViolationsInfoDialog
import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.PendingRequest
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse
import me.greenlight.platform.core.data.movefunds.MoveFundsType
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.RefreshActivityInterface
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.openFragment
import me.greenlight.settings.parent.funding.autofunding.unified.UnifiedAutoFundingFragment
import timber.log.Timber

/**
 * Hilt-injected sheet fragment that also receives the close callbacks of the info dialog and the
 * good faith violations dialog it opens.
 */
@AndroidEntryPoint
internal class CashToInvestFragment :
  Hilt_CashToInvestFragment(),
  CashToInvestView,
  InfoOkDialog.OnCloseClickListener,
  GoodFaithViolationsInfoDialog.OnCloseClickListener {
  @Inject
  lateinit var refreshInterface: RefreshActivityInterface

  @Inject
  lateinit var moveMoneyExperienceFactory: MoveMoneyExperienceFactory

  @Inject
  lateinit var schedulers: SchedulersProvider

  @Inject
  lateinit var featureToggleProvider: FeatureToggleProvider

  @Inject
  lateinit var familyManager: FamilyManager

  @Inject
  lateinit var settings: Settings

  @Inject
  lateinit var investFeatureToggle: InvestFeatureToggle

  private val viewModel by viewModels<CashToInvestViewModel>()
  /**
   * Built in onCreate because it needs the injected schedulers and the view model; any dispatch
   * before onCreate would fail on the uninitialized lateinit.
   */
  private lateinit var presenter: CashToInvestPresenter
  /**
   * Set by newInstance directly on the instance, not in the arguments bundle, so it exists only in
   * memory; the InfoClicked branch falls back to the parent fragment when it is unset.
   */
  private lateinit var infoDialogClosedListener: OnInfoDialogClosedListener

  /**
   * Whole-dollar part of the balance; combined with investNanoBalance by
   * StringUtils.calculateBalance for the title amount, and 0 when the argument is absent.
   */
  private val investUnitsBalance: Int by lazy {
    requireArguments().getInt(ARG_UNITS_BALANCE)
  }

  private val investNanoBalance: Int by lazy {
    requireArguments().getInt(ARG_NANOS_BALANCE)
  }

  private val isParentInvest: Boolean by lazy {
    requireArguments().getBoolean(ARG_KEY_IS_PARENT_INVEST)
  }

  /**
   * Bundle default of 0 applies when absent; newInstance also stores 0 for a null count, and 3 or
   * more triggers the violation banner.
   */
  private val goodFaithViolationsCount: Int by lazy {
    requireArguments().getInt(ARG_KEY_GOOD_FAITH_VIOLATION_COUNT)
  }

  /**
   * Null when the argument is missing or holds another type, which makes
   * setupPendingFundingRequest hide the pending texts.
   */
  private val pendingFundingRequest: InvestPortfolioResponse? by lazy {
    val args = requireArguments().getSerializable(ARG_PENDING_FUNDING_REQUEST)
    if (args is InvestPortfolioResponse) args else null
  }

  private val pendingRequest: PendingRequest? by lazy {
    val pendingRequest = requireArguments().getSerializable(PENDING_REQUEST)
    if (pendingRequest is PendingRequest) pendingRequest else null
  }

  private var binding: FragmentCashToInvestBinding by viewLifecycle()
  /**
   * Filled in onCreate from the stored user role's name and compared with Role.CHILD.name to pick
   * child or parent move-money modes and dialogs.
   */
  private var roleType = ""
  /**
   * Only updated in the BackupFundingSourceDescription branch, so it stays false until that state
   * arrives; it gates the arrow icon and the backup funding menu.
   */
  private var isParent = false
  /**
   * Formatted withdrawable cash; stays empty when no portfolio response was passed, and an empty
   * value never equals "$0.00", so it does not disable Move Money Out then.
   */
  private var availableWithdraw = ""

  /**
   * Assigned only in showBackupFundingFlyUp, and only for a parent user.
   */
  private lateinit var backupFundingBottomSheet: BackupFundingMenuBottomSheet

  override fun getTheme(): Int {
    return R.style.BottomSheetDialog
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Role must be read before any callback that compares roleType runs.
    roleType = settings.getUserRole().name
    presenter = CashToInvestPresenter(schedulers, viewModel, this)
    // Registering the presenter lets it follow this fragment's lifecycle; onDestroy removes it
    // again.
    lifecycle.addObserver(presenter)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    super.onCreateView(inflater, container, savedInstanceState)

    // Logged before the binding exists; the user id is the active parent's for parent invest and
    // the active child's otherwise.
    presenter.dispatch(
        CashToInvestAction.LogCashToInvestViewed(
            userId = if (isParentInvest) familyManager.activeParent.id else familyManager.activeChild.id,
            isParentInvest = isParentInvest
        )
    )

    binding = FragmentCashToInvestBinding.inflate(inflater, container, false)

    // Fills the views from the arguments before the root is returned, so the first frame already
    // shows balances and pending state.
    initView()

    return binding.root
  }

  override fun onResume() {
    super.onResume()
    // Sent on every resume, so returning from a move-money screen or the backup funding menu
    // reloads data and the backup funding row.
    presenter.dispatch(CashToInvestAction.Start)
    presenter.dispatch(
        CashToInvestAction.CheckBackupFunding(isParentInvest = isParentInvest)
    )
  }

  override fun onDestroy() {
    lifecycle.removeObserver(presenter)
    super.onDestroy()
  }

  /**
   * Each clicks stream is mapped to CashToInvestAction explicitly so merge sees one common type;
   * the streams read the binding, so this must run while the view exists.
   */
  override fun events(): Observable<CashToInvestAction> {
    val moveMoneyInClicked = binding.buttonMoveMoneyIn.clicks().map<CashToInvestAction> {
      CashToInvestAction.MoveMoneyIn(isParentInvest)
    }
    val moveMoneyOutClicked = binding.buttonMoveMoneyOut.clicks().map<CashToInvestAction> {
      CashToInvestAction.MoveMoneyOut(isParentInvest)
    }
    val infoClicked = binding.imageViewInfo.clicks().map<CashToInvestAction> {
      CashToInvestAction.InfoClick
    }
    val cancelClicked = binding.textViewCancel.clicks().map<CashToInvestAction> {
      CashToInvestAction.CancelClick
    }

    val goodFaithViolation = binding.layoutCashToInvestGoodFaithViolationDialog.clicks().map<CashToInvestAction> {
      CashToInvestAction.GoodFaithViolationClick
    }
    val backupFundingClicked = binding.layoutBackupFunding.clicks().map<CashToInvestAction> {
      CashToInvestAction.BackupFundingClick(isParentInvest)
    }

    return Observable.merge(
        listOf(
            moveMoneyInClicked,
            moveMoneyOutClicked,
            infoClicked,
            cancelClicked,
            goodFaithViolation,
            backupFundingClicked
        )
    )
  }

  override fun renderFromDataModel(dataModel: CashToInvestDataModel) {
    // Both buttons need moving money available and neither kind of pending request; Move Money Out
    // also needs a withdrawable amount other than "$0.00". Example: available true, no requests
    // and "$0.00" gives Out disabled and In enabled.
    if (dataModel is CashToInvestDataModel.MoveMoneyDataModel) {
      val isMovingMoneyAvailable = dataModel.isMovingMoneyAvailable
      val pendingRequest = pendingFundingRequest?.pendingFundingRequests?.firstOrNull()
      binding.buttonMoveMoneyOut.enableWhen(
          isMovingMoneyAvailable && availableWithdraw != "$0.00" && pendingRequest.isNull() &&
              this@CashToInvestFragment.pendingRequest.isNull()
      )
      binding.buttonMoveMoneyIn.enableWhen(
          isMovingMoneyAvailable && pendingRequest.isNull() &&
              this@CashToInvestFragment.pendingRequest.isNull()
      )

      // Three or more violations asks the presenter to show the banner, which comes back as
      // GoodFaithViolationsDisplayed.
      if (goodFaithViolationsCount >= 3) {
        presenter.dispatch(CashToInvestAction.DisplayGoodFaithViolation)
      }
    } else if (dataModel is CashToInvestDataModel.ShowStandardPlanPopup) {
      // Only a child user sees the upgrade message; for other roles this model does nothing.
      if (roleType == Role.CHILD.name) {
        showChildReadyToUpgrade(getString(R.string.account_support_child_movein_message))
      }
    } else if (dataModel is CashToInvestDataModel.Dismissed) {
      dismiss()
    } else if (dataModel is CashToInvestDataModel.GoodFaithViolationsDisplayed) {
      // Posted so the view is measured before its height is read; assumes the sheet's parent sits
      // in a CoordinatorLayout with a BottomSheetBehavior, otherwise the casts throw. Peek height
      // then matches the taller sheet that now includes the banner.
      view?.post {
        val behavior = ((view?.parent as View).layoutParams as CoordinatorLayout.LayoutParams).behavior
            as BottomSheetBehavior<*>
        behavior.peekHeight = view?.measuredHeight ?: 0
      }
      binding.viewGoodFaithViolation.textViewGoodFaithViolationMessage.text =
          getString(R.string.invest_dashboard_cash_to_invest_good_faith_violations)
      binding.layoutCashToInvestGoodFaithViolationDialog.visibility = View.VISIBLE
    }
  }

  override fun render(uiModel: CashToInvestUiModel) {
    // NO - OP
  }

  override fun navigate(state: CashToInvestState) {
    if (state is CashToInvestState.NavigateToMoveMoneyParentInvest) {
      // Parent investing for themselves gets the parent-invest funding mode.
      activity?.openFragment(TAG, R.id.frameLayout_refresh_container) {
        moveMoneyExperienceFactory.createMoveMoneyScreen(
            MoveMoneyMode.INVEST_FOR_PARENT_FUND_CASH_INVEST_MODE
        )
      }
    } else if (state is CashToInvestState.NavigateToMoveMoneyNonParentInvest) {
      activity?.openFragment(TAG, R.id.frameLayout_refresh_container) {
        // Same funding screen, with the mode chosen by role: child mode for a child user, parent
        // mode for anyone else.
        moveMoneyExperienceFactory.createMoveMoneyScreen(
                if (roleType == Role.CHILD.name) MoveMoneyMode.CHILD_FUND_CASH_INVEST_MODE else MoveMoneyMode.PARENT_FUND_CASH_INVEST_MODE
            )
      }
    } else if (state is CashToInvestState.MovedMoneyOut) {
        // Picks the onboarding status of the parent or of the current child, depending on whose
        // invest account this sheet shows.
        val riskAndComplianceCompleted = if (isParentInvest) {
            InvestDataHolder.parentOnboardingStatus.riskAndComplianceCompleted
            } else {
            InvestDataHolder.currentChildOnboardingStatus.riskAndComplianceCompleted
            }
            // Checked in order: an approver whose risk and compliance step is incomplete gets the
            // pending dialog; otherwise a child without invest on the plan gets the upgrade
            // dialog; only then is the withdrawal screen opened.
            if (familyManager.activeParent.isApprover && !riskAndComplianceCompleted) {
               showParentPendingDialog()
            } else if (
                !CommonFeatureToggle.isInvestEnabledForPlan(featureToggleProvider)
                && roleType == Role.CHILD.name) {
                showChildReadyToUpgrade(getString(R.string.account_support_child_moveout_message))
            } else {
                // The sheet is dismissed and Navigated sent before the defund screen opens on top.
                dismiss()
                presenter.dispatch(CashToInvestAction.Navigated)
                activity?.openFragment(
                    TAG,
                    R.id.frameLayout_refresh_container
                ) {
                    if (isParentInvest) {
                        moveMoneyExperienceFactory.createMoveMoneyScreen(MoveMoneyMode.INVEST_FOR_PARENT_DEFUND_CASH_INVEST_MODE)
                    } else {
                        moveMoneyExperienceFactory.createMoveMoneyScreen(
                            if (roleType == Role.CHILD.name) MoveMoneyMode.CHILD_DEFUND_CASH_INVEST_MODE else MoveMoneyMode.PARENT_DEFUND_CASH_INVEST_MODE
                        )
                    }
                }
            }
    } else if (state is CashToInvestState.InfoClicked) {
      // The sheet is dismissed before the info dialog appears. Closing that dialog calls
      // infoDialogClosed, which asks the listener to show the sheet again. An instance not built
      // by newInstance takes the parent fragment that showed it as the listener, while attached.
      presenter.dispatch(CashToInvestAction.Navigated)
      if (!this::infoDialogClosedListener.isInitialized) {
        (parentFragment as? OnInfoDialogClosedListener)?.let { this.infoDialogClosedListener = it }
      }
      dismiss()
      InfoOkDialog(
        R.layout.dialog_info_ok,
        requireActivity(),
        getString(R.string.cash_to_invest_view_info_header),
        "",
        getString(R.string.cash_to_invest_view_info),
        getString(R.string.invest_question_info_ok),
        listener = this
      ).showInfoDialog()
    } else if (state is CashToInvestState.CancelClicked) {
      // Cancel only shows a toast; no cancellation is sent from here.
      presenter.dispatch(CashToInvestAction.Navigated)
      Toast.makeText(activity, "This feature is not available yet ", Toast.LENGTH_SHORT)
        .show()
    } else if (state is CashToInvestState.ShowParentPendingDialog) {
      presenter.dispatch(CashToInvestAction.Navigated)
      showParentPendingDialog()
    } else if (state is CashToInvestState.GoodFaithViolationClicked) {
      presenter.dispatch(CashToInvestAction.Navigated)
      // Dismissed before the violations dialog appears; this fragment is passed as the dialog's
      // close listener.
      dismiss()
      GoodFaithViolationsInfoDialog(
          context = requireActivity(),
          listener = this
      ).showInfoDialog()
    } else if (state is CashToInvestState.ShowBeforeYouContinueFlyUp) {
      presenter.dispatch(CashToInvestAction.Navigated)
      showBeforeYouContinueFlyUp()
    } else if (state is CashToInvestState.ShowBackupFundingFlyUp) {
      presenter.dispatch(CashToInvestAction.Navigated)
      showBackupFundingFlyUp()
    } else if (state is CashToInvestState.BackupFundingSourceDescription) {
      // Role is reread here, so isParent reflects the current user whenever a backup source
      // description arrives.
      val userRole = settings.getUserRole()
      isParent = userRole == Role.PARENT

      binding.textViewBackupFundingSource.text =
          state.backupFundingSourceDescription
      binding.imageViewArrowRight.visibility = if (isParent) View.VISIBLE else View.GONE

      // Removes the skeleton placeholder loaded in the ShowBackupFundingRow branch.
      binding.layoutBackupFunding.hideSkeleton()
      binding.layoutBackupFunding.visibility = View.VISIBLE

      // Chains the auto funding check after the backup source is known, which leads to
      // ShowAutoFunding or HideAutoFunding.
      presenter.dispatch(CashToInvestAction.CheckAutoFunding(isParentInvest = isParentInvest))
    } else if (state is CashToInvestState.OnErrorUpdateBackupFunding) {
      // A failed backup funding update hides the whole row rather than showing stale text.
      binding.layoutBackupFunding.visibility = View.GONE
    } else if (state is CashToInvestState.ShowBackupFundingRow) {
      // Requests the backup data first, then shows the row with a skeleton placeholder until
      // BackupFundingSourceDescription replaces it.
      presenter.dispatch(
          CashToInvestAction.GetBackupFundingData(isParentInvest = isParentInvest)
      )
      binding.layoutBackupFunding.run {
        visibility = View.VISIBLE
        val value = this.context
        val loader = Koleton.skeletonLoader(value)
        val skeleton = ViewSkeleton.Builder(value)
            .target(this)
            .build()
        loader.load(skeleton)
      }
    } else if (state is CashToInvestState.HideBackupFundingSession) {
      binding.layoutBackupFunding.gone()
    } else if (state is CashToInvestState.ShowAutoFunding) {
      binding.layoutAutoFunding.run {
        visible()
        // The arrow and the click handler are added only for an editable status; a non-editable
        // one shows just the status text.
        if (state.editable) {
          binding.imageViewArrowRightAutoFunding.visible()
          setOnClickListener {
            presenter.dispatch(CashToInvestAction.AutoFundingClick)
          }
        }
      }
      binding.textViewAutoFundingState.text = state.autoFundingStatus
    } else if (state is CashToInvestState.NavigateToAutoFundingSettings) {
      // Auto funding settings open through the legacy navigation controller, unlike the move-money
      // screens, which use the activity container.
      findLegacyNavigationController().openFragment(TAG) {
        UnifiedAutoFundingFragment.newInstance()
      }
    } else if (state is CashToInvestState.HideAutoFunding) {
      binding.layoutAutoFunding.gone()
    }
  }

  /**
   * Order matters: setupPendingFundingRequest sets availableWithdraw and may hide the pending
   * texts, and setupPendingRequest runs last so its disabled buttons and pending text take
   * precedence.
   */
  private fun initView() {
    setupPendingFundingRequest()
    setupDialogOnShowListener()
    setupLayoutKidTitleView()
    setupPendingRequest()
  }

  private fun setupDialogOnShowListener() = with(binding) {
    // Inside with(binding), this.bottomSheetDialog is the layout view from the binding, while the
    // lambda parameter is the dialog; the dialog can be null, in which case no listener is set.
    this@CashToInvestFragment.dialog?.setOnShowListener { dialog ->
      val bottomSheetDialog = dialog as BottomSheetDialog
      // On show, the peek height is set to the layout's height and a relayout is requested, so the
      // sheet opens at its full content height.
      bottomSheetDialog.behavior.peekHeight = this.bottomSheetDialog.height
      this.bottomSheetDialog.parent.parent.requestLayout()
    }
  }

  private fun setupPendingRequest() {
    // A pending request disables both buttons and shows only the amount line; a case-insensitive
    // destination match with the cash-to-invest type labels it a deposit, anything else a
    // withdrawal.
    this@CashToInvestFragment.pendingRequest?.let { pendingRequest ->
      binding.buttonMoveMoneyOut.showDisabled()
      binding.buttonMoveMoneyIn.showDisabled()
      binding.textViewPendingOrderDetails.gone()
      binding.textViewCancel.gone()
      binding.textViewPendingOrderPrice.visible()

      // The amount goes into the string as stored, without the US currency formatting used for
      // portfolio requests.
      binding.textViewPendingOrderPrice.text = getString(
          if (pendingRequest.destinationType.equals(
                  MoveFundsType.CASH_TO_INVEST.type,
                  ignoreCase = true
              )
          ) {
            R.string.pending_deposit
          } else {
            R.string.pending_withdrawal
          },
          pendingRequest.amount
      )
    }
  }

  /**
   * The shared kid title header is reused with a transparent background, the cash-to-invest title,
   * the computed balance and no history link.
   */
  private fun setupLayoutKidTitleView() = binding.run {
    layoutKidTitleView.root.setBackgroundColor(Color.TRANSPARENT)
    layoutKidTitleView.fsTextViewAmount.text =
        StringUtils.calculateBalance(investUnitsBalance, investNanoBalance)
    layoutKidTitleView.textViewKidTitle.text = resources.getString(R.string.cash_to_invest)
    layoutKidTitleView.tvHistory.gone()
    layoutKidTitleView.fsTextViewAmount.visibility = View.VISIBLE
  }

  private fun setupPendingFundingRequest() {
    // Four balances come from units and nanos pairs of the portfolio; only cashToWithdraw is kept
    // in availableWithdraw for the button checks.
    pendingFundingRequest?.apply {
      this@CashToInvestFragment.availableWithdraw = StringUtils.calculateBalance(
          this.investmentPortfolio.cashToWithdraw.units,
          this.investmentPortfolio.cashToWithdraw.nanos
      )
      val pendingSettlement = StringUtils.calculateBalance(
          this.investmentPortfolio.cashSettlement.units,
          this.investmentPortfolio.cashSettlement.nanos
      )
      val cashBalance = StringUtils.calculateBalance(
          this.investmentPortfolio.cashBalance.units,
          this.investmentPortfolio.cashBalance.nanos
      )
      val pendingDeposits = StringUtils.calculateBalance(
          this.investmentPortfolio.pendingDeposits.units,
          this.investmentPortfolio.pendingDeposits.nanos
      )

      this@CashToInvestFragment.binding.run {
        textViewAvailableWithdrawAmount.text =
            getString(R.string.available_to_withdraw, availableWithdraw)
        textViewPendingSettlement.text =
            getString(R.string.pending_settlement, pendingSettlement)
        textViewPendingSettlementFromDeposit.text =
            getString(R.string.pending_settlement_from_deposit, pendingDeposits)
        textViewCashBalance.text = getString(R.string.cash_to_invest_cash_balance, cashBalance)

        // Only the first pending funding request is shown; any further ones are ignored.
        val pendingRequest = this@apply.pendingFundingRequests.firstOrNull()
        pendingRequest?.let {
          buttonMoveMoneyOut.showDisabled()
          buttonMoveMoneyIn.showDisabled()

          // A deposit shows just the amount, while a withdrawal also gets the request time and
          // date and the cancel-withdrawal label.
          if (pendingRequest.destination.type.equals(
                  MoveFundsType.CASH_TO_INVEST.type,
                  ignoreCase = true
              )
          ) {
            textViewPendingOrderPrice.text = getString(
                R.string.pending_deposit,
                pendingRequest.amount.formatToUSCurrency()
            )
          } else {
            textViewPendingOrderPrice.text = getString(
                R.string.pending_withdrawal,
                pendingRequest.amount.formatToUSCurrency()
            )
            textViewPendingOrderDetails.text = getString(
                R.string.pending_withdrawal_info,
                DateExt.getPendingOrderTime(pendingRequest.requestDate.epochSeconds),
                DateExt.getPendingOrderDate(pendingRequest.requestDate.epochSeconds)
            )
            textViewCancel.text = getString(R.string.cancel_withdrawal)
          }
        }

        // A zero withdrawable amount disables Move Money Out even with no pending request.
        if (availableWithdraw == "$0.00") {
          buttonMoveMoneyOut.showDisabled()
        }

        // With no pending requests the pending lines are hidden and the container turns white; the
        // null-response branch below does the same.
        if (this@apply.pendingFundingRequests.isEmpty()) {
          textViewPendingOrderPrice.gone()
          textViewPendingOrderDetails.gone()
          constraintLayoutMoveContainer.setBackgroundColor(Color.WHITE)
        }
      }
    } ?: kotlin.run {
      binding.textViewPendingOrderPrice.gone()
      binding.textViewPendingOrderDetails.gone()
      binding.constraintLayoutMoveContainer.setBackgroundColor(Color.WHITE)
    }
  }

  /**
   * Called when the info dialog closes; without a listener the sheet simply stays dismissed.
   */
  override fun infoDialogClosed() {
    if (this::infoDialogClosedListener.isInitialized) {
      this.infoDialogClosedListener.showBottomSheetDialog()
    }
  }

  private fun hideDialog() {
    // Dismisses the dialog directly, which showChildReadyToUpgrade uses to close the sheet before
    // its own dialog.
    this.dialog?.dismiss()
  }

  private fun showParentPendingDialog() {
    // Shown through the host activity's refresh interface, so it does not depend on this sheet
    // staying open.
    refreshInterface.showDialog(
        GreenlightDialogBuilder(
            context = requireContext()
        ).buildAppRefreshStyleDialog(
            body = resources.getString(R.string.invest_approver_pending_parent_dialog_title),
            rightActionText = getString(android.R.string.ok)
        )
    )
  }

  /**
   * Closes the sheet first, then shows an account support dialog with the given move-in or
   * move-out message and an OK action.
   */
  private fun showChildReadyToUpgrade(message: String) {
    hideDialog()
    refreshInterface.showDialog(
        GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
            getString(R.string.account_support),
            message,
            rightActionText = getString(android.R.string.ok)
        )
    )
  }

  private fun showBeforeYouContinueFlyUp() {
    ParentInvestAccountCheckFlyUp(requireContext()).present()
  }

  private fun showBackupFundingFlyUp() {
    // Only parent users get the menu; for others the click does nothing. The menu's callback
    // re-dispatches CheckBackupFunding so the row reloads.
    if (this.isParent) {
      backupFundingBottomSheet = BackupFundingMenuBottomSheet.newInstance(isParentInvest) {
        presenter.dispatch(CashToInvestAction.CheckBackupFunding(isParentInvest = isParentInvest))
      }

      // Shown on the child fragment manager, so the menu belongs to this sheet.
      backupFundingBottomSheet.show(childFragmentManager, TAG)
    }
  }

  /**
   * Implemented by the host to show this sheet again after the info dialog closes.
   */
  interface OnInfoDialogClosedListener {
    fun showBottomSheetDialog()
  }

  companion object {
    private const val ARG_UNITS_BALANCE = "ARG_UNITS_BALANCE"
    private const val ARG_NANOS_BALANCE = "ARG_NANOS_BALANCE"
    private const val ARG_KEY_GOOD_FAITH_VIOLATION_COUNT = "argGoodFaithViolationCount"
    private const val ARG_KEY_IS_PARENT_INVEST = "argIsParentInvest"
    private const val ARG_KEY_IS_APPROVER_RESTRICTED = "argIsApproverRestricted"
    val TAG: String = CashToInvestFragment::class.java.simpleName
    private const val ARG_PENDING_FUNDING_REQUEST = "ARG_PENDING_FUNDING_REQUEST"
    private const val PENDING_REQUEST = "pending_request"

    /**
     * Packs the units and nanos pair, the optional requests and flags into the arguments; a null
     * violation count is stored as 0.
     */
    fun newInstance(
      investUnitsBalanceAndNanos: Pair<Int, Int>,
      pendingFunding: InvestPortfolioResponse? = null,
      onInfoDialogClosedListener: OnInfoDialogClosedListener,
      request: PendingRequest? = null,
      isParentInvest: Boolean = false,
      isApproverRestricted: Boolean = false,
      goodFaithViolationCount: Int? = null
    ): CashToInvestFragment {
      Timber.tag(TAG).i("newInstance")
      return CashToInvestFragment().apply {
        arguments = Bundle().apply {
          putInt(ARG_UNITS_BALANCE, investUnitsBalanceAndNanos.first)
          putInt(ARG_NANOS_BALANCE, investUnitsBalanceAndNanos.second)
          putSerializable(ARG_PENDING_FUNDING_REQUEST, pendingFunding)
          putSerializable(PENDING_REQUEST, request)
          // Not a bundle entry: inside Bundle().apply this resolves to the fragment's own listener
          // property.
          infoDialogClosedListener = onInfoDialogClosedListener
          putBoolean(ARG_KEY_IS_PARENT_INVEST, isParentInvest)
          putBoolean(ARG_KEY_IS_APPROVER_RESTRICTED, isApproverRestricted)
          putInt(ARG_KEY_GOOD_FAITH_VIOLATION_COUNT, goodFaithViolationCount ?: 0)
        }
      }
    }
  }
}
