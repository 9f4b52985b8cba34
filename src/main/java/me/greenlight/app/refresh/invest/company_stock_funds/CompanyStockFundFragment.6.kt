/*
 * Turns each presenter state into a screen action: going back after a decline, redrawing the chart
 * for a chosen month, opening a news search in a custom tab, toggling learn mode, or opening the
 * buy/sell screen in create, edit or approve mode. Most branches first dispatch Navigated to the
 * presenter before acting. The fields pendingOrder, familyPlan and balance are read as shared
 * state when the next screen is built. Approvers are stopped with a deny dialog before any trade
 * screen opens.
 */
package me.greenlight.app.refresh.invest.company_stock_funds

import android.content.ActivityNotFoundException
import android.net.Uri
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.drameza.ui.view.genericrecyclerviewadapter.ItemViewTypeListener
import me.greenlight.R
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.api.v1.response.InvestPendingOrdersResponse
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.movemoney.InvestAsset
import me.greenlight.app.refresh.movemoney.model.MoveMoneyMode
import me.greenlight.app.refresh.movemoney.ui.investbuysell.MoveMoneyInvestBuySellFragment
import me.greenlight.app.refresh.movemoney.util.toPendingTradeOrder
import me.greenlight.di.Injectable
import me.greenlight.push.PushNotificationReceiver

/**
 * Screen for one company stock; it acts as the view the presenter drives through navigate.
 */
class CompanyStockFundFragment : RefreshFragment(), Injectable, CompanyStockFundView,
    ItemViewTypeListener, PushNotificationReceiver.NotificationReceivedListener {

    companion object {
        /**
         * Passed as the tag to every openFragment call below.
         */
        private val TAG: String = CompanyStockFundFragment::class.java.simpleName
    }
    private lateinit var presenter: CompanyStockFundPresenter
    /**
     * Its type decides buy versus sell in the edit and approve branches; when it is null, isBuy is
     * false and the sell mode is picked.
     */
    private var pendingOrder: InvestPendingOrdersResponse.PendingOrder? = null
    /**
     * Only the exact value "standard" blocks trading; null or any other value lets the buy/sell
     * screen open.
     */
    private var familyPlan: String? = null
    /**
     * Sent as assetBalance to the trade screen; until it is set, the screen gets an empty string.
     */
    private var balance: String = ""

    /**
     * Each when branch handles one state type; a state with no branch is ignored.
     */
    override fun navigate(state: CompanyStockFundState) {
        when (state) {
            is CompanyStockFundState.DeclineClicked.Success -> {
                //success state is assigned to navigate back to previous screen.
                activity?.onBackPressed()
            }
            is CompanyStockFundState.ChartMonthClicked -> {
                // Navigated is dispatched even when chartData is null, in which case the chart is
                // left unchanged.
                presenter.dispatch(CompanyStockFundAction.Navigated)
                state.chartData?.let {
                    // The selection is moved before the data is set, so both reflect the same
                    // month index.
                    changeChartSelection(state.index)
                    setChartData(it)
                }
            }
            is CompanyStockFundState.BusinessNewsLinkClicked -> {
                presenter.dispatch(CompanyStockFundAction.Navigated)
                // The URL is the search string resource with the symbol appended; a null symbol is
                // appended as the text "null".
                try {
                    CustomTabsIntent.Builder().apply {
                        setStartAnimations(requireContext(), R.anim.enter_from_right, R.anim.exit_to_left)
                        setExitAnimations(requireContext(), R.anim.enter_from_left, R.anim.exit_to_right)
                        setToolbarColor(ContextCompat.getColor(requireContext(), R.color.dark))
                    }.build().launchUrl(
                        requireContext(),
                        Uri.parse(
                            getString(
                                R.string.company_stock_search_url
                            ) + getSymbol()
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    // Thrown when no app can open the URL; only the trace is printed and the
                    // screen stays as it is.
                    e.printStackTrace()
                }
            }
            is CompanyStockFundState.BuyClicked, is CompanyStockFundState.SellClicked -> {
                //approver can't buy or sell stock.
                if (refreshActivity.getActiveParent().isApprover()) {
                    // The "buysell" key picks the buy/sell wording, while the edit and approve
                    // branches pass "edit".
                    showApproverTradeDenyDialog("buysell")
                } else {
                    // With no symbol, a buy or sell tap does nothing and Navigated is not
                    // dispatched.
                    if (!getSymbol().isNullOrEmpty()) {
                        when (familyPlan) {
                            "standard" -> { // parents and childs are not able to buy/sell with Standard plan
                                // The role is compared by enum name as a string, so it must match
                                // Role.CHILD.name exactly.
                                if (getRoleType() == Role.CHILD.name) {
                                    //child can't buy or sell with Standard plan, they must upgrade
                                    val message = getString(R.string.account_support_child_buy_sell_message)
                                    // A child on the standard plan gets the upgrade prompt meant
                                    // for children.
                                    showChildReadyToUpgrade(message)
                                } else {
                                    //parent can't buy or sell with Standard plan, they must upgrade.
                                    val message = getString(R.string.account_support_parent_buy_sell_message)
                                    // Any role other than CHILD, including a null role, gets the
                                    // parent upgrade prompt.
                                    showParentReadyToUpgrade(message)
                                }
                            }
                            else -> {
                                //flow to display invest buy sell fragment.
                                presenter.dispatch(CompanyStockFundAction.Navigated)
                                // The lambda builds the fragment to show in R.id.container under
                                // TAG.
                                refreshActivity.openFragment(
                                    TAG,
                                    R.id.container
                                ) {
                                    // For example, a child tapping Buy gets
                                    // CHILD_INVEST_CREATE_BUY_MODE, and a parent tapping Sell gets
                                    // PARENT_INVEST_CREATE_SELL_MODE.
                                    val isChild = getRoleType() == Role.CHILD.name
                                    // BuyClicked and SellClicked share this branch, so the state
                                    // type is checked again here to pick the mode.
                                    if (state is CompanyStockFundState.BuyClicked) {
                                        MoveMoneyInvestBuySellFragment.newInstance(
                                            mode = if (isChild) MoveMoneyMode.CHILD_INVEST_CREATE_BUY_MODE else MoveMoneyMode.PARENT_INVEST_CREATE_BUY_MODE,
                                            asset = InvestAsset(
                                                title = view!!.findViewById<TextView>(R.id.title).text.toString(),
                                                assetType = "STOCK",
                                                assetBalance = balance,
                                                symbol = getSymbol() ?: ""
                                            ),
                                            requestType = getRequestType()
                                        )
                                    } else {
                                        // The sell screen is built the same way as the buy screen;
                                        // only the mode differs.
                                        MoveMoneyInvestBuySellFragment.newInstance(
                                            mode = if (isChild) MoveMoneyMode.CHILD_INVEST_CREATE_SELL_MODE else MoveMoneyMode.PARENT_INVEST_CREATE_SELL_MODE,
                                            asset = InvestAsset(
                                                title = view!!.findViewById<TextView>(R.id.title).text.toString(),
                                                assetType = "STOCK",
                                                assetBalance = balance,
                                                symbol = getSymbol() ?: ""
                                            ),
                                            requestType = getRequestType()
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            is CompanyStockFundState.EditClicked -> {
                // Approvers see the edit deny dialog even when no pending order exists.
                if (refreshActivity.getActiveParent().isApprover()) {
                    showApproverTradeDenyDialog("edit")
                } else if (state.pendingOrder != null) {
                    presenter.dispatch(CompanyStockFundAction.Navigated)
                    refreshActivity.openFragment(TAG, R.id.container) {
                        // For example, a child whose stored order type is "buy" gets
                        // CHILD_INVEST_EDIT_BUY_MODE, and any other type gives
                        // CHILD_INVEST_EDIT_SELL_MODE.
                        val isChild = getRoleType() == Role.CHILD.name
                        // The direction comes from the pendingOrder field, while the order handed
                        // to the screen comes from the state.
                        val isBuy = pendingOrder?.type == "buy"
                        MoveMoneyInvestBuySellFragment.newInstance(
                            mode = if (isChild) {
                                if (isBuy) MoveMoneyMode.CHILD_INVEST_EDIT_BUY_MODE else MoveMoneyMode.CHILD_INVEST_EDIT_SELL_MODE
                            } else {
                                if (isBuy) MoveMoneyMode.PARENT_INVEST_EDIT_BUY_MODE else MoveMoneyMode.PARENT_INVEST_EDIT_SELL_MODE
                            },
                            asset = InvestAsset(
                                title = view!!.findViewById<TextView>(R.id.title).text.toString(),
                                assetType = "STOCK",
                                assetBalance = balance,
                                symbol = getSymbol() ?: ""
                            ),
                            updateTradeOrder = state.pendingOrder.toPendingTradeOrder(),
                            requestType = getRequestType()
                        )
                    }
                }
            }
            is CompanyStockFundState.ApproveClicked -> {
                if (refreshActivity.getActiveParent().isApprover()) {
                    // The approve branch reuses the "edit" deny key.
                    showApproverTradeDenyDialog("edit")
                } else if (state.pendingOrder != null) {
                    presenter.dispatch(CompanyStockFundAction.Navigated)
                    refreshActivity.openFragment(TAG, R.id.container) {
                        // Only parent approve modes are chosen here, whatever the role; "buy"
                        // gives PARENT_INVEST_APPROVE_BUY_MODE, and anything else gives the sell
                        // mode.
                        val isBuy = pendingOrder?.type == "buy"
                        MoveMoneyInvestBuySellFragment.newInstance(
                            mode = if (isBuy) MoveMoneyMode.PARENT_INVEST_APPROVE_BUY_MODE else MoveMoneyMode.PARENT_INVEST_APPROVE_SELL_MODE,
                            asset = InvestAsset(
                                title = view!!.findViewById<TextView>(R.id.title).text.toString(),
                                assetType = "STOCK",
                                assetBalance = balance,
                                symbol = getSymbol() ?: ""
                            ),
                            updateTradeOrder = state.pendingOrder.toPendingTradeOrder(),
                            requestType = getRequestType()
                        )
                    }
                }
            }
            is CompanyStockFundState.LearnModeClicked -> {
                presenter.dispatch(CompanyStockFundAction.Navigated)
                // The current mode is read from the label text: an exact match with the "off"
                // string turns learn mode on, and any other text turns it off.
                if (view!!.findViewById<TextView>(R.id.tv_learn_mode_off_on_stock).text == getString(R.string.learn_mode_is_off)) {
                    //learn mode is off so turn on
                    logLearnModeToggledEvent(true)
                    performLearnModeOn()
                } else { // learn mode is on so turn off
                    logLearnModeToggledEvent(false)
                    performLearnModeOff()
                }
            }
        }
    }

}
