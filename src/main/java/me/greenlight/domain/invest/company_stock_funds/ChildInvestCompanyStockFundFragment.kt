/*
 * Shows a stock detail screen for a child's account, seen either by the child or by a parent, and
 * turns presenter output into views, dialogs and navigation. onViewCreated sends presenter actions
 * for the child's portfolio, analytics and the holdings flag. States and data models come back
 * through renderFromState, renderFromDataModel and navigate: the last two call the base first,
 * while renderFromState uses the base only for states it doesn't handle. Fields such as
 * pendingOrder, pendingRecurringBuyRequest and recurringInvestmentFrequency are written while
 * rendering and read later by click handlers and navigation. The role, compared by name against
 * Role, picks child or parent wording and the buy or sell mode.
 */
package me.greenlight.domain.invest.company_stock_funds

import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener

import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.gone
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.showDisabled
import com.drameza.ui.view.showText
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen

import dagger.hilt.android.AndroidEntryPoint

import java.math.BigDecimal

import me.greenlight.R
import me.greenlight.common.extensions.DateExt
import me.greenlight.common.extensions.capitalizeFirst
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.domain.invest.model.RecurringInvestmentDetail
import me.greenlight.domain.invest.move_money_invest_buy_sell.MoveMoneyInvestBuySellFragment
import me.greenlight.domain.invest.move_money_invest_buy_sell.RecurringInvestmentConfirmationFragment
import me.greenlight.domain.invest.parent.approval.ParentApprovalPendingInvestRequestFragment
import me.greenlight.domain.invest.parent.approval.PendingInvestRequest
import me.greenlight.domain.invest.recurring.RecurringInvestData
import me.greenlight.domain.invest.recurring.toAutoInvestResponse
import me.greenlight.domain.invest.recurring_investment_details.RecurringInvestmentDetailsFragment
import me.greenlight.domain.invest.utils.calculateBalance
import me.greenlight.movemoney.v1.InvestAsset
import me.greenlight.movemoney.v1.PendingTradeOrder
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.movemoney.v1.util.toPendingTradeOrder
import me.greenlight.platform.core.data.invest.InvestInstrumentType
import me.greenlight.platform.core.data.invest.RecurringInvestment
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.invest.RecurringFrequency

/**
 * Hilt generates the Hilt_ChildInvestCompanyStockFundFragment superclass, which handles injection
 * when the fragment attaches.
 */
@AndroidEntryPoint
class ChildInvestCompanyStockFundFragment : Hilt_ChildInvestCompanyStockFundFragment() {

  /**
   * Passed as false to the analytics actions and to the buy, recurring details and scheduling
   * confirmation screens this class opens.
   */
  override val isParentInvest: Boolean = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Only when the accountIdEndpoints toggle is off is the active child's card id copied into
    // cardId; with the toggle on, cardId keeps whatever value it already had.
    if (!featureToggleProvider.isFeatureToggleEnabled(CommonFeatureToggle.accountIdEndpoints)) {
      cardId = activeChild.cardId
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // A logged-in child gets the plain toolbar; any other role gets the toolbar for the active
    // child being viewed.
    if (settings.userRole == Role.CHILD) {
      refreshInterface.configureToolBar()
    } else {
      refreshInterface.configureActiveChildToolBar()
    }
    // The viewed event is sent only when a symbol is present; a null symbol sends nothing.
    symbol?.let {
      presenter.dispatch(
        CompanyStockFundAction.LogInvestCompanyStockViewedEvent(
          requestType = requestType,
          userId = activeChild.id,
          securityName = it,
          isParentInvest = isParentInvest
        )
      )
    }
    presenter.dispatch(CompanyStockFundAction.PortfolioDetails(userId = activeChild.id))

    // getLocalVisibleRect writes into the rect it's given, so after the first check the hit rect
    // taken here is replaced; only the boolean results are used below.
    val scrollBounds = Rect()

    binding.scrollViewStocks.getHitRect(scrollBounds)

    // Runs on every scroll change; each section counts as seen as soon as any part of it is
    // visible on screen.
    binding.scrollViewStocks.setOnScrollChangeListener { _, _, _, _, _ ->
      if (binding.textViewStockAnalystView.getLocalVisibleRect(scrollBounds)) {
        // analyticsRatingEvent is set right after dispatch and not reset in this class, so the
        // analyst rating event is sent at most once however often the user scrolls past it.
        if (!analyticsRatingEvent) {
          // The stock name is whatever the ticker view currently shows, so it may be empty if the
          // ticker hasn't been rendered yet.
          presenter.dispatch(CompanyStockFundAction.LogStockAnalystRating(
            userId = activeChild.id,
            stockName = binding.textViewStockTickerValue.text.toString(),
            isParentInvest = isParentInvest
          ))
          analyticsRatingEvent = true
        }
      }

      // Same once-only pattern, but with its own flag, so both events can fire in the same scroll
      // callback.
      if (binding.textViewBusinessOverviewHeader.getLocalVisibleRect(scrollBounds)) {
        if (!businessOverviewEvent) {
          presenter.dispatch(CompanyStockFundAction.LogStockBusinessOverviewViewed(
            userId = activeChild.id,
            stockName = binding.textViewStockTickerValue.text.toString(),
            isParentInvest = isParentInvest
          ))
          businessOverviewEvent = true
        }
      }
    }

    // setFragmentResultListener replaces any earlier listener for the same key, so registering on
    // each view creation doesn't stack listeners.
    setupFragmentResult()

    presenter.dispatch(CompanyStockFundAction.CheckFromIndividualHoldingsScreen(
      fromIndividualHoldingsScreen = fromIndividualHoldingsScreen))

  }

  /**
   * Relays a recurring-investment confirmation as an order success: the message (an empty string
   * if absent) is repackaged under the buy/sell success key together with the recurring-investment
   * drawable, and the back stack is then popped.
   */
  private fun setupFragmentResult() {
    setFragmentResultListener("RECURRING_INVESTMENT_CONFIRMATION_REQUEST_KEY") { _, bundle ->
      val result = bundle.getString("RECURRING_INVESTMENT_CONFIRMATION_MESSAGE_KEY") ?: ""

      // The result is set before popping, so it is held by the fragment manager and delivered once
      // a listener for that key is started.
      setFragmentResult(
        "MoveMoneyInvestBuySellOrderSuccessRequestKey",
        bundleOf("MoveMoneyInvestBuySellOrderSuccessMessage" to result, "MoveMoneyInvestBuySellOrderDrawable" to R.drawable.ic_recurring_investment_big)
      )

      requireActivity().popBackStack()
    }
  }

  /**
   * Only the three recurring-investment states are handled here; every other state goes to the
   * base renderer.
   */
  override fun renderFromState(state: CompanyStockFundState, uiModel: CompanyStockFundUiModel) {
    when (state) {
      is CompanyStockFundState.RecurringInvestmentFetched.Error -> {
        // A failed fetch only hides the recurring card; no error is shown.
        binding.viewGroupRecurringInvestment.root.gone()
      }
      is CompanyStockFundState.ClickRecurringInvestmentDetailsOpenState -> {
        // The state's recurring investment is converted with the RecurringInvestmentDetail
        // companion's asRecurringInvestmentDetail before the details screen is built.
        findLegacyNavigationController().openFragmentWithTransition(CompanyStockFundFragment.TAG) {
          RecurringInvestmentDetailsFragment.newInstance(
            recurringInvestmentDetail = with(RecurringInvestmentDetail) { state.recurringInvestment.asRecurringInvestmentDetail() },
            isParentInvest = isParentInvest
          )
        }
      }
      is CompanyStockFundState.RecurringInvestmentFetched.Success -> processRecurringInvestmentData(
        state
      )
      else -> {
        super.renderFromState(state, uiModel)
      }
    }
  }

  private fun getDialogTitle(): String {
    // Only an exact CHILD role name gets the cancel title; every other role gets the decline title
    // with the child's first name.
    return if (roleType == Role.CHILD.name) {
      getString(R.string.cancel_pending_order_title)
    } else {
      getString(R.string.decline_pending_order_title, activeChild.firstName)
    }
  }

  override fun renderFromDataModel(dataModel: CompanyStockFundDataModel) {
    // The base rendering runs first; below, three model types get extra handling, and any other
    // type gets only the base behavior.
    super.renderFromDataModel(dataModel)

    if (dataModel is CompanyStockFundDataModel.PendingOrdersDetails) {
      // Only the first pending order whose symbol equals this screen's symbol is used; if none
      // matches, nothing below runs and pendingOrder keeps its previous value.
      dataModel.pendingOrdersResponseDetails.pendingOrders.firstOrNull {
        it.symbol == symbol
      }?.let { pendingOrderResponse ->
        pendingOrder = pendingOrderResponse

        val amountInNanos = pendingOrderResponse.cashAmount
        // A missing cash amount is treated as 0 units and 0 nanos, so it formats like a zero
        // amount.
        val units = amountInNanos?.units ?: 0
        val nanos = amountInNanos?.nanos ?: 0
        // Declared var because, outside the approval-awaiting case, a zero amount is swapped for
        // the balance.
        var valueFormatted = calculateBalance(units, nanos)
        val pendingOrderTime: String =
          DateExt.getPendingOrderTime(pendingOrderResponse.createdAt.seconds)

        val pendingOrderDate: String =
          DateExt.getPendingOrderDate(pendingOrderResponse.createdAt.seconds)

        val isPendingOrderStatus: Boolean =
          pendingOrderResponse.status == "AWAITING_PARENT_APPROVAL"

        val confirmingCancellation: Boolean =
          pendingOrderResponse.status == "AWAITING_PROVIDER_CANCELLATION"

        // A role that is neither PARENT nor CHILD leaves both flags false: it gets the parent
        // wording for requests and the plain detail text below.
        val isParent: Boolean = roleType == Role.PARENT.name

        val isLoggedInChild: Boolean = roleType == Role.CHILD.name

        // An order awaiting approval reads as a request, worded for the child or for a parent with
        // the child's name. Any other status reads as a pending buy or sell, or as its
        // cancellation. Example: a parent viewing a "buy" order in AWAITING_PARENT_APPROVAL gets
        // pending_order_request_parent filled with the child's first name, "buy" and the formatted
        // amount.
        val pendingOrderType: String =
          if (isPendingOrderStatus && isLoggedInChild) {
            getString(
              R.string.pending_order_request_child,
              pendingOrderResponse.type,
              valueFormatted
            )
          } else if (isPendingOrderStatus) {
            getString(
              R.string.pending_order_request_parent,
              activeChild.firstName,
              pendingOrderResponse.type,
              valueFormatted
            )
          } else {
            // An amount that formats to exactly "$0.00" is shown as the screen's balance string
            // instead.
            if (valueFormatted == "$0.00") {
              valueFormatted = balance
            }
            // Only the exact lowercase "sell" counts as a sell; any other type, including null,
            // takes the buy wording.
            val isSell: Boolean = pendingOrderResponse.type == "sell"
            if (confirmingCancellation) {
              if (isSell) {
                getString(R.string.pending_order_sell_cancellation, valueFormatted)
              } else {
                getString(R.string.pending_order_buy_cancellation, valueFormatted)
              }
            } else if (isSell) {
              getString(R.string.pending_sell_order, valueFormatted)
            } else {
              getString(R.string.pending_buy_order, valueFormatted)
            }
          }

        binding.textViewPendingOrderPriceStock.showText(pendingOrderType)

        // Approve is only for viewers who aren't the child; edit and decline show for anyone while
        // approval is pending and are hidden otherwise.
        binding.textViewApprove.visibleWhen(isPendingOrderStatus && !isLoggedInChild)
        binding.textViewEdit.visibleWhen(isPendingOrderStatus)
        binding.textViewDecline.visibleWhen(isPendingOrderStatus)

        if (isLoggedInChild) {
          // Only the label changes for a child; the visibility set above still decides whether the
          // control shows.
          binding.textViewDecline.setText(getString(R.string.cancel))
        }

        // Buy and sell are hidden while approval is pending and shown for every other status.
        binding.buttonBuyStock.goneWhen(isPendingOrderStatus)
        binding.buttonSellStock.goneWhen(isPendingOrderStatus)

        // Marks that this symbol has a pending order of any status.
        isItPendingStock = true
        // After approval, a parent sees the cancel action only when not an approver, with detail
        // text giving when the order was placed; during provider cancellation the action is
        // disabled and the text uses cancellation wording. For a parent, other statuses leave the
        // detail text unchanged. Any non-parent role always gets the plain detail text.
        if (!isPendingOrderStatus) {
          if (isParent) {
            if (pendingOrderResponse.status == "AWAITING_PROVIDER_FULFILLMENT") {
              binding.textViewCancelOrder.visibleWhen(!activeParent.isApprover)
              val text = getString(
                R.string.pending_order_detail,
                pendingOrderTime,
                pendingOrderDate
              )
              binding.textViewPendingOrderDetailsStock.showText(text)
            } else if (pendingOrderResponse.status == "AWAITING_PROVIDER_CANCELLATION") {
              binding.textViewCancelOrder.visibleWhen(!activeParent.isApprover)
              binding.textViewCancelOrder.showDisabled()
              val text = getString(
                R.string.pending_order_detail_cancellation,
                pendingOrderTime,
                pendingOrderDate
              )
              binding.textViewPendingOrderDetailsStock.showText(text)
            }
          } else {
            val text = getString(R.string.pending_order_detail, pendingOrderTime, pendingOrderDate)
            binding.textViewPendingOrderDetailsStock.showText(text)
          }
        }
      }
    } else if (dataModel is CompanyStockFundDataModel.PendingOrderDataModel) {
      // An approver parent is shown the deny dialog instead. Otherwise a Yes/No dialog opens only
      // when the model asks for it, and Yes declines the order stored in pendingOrder, not one
      // carried by the model.
      if (activeParent.isApprover) {
        showApproverTradeDenyDialog("edit")
      } else {
        if (dataModel.showDeclineDialog) {
          val dialogTitle = getDialogTitle()
          refreshInterface.showDialog(
            GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
              title = dialogTitle,
              body = "",
              leftActionText = getString(R.string.no),
              rightActionText = getString(R.string.yes),
              onRightActionClicked = {
                presenter.dispatch(CompanyStockFundAction.ClickDecline.Decline(pendingOrder))
              }
            )
          )
        }
      }
      // Runs for approvers too: once resolved, the order actions and headline are hidden and the
      // buy/sell container gets a white background.
      if (dataModel.isOrderResolved) {
        binding.textViewApprove.gone()
        binding.textViewEdit.gone()
        binding.textViewDecline.gone()
        binding.textViewPendingOrderPriceStock.gone()
        binding.linearLayoutBuySellContainer.setBackgroundColor(
          resources.getColor(
            R.color.white_100, null
          )
        )
      }
    } else if (dataModel is CompanyStockFundDataModel.DeclineRecurringInvestRequest) {
      handleDeclineRecurringInvestDataModel(requestDeclined = dataModel.requestDeclined)
    }
  }

  /**
   * true means the decline succeeded, so the request card is hidden. false shows a Yes/No
   * confirmation; Yes declines by the id of pendingRecurringBuyRequest, which
   * showPendingCreateRequest sets.
   */
  private fun handleDeclineRecurringInvestDataModel(requestDeclined: Boolean) {
    if (requestDeclined) {
      binding.cardRecurringBuyRequest.root.gone()
    } else {
      refreshInterface.showDialog(
        GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
          title = null,
          body = getString(
            R.string.recurring_invest_decline_request_dialog,
            activeChild.firstName
          ),
          leftActionText = getString(R.string.no),
          rightActionText = getString(R.string.yes),
          onRightActionClicked = {
            presenter.dispatch(
              CompanyStockFundAction.ClickDeclineRecurringInvestRequest.Decline(
                pendingRecurringBuyRequest!!.id
              )
            )
          }
        )
      )
    }
  }

  override fun navigate(state: CompanyStockFundState) {
    // The base navigation runs first. Every branch below that opens a screen dispatches Navigated
    // before opening it, and an approver parent gets the deny dialog instead of any screen.
    super.navigate(state)

    when {
      // The two states are matched by equality here and told apart by type inside the builder, so
      // only SellClicked reaches its else branch.
      state == CompanyStockFundState.BuyClicked || state == CompanyStockFundState.SellClicked -> {
        if (activeParent.isApprover) {
          showApproverTradeDenyDialog("buysell")
        } else if (!symbol.isNullOrEmpty()) {
          // When the plan doesn't include investing, an upgrade prompt worded for the child or the
          // parent replaces navigation.
          if (!CommonFeatureToggle.isInvestEnabledForPlan(featureToggleProvider)) {
            if (roleType == Role.CHILD.name) {
              showChildReadyToUpgrade(getString(R.string.account_support_child_buy_sell_message))
            } else {
              showParentReadyToUpgrade(getString(R.string.account_support_parent_buy_sell_message))
            }
          } else {
            presenter.dispatch(CompanyStockFundAction.Navigated)

            findLegacyNavigationController().openFragment(CompanyStockFundFragment.TAG) {
              val isLoggedInChild: Boolean = roleType == Role.CHILD.name
              when (state) {
                is CompanyStockFundState.BuyClicked -> {
                  val moveMoneyModeFragment =
                    if (isLoggedInChild) MoveMoneyMode.CHILD_INVEST_CREATE_BUY_MODE else MoveMoneyMode.PARENT_INVEST_CREATING_BUY_FOR_CHILD
                  // The asset title is read from the title view's current text and the value from
                  // balance; a null symbol becomes an empty string.
                  MoveMoneyInvestBuySellFragment.newInstance(
                    mode = moveMoneyModeFragment,
                    asset = InvestAsset(
                      title = binding.layoutKidTitleView.textViewKidTitle.text.toString(),
                      assetType = InvestInstrumentType.STOCK,
                      assetValue = balance,
                      symbol = symbol ?: "",
                    ),
                    availableFunds = availableFunds,
                    requestFromDashBoard = requestType,
                    isParentInvest = isParentInvest,
                    recurringInvestmentFrequency = recurringInvestmentFrequency,
                    requestFromIndividualHoldingsScreen = fromIndividualHoldingsScreen
                  )
                }
                else -> {
                  // Sell passes fewer arguments than buy: no available funds, parent-invest flag,
                  // recurring frequency or holdings-screen flag.
                  MoveMoneyInvestBuySellFragment.newInstance(
                    mode = if (isLoggedInChild) MoveMoneyMode.CHILD_INVEST_CREATE_SELL_MODE else MoveMoneyMode.PARENT_INVEST_CREATE_SELL_MODE,
                    asset = InvestAsset(
                      title = binding.layoutKidTitleView.textViewKidTitle.text.toString(),
                      assetType = InvestInstrumentType.STOCK,
                      assetValue = balance,
                      symbol = symbol ?: ""
                    ),
                    requestFromDashBoard = requestType
                  )
                }
              }
            }
          }
        }
      }
      // Approvers get the deny dialog with the same "edit" argument used for the approve and
      // decline paths.
      state is CompanyStockFundState.EditClicked -> {
        if (activeParent.isApprover) {
          showApproverTradeDenyDialog("edit")
        } else if (state.pendingOrder != null) {
          presenter.dispatch(CompanyStockFundAction.Navigated)

          findLegacyNavigationController().openFragment(CompanyStockFundFragment.TAG) {
            val isLoggedInChild: Boolean = roleType == Role.CHILD.name
            // The state's pendingOrder decides whether to navigate and supplies the trade order,
            // but buy versus sell is read from the pendingOrder field set in renderFromDataModel;
            // any type other than "buy" selects an edit-sell mode.
            val isLoggedInUserTypeBuyer: Boolean = pendingOrder?.type == "buy"

            val moveMoneyModeFragment =
              if (isLoggedInChild) {
                if (isLoggedInUserTypeBuyer) {
                  MoveMoneyMode.CHILD_INVEST_EDIT_BUY_MODE
                } else
                  MoveMoneyMode.CHILD_INVEST_EDIT_SELL_MODE
              } else {
                if (isLoggedInUserTypeBuyer) MoveMoneyMode.PARENT_INVEST_EDIT_BUY_MODE else MoveMoneyMode.PARENT_INVEST_EDIT_SELL_MODE
              }
            MoveMoneyInvestBuySellFragment.newInstance(
              mode = moveMoneyModeFragment,
              asset = InvestAsset(
                title = binding.layoutKidTitleView.textViewKidTitle.text.toString(),
                assetType = InvestInstrumentType.STOCK,
                assetValue = balance,
                symbol = symbol ?: "",
              ),
              pendingTradeOrder = state.pendingOrder!!.toPendingTradeOrder(),
              requestFromDashBoard = requestType
            )
          }
        }
      }
      // Approval always uses a parent mode, with no role check; like edit, it takes buy or sell
      // from the pendingOrder field and the trade order from the state, and it also passes
      // available funds.
      state is CompanyStockFundState.ApproveClicked -> {
        if (activeParent.isApprover) {
          showApproverTradeDenyDialog("edit")
        } else if (state.pendingOrder != null) {
          presenter.dispatch(CompanyStockFundAction.Navigated)

          findLegacyNavigationController().openFragment(CompanyStockFundFragment.TAG) {
            val isLoggedInUserTypeBuyer: Boolean = pendingOrder?.type == "buy"
            val moveMoneyModeFragment =
              if (isLoggedInUserTypeBuyer)
                MoveMoneyMode.PARENT_INVEST_APPROVE_BUY_MODE
              else
                MoveMoneyMode.PARENT_INVEST_APPROVE_SELL_MODE
            MoveMoneyInvestBuySellFragment.newInstance(
              mode = moveMoneyModeFragment,
              asset = InvestAsset(
                title = binding.layoutKidTitleView.textViewKidTitle.text.toString(),
                assetType = InvestInstrumentType.STOCK,
                assetValue = balance,
                symbol = symbol ?: "",
              ),
              pendingTradeOrder = state.pendingOrder!!.toPendingTradeOrder(),
              availableFunds = availableFunds,
              requestFromDashBoard = requestType
            )
          }
        }
      }

    }
  }

  companion object {
    /**
     * Symbol, title, request type and the holdings flag go into the arguments bundle; childId is
     * assigned to the property rather than the bundle, and only when it is non-null.
     */
    fun newInstance(
      symbol: String,
      title: String,
      requestType: Boolean = false,
      childId: Int? = null,
      fromIndividualHoldingsScreen: Boolean = false
    ): ChildInvestCompanyStockFundFragment {
      return ChildInvestCompanyStockFundFragment().apply {
        childId?.let {
          this.childId = it
        }
        arguments = Bundle().apply {
          putString("ARG_SYMBOL", symbol)
          putString("ARG_TITLE", title)
          putBoolean("ARG_REQUEST_TYPE", requestType)
          putBoolean("ARG_FROM_INDIVIDUAL_HOLDINGS_SCREEN", fromIndividualHoldingsScreen)
        }
      }
    }

    /**
     * Only the symbol goes into the arguments; title, request type and the holdings flag are not
     * put in the bundle.
     */
    fun newInstance(
      symbol: String
    ): ChildInvestCompanyStockFundFragment {
      return ChildInvestCompanyStockFundFragment().apply {
        arguments = Bundle().apply {
          putString("ARG_SYMBOL", symbol)
        }
      }
    }

    /**
     * Unlike the first factory, a null childId is stored as 0 rather than left unchanged.
     */
    fun newInstance(
      symbol: String,
      childId: Int?
    ): ChildInvestCompanyStockFundFragment {
      return ChildInvestCompanyStockFundFragment().apply {
        childId?.let {
          this.childId = it
        } ?: run {
          this.childId = 0 // Assign default value if childId is null
        }
        arguments = Bundle().apply {
          putString("ARG_SYMBOL", symbol)
        }
      }
    }
  }

  /**
   * A pending edit request takes over: it goes to the approval screen and skips the normal setup.
   * A pending create request fills the request card first, and then the normal setup and result
   * listener run as they would with no request.
   */
  private fun processRecurringInvestmentData(data: CompanyStockFundState.RecurringInvestmentFetched.Success) {
    when {
      data.pendingEditRequest != null -> {
        showPendingEditScreen(data.pendingEditRequest!!)
        return
      }
      data.pendingCreateRequest != null -> {
        // If the conversion gives null, no card is shown, but setup still runs.
        data.pendingCreateRequest?.toAutoInvestResponse()?.let {
          showPendingCreateRequest(recurringInvestment = it)
        }
      }
    }
    setupRecurringInvestment(state = data)
    setupRecurringDetailsClosedAfterCompletionResultListener()
  }

  /**
   * The child's name is looked up by childId among the active parent's children, falling back to
   * an empty string. The status string must match a PendingInvestRequest.Status name exactly, or
   * valueOf throws IllegalArgumentException.
   */
  private fun showPendingEditScreen(recurringInvestData: RecurringInvestData) {
    val childName =
      familyManager.activeParent.children.find { child -> child.id == childId }?.firstName ?: ""

    val pendingRequest = PendingInvestRequest(
      id = recurringInvestData.id,
      status = PendingInvestRequest.Status.valueOf(recurringInvestData.status),
      investAsset = PendingInvestRequest.InvestAsset(
        symbol = recurringInvestData.symbol,
        title = recurringInvestData.title,
        value = recurringInvestData.amount,
        instrumentType = recurringInvestData.instrumentType,
        recurringFrequency = recurringInvestData.frequency,
        startDate = recurringInvestData.expectedNextInvestmentDate,
        dayOf = recurringInvestData.dayOf,
      ),
      requesterChild = PendingInvestRequest.RequesterChild(
        id = childId,
        firstName = childName,
      ),
    )

    requireActivity().popBackStack()
    findLegacyNavigationController().openFragment {
      ParentApprovalPendingInvestRequestFragment.newInstance(pendingRequest)
    }
  }

  /**
   * Stores the request's frequency, which the buy navigation passes on, and the request itself,
   * which the decline dialog uses for its id, before filling the request card.
   */
  private fun showPendingCreateRequest(
    recurringInvestment: RecurringInvestment
  ) {
    val recurringInvestmentDetail =
      with(RecurringInvestmentDetail) { recurringInvestment.asRecurringInvestmentDetail() }
    recurringInvestmentFrequency = recurringInvestmentDetail.investFrequency
    pendingRecurringBuyRequest = recurringInvestment
    configureRecurringBuyRequest(
      recurringInvestment = recurringInvestment,
      detail = recurringInvestmentDetail
    )
  }

  /**
   * Swaps the buy and sell buttons for the request card, fills its text, and wires its approve,
   * edit and decline buttons.
   */
  private fun configureRecurringBuyRequest(
    recurringInvestment: RecurringInvestment,
    detail: RecurringInvestmentDetail,
  ) {
    binding.buttonBuyStock.gone()
    binding.buttonSellStock.gone()

    binding.cardRecurringBuyRequest.root.visible()
    binding.cardRecurringBuyRequest.textViewRequestFrom.setText(
      getString(
        R.string.recurring_investment_request_from,
        activeChild.firstName
      )
    )
    // The day-of-week text falls back to an empty string when missing and then has its first
    // letter capitalized.
    binding.cardRecurringBuyRequest.textViewRequestDescription.setText(
      getString(
        R.string.recurring_investment_request_from_description,
        detail.getAmountPrettyPrint(),
        recurringInvestment.symbol,
        detail.frequencyPrettyPrint(binding.cardRecurringBuyRequest.root.context),
        detail.getNextExpectedInvestmentDayOfWeek().orEmpty().capitalizeFirst()
      )
    )
    // The frequency is parsed from the request's string and adjusted by fineTuneRecurringFrequency
    // with the next expected date. The cash balance is parsed after removing "$", so "$125.50"
    // gives 125.50, and any text that still doesn't parse gives zero.
    binding.cardRecurringBuyRequest.buttonApprove.setOnClickListener {
      findLegacyNavigationController().openFragmentWithTransition(CompanyStockFundFragment.TAG) {
        RecurringInvestmentConfirmationFragment.newInstanceForScheduling(
          amount = recurringInvestment.amount,
          frequency = RecurringFrequency.fromString(recurringInvestment.frequency)
            .apply { fineTuneRecurringFrequency(recurringInvestment.expectedNextInvestmentDate) },
          symbol = recurringInvestment.symbol,
          title = recurringInvestment.title,
          cashToInvestBalance = balance.replace("$", "").toBigDecimalOrNull() ?: BigDecimal.ZERO,
          isParentInvest = isParentInvest,
        )
      }
    }

    // Edit reopens the request as a parent edit-buy order: the request id becomes the order id,
    // and its amount is used as both the order amount and the asset value.
    binding.cardRecurringBuyRequest.buttonEdit.setOnClickListener {
      val pendingTradeOrder = PendingTradeOrder(
        amount = recurringInvestment.amount.toString(),
        assetType = InvestInstrumentType.STOCK,
        assetTitle = recurringInvestment.title,
        assetSymbol = recurringInvestment.symbol,
        orderType = "buy",
        orderId = recurringInvestment.id
      )
      findLegacyNavigationController().openFragment(CompanyStockFundFragment.TAG) {
        val recurringFrequency = RecurringFrequency.fromString(recurringInvestment.frequency)
          .apply { fineTuneRecurringFrequency(nextExpectedInvestmentDate = recurringInvestment.expectedNextInvestmentDate) }
        MoveMoneyInvestBuySellFragment.newInstance(
          mode = MoveMoneyMode.PARENT_INVEST_EDIT_BUY_MODE,
          asset = InvestAsset(
            title = recurringInvestment.title,
            assetType = InvestInstrumentType.STOCK,
            assetValue = recurringInvestment.amount.toString(),
            symbol = recurringInvestment.symbol,
          ),
          pendingTradeOrder = pendingTradeOrder,
          recurringInvestmentFrequency = recurringFrequency
        )
      }
    }

    // Decline only asks the presenter to show the decline dialog; no dialog is built here
    // directly.
    binding.cardRecurringBuyRequest.buttonDecline.setOnClickListener {
      presenter.dispatch(CompanyStockFundAction.ClickDeclineRecurringInvestRequest.ShowDeclineDialog)
    }
  }
}
