/*
 * Shows one exchange-traded fund and turns presenter states into screen changes and navigation.
 * renderFromState swaps failed sections for "not available" views, stores the family pricing plan
 * and disables cancel, while navigate reacts to user-driven states: going back, redrawing the
 * chart, opening the fund site, starting buy, sell, edit or approve flows, and toggling learn
 * mode. The fields siteUrl, symbol, balance, pendingOrder and familyPlan are read later by
 * navigate, so the trade branches depend on them being filled first. Most navigate branches
 * dispatch FundsAction.Navigated to the presenter before acting.
 */
package me.greenlight.app.refresh.invest.etf_funds

import android.content.ActivityNotFoundException
import android.net.Uri
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.drameza.ui.view.gone
import com.drameza.ui.view.showDisabled
import com.drameza.ui.view.visible
import javax.inject.Inject
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.api.v1.response.EtfDetailsResponse
import me.greenlight.api.v1.response.InvestPendingOrdersResponse
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.movemoney.InvestAsset
import me.greenlight.app.refresh.movemoney.model.MoveMoneyMode
import me.greenlight.app.refresh.movemoney.ui.investbuysell.MoveMoneyInvestBuySellFragment
import me.greenlight.app.refresh.movemoney.util.toPendingTradeOrder
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.util.BackPressedListener
import me.greenlight.di.Injectable
import me.greenlight.push.PushNotificationReceiver

class FundsFragment : RefreshFragment(), FundsView, BackPressedListener,
    OnChartValueSelectedListener, PushNotificationReceiver.NotificationReceivedListener,
    Injectable {
    companion object {
        /**
         * Tag under which trade screens are opened through refreshActivity.openFragment.
         */
        private val TAG: String = FundsFragment::class.java.simpleName

    }
    /**
     * Its id goes into the fund-site click event; inside navigate a local val named child shadows
     * this field in some branches.
     */
    @Inject lateinit var child: ActiveChild
    /**
     * Passed unchanged into every MoveMoneyInvestBuySellFragment this fragment opens.
     */
    private var requestFromUserActions = false

    /**
     * When null, a site-link click is only logged and nothing is opened.
     */
    private var siteUrl: String? = null
    private var symbol: String? = null
    private lateinit var balance: String
    private var pendingOrder: InvestPendingOrdersResponse.PendingOrder? = null
    /**
     * Filled from FundsState.CheckFamilyPlanDetails.Success and compared with "standard" to decide
     * whether buying or selling is blocked behind an upgrade prompt.
     */
    private var familyPlan: String? = null

    private lateinit var presenter: FundsPresenter


    /**
     * Each error state hides one section's container in favour of its "not available" view, so a
     * failure in one data source leaves the other sections on screen.
     */
    override fun renderFromState(state: FundsState, uiModel: FundsUiModel) {

        if (state is FundsState.EtfDetails.Error) {
            // A details error blanks both the additional-details and analyst sections, since both
            // come from the same response.
            showDataNotAvailable(requireView().findViewById<LinearLayout>(me.greenlight.R.id.additional_details_view_na), requireView().findViewById<ConstraintLayout>(me.greenlight.R.id.additional_details_container))
            showDataNotAvailable(requireView().findViewById<LinearLayout>(me.greenlight.R.id.analystview_na), requireView().findViewById<ConstraintLayout>(me.greenlight.R.id.analystview_container))
        } else if (state is FundsState.EtfChartData.Error) {
            showDataNotAvailable(requireView().findViewById<TextView>(me.greenlight.R.id.perf_chart_na), requireView().findViewById<ConstraintLayout>(me.greenlight.R.id.cl_chart))
        } else if (state is FundsState.EtfOverViewDetails.Error) {
            showDataNotAvailable(requireView().findViewById<LinearLayout>(me.greenlight.R.id.etf_cl_overview_na), requireView().findViewById<ConstraintLayout>(me.greenlight.R.id.etf_cl_overview))
        } else if (state is FundsState.CheckFamilyPlanDetails.Success) {
            val planResponse = state.planResponse
            familyPlan = planResponse.currentPricingPlan
        } else if (state is FundsState.CancelClicked.Success) {
            // After a successful cancel the button is shown disabled.
            requireView().findViewById<TextView>(me.greenlight.R.id.cancel_order).showDisabled()
        }

    }

    /**
     * Keeps only holdings whose nullable showInMainList is exactly true; null and false are
     * dropped, and an empty input gives an empty list.
     */
    private fun filterKeyHoldings(keyHoldingsList: List<EtfDetailsResponse.KeyHolding>): ArrayList<EtfDetailsResponse.KeyHolding> {
        val filteredList = ArrayList<EtfDetailsResponse.KeyHolding>()
        for(keyholding in keyHoldingsList){

            if(keyholding.showInMainList==true){
                filteredList.add(keyholding)
            }
        }
        return filteredList
    }

    override fun navigate(state: FundsState) {
        if (state is FundsState.DeclineClicked.Success) {
            // Declining simply leaves the screen through the activity's back handling, without
            // dispatching Navigated.
            activity?.onBackPressed()
        } else if (state is FundsState.ChartMonthClicked) {
            presenter.dispatch(FundsAction.Navigated)
            (state as? FundsState.ChartMonthClicked)?.let { chartInfo ->
                chartInfo.chartData?.let {
                    it.isNotEmpty()
                    // The selected month index is applied before the new data is drawn; a null
                    // chartData skips both.
                    changeChartSelection(
                        chartInfo.index
                    )
                    setChartData(it)
                }

            }
        }
        else if(state is FundsState.SiteLinkClicked) {
            presenter.dispatch(FundsAction.Navigated)
            // The event records the child id and the title currently on screen, and is logged even
            // when siteUrl is null.
            logFundSiteClickEvent(
                "child",
                child.id,
                requireView().findViewById<TextView>(me.greenlight.R.id.tv_title).text.toString()                )
            if (siteUrl != null) {
                try {
                    // Open the fund's site in a Custom Tab, assuming http when no scheme is given
                    var siteURL=siteUrl
                    if (!siteURL!!.startsWith("http")) {
                        siteURL = "http://$siteURL"
                    }
                    val builder = CustomTabsIntent.Builder()
                    builder.setStartAnimations(
                        requireContext(),
                        me.greenlight.R.anim.enter_from_right, me.greenlight.R.anim.exit_to_left
                    )
                    builder.setExitAnimations(
                        requireContext(),
                        me.greenlight.R.anim.enter_from_left, me.greenlight.R.anim.exit_to_right
                    )
                    builder.setToolbarColor(
                        ContextCompat.getColor(
                            requireContext(),
                            me.greenlight.R.color.dark
                        )
                    )
                    val customTabsIntent = builder.build()
                    customTabsIntent.launchUrl(requireContext(), Uri.parse(siteURL))
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        } else if (state is FundsState.EtfDetails.Error) {
            // Reveals the scroll view and hides the spinner, shows the error's localized message
            // as a toast, then leaves the screen.
            requireView().findViewById<ScrollView>(me.greenlight.R.id.etfScrollView).visible()
            requireView().findViewById<ProgressBar>(me.greenlight.R.id.loading_spinner).gone()
            Toast.makeText(context,(state as FundsState.EtfDetails.Error).throwble.localizedMessage, Toast.LENGTH_SHORT).show()
            activity?.onBackPressed()
        } else if (state is FundsState.BuyClicked || state is FundsState.SellClicked) {
            // Approving parents get a deny dialog instead of any trade flow.
            if (refreshActivity.activeParent.isApprover) {
                showApproverTradeDenyDialog("buysell")
            } else {
                // Trading starts only once a title is displayed and symbol is non-empty; otherwise
                // the click does nothing.
                if (requireView().findViewById<TextView>(me.greenlight.R.id.title).text.length > 0 && symbol != null && symbol!!.length > 0) {
                    // String?.equals is null-safe, so a familyPlan not yet loaded (null) counts as
                    // not standard and lets the trade flow open.
                    if(familyPlan.equals("standard")){
                        // On the standard plan a child gets the child upgrade prompt and everyone
                        // else the parent one, each with its own message.
                        if (getRoleType() == Role.CHILD.name) {
                            var description=getString(me.greenlight.R.string.account_support_parent_buy_sell_message)
                            showChildReadyToUpgrade(description)
                        } else {
                            var description=getString(me.greenlight.R.string.account_support_child_buy_sell_message)
                            showParentReadyToUpgrade(description)
                        }

                    }
                    else{
                        presenter.dispatch(FundsAction.Navigated)

                        // Role decides the mode family: a CHILD role opens CHILD_ modes, any other
                        // role PARENT_ modes.
                        val child = getRoleType() == Role.CHILD.name
                        refreshActivity.openFragment(TAG, me.greenlight.R.id.container) {
                            // The same asset, built as an "ETF" from the title, balance and
                            // symbol, goes into both buy and sell; only the mode differs.
                            if (state is FundsState.BuyClicked) {
                                MoveMoneyInvestBuySellFragment.newInstance(
                                    if (child) MoveMoneyMode.CHILD_INVEST_CREATE_BUY_MODE else MoveMoneyMode.PARENT_INVEST_CREATE_BUY_MODE,
                                    InvestAsset(
                                        requireView().findViewById<TextView>(me.greenlight.R.id.title).text.toString(),
                                        "ETF",
                                        balance,
                                        symbol ?: ""
                                    ),
                                    requestFromUserActions = requestFromUserActions
                                )
                            } else {
                                MoveMoneyInvestBuySellFragment.newInstance(
                                    if (child) MoveMoneyMode.CHILD_INVEST_CREATE_SELL_MODE else MoveMoneyMode.PARENT_INVEST_CREATE_SELL_MODE,
                                    InvestAsset(
                                        requireView().findViewById<TextView>(me.greenlight.R.id.title).text.toString(),
                                        "ETF",
                                        balance,
                                        symbol ?: ""
                                    ),
                                    requestFromUserActions = requestFromUserActions
                                )
                            }
                        }
                    }


                }
            }
        } else if (state is FundsState.EditClicked) {

            if (refreshActivity.activeParent.isApprover) {
                showApproverTradeDenyDialog("edit")
            } else {
                // Nothing happens when the state carries no pending order.
                state.pendingOrder?.also {
                    presenter.dispatch(FundsAction.Navigated)
                    refreshActivity.openFragment(TAG, me.greenlight.R.id.container) {
                        val child = getRoleType() == Role.CHILD.name
                        // Buy versus sell is read from the fragment's pendingOrder field, while
                        // the order handed to the next screen comes from the state; any type other
                        // than "buy", null included, selects a sell mode.
                        val buy = pendingOrder?.type == "buy"
                        val mode = if (child) {
                            if (buy) MoveMoneyMode.CHILD_INVEST_EDIT_BUY_MODE else MoveMoneyMode.CHILD_INVEST_EDIT_SELL_MODE
                        } else {
                            if (buy) MoveMoneyMode.PARENT_INVEST_EDIT_BUY_MODE else MoveMoneyMode.PARENT_INVEST_EDIT_SELL_MODE
                        }
                        // The asset here is typed "STOCK", unlike the "ETF" used for new buys and
                        // sells.
                        MoveMoneyInvestBuySellFragment.newInstance(
                            mode,
                            InvestAsset(requireView().findViewById<TextView>(me.greenlight.R.id.title).text.toString(), "STOCK", balance, symbol ?: ""),
                            toPendingTradeOrder((state as FundsState.EditClicked).pendingOrder),
                            requestFromUserActions
                        )
                    }

                }
            }
        } else if (state is FundsState.ApproveClicked) {
            if (refreshActivity.activeParent.isApprover) {
                // Approvers get the same "edit" deny dialog here as in the edit branch.
                showApproverTradeDenyDialog("edit")
            } else {
                state.pendingOrder?.also {
                    presenter.dispatch(FundsAction.Navigated)
                    refreshActivity.openFragment(TAG, me.greenlight.R.id.container) {
                        // Approval always opens a PARENT_ mode whatever the role; a pendingOrder
                        // type of "buy" gives approve-buy, anything else approve-sell.
                        val mode = if (pendingOrder?.type == "buy") {
                            MoveMoneyMode.PARENT_INVEST_APPROVE_BUY_MODE
                        } else {
                            MoveMoneyMode.PARENT_INVEST_APPROVE_SELL_MODE
                        }

                        MoveMoneyInvestBuySellFragment.newInstance(
                            mode,
                            InvestAsset(requireView().findViewById<TextView>(me.greenlight.R.id.title).text.toString(), "STOCK", balance, symbol ?: ""),
                            toPendingTradeOrder((state as FundsState.ApproveClicked).pendingOrder),
                            requestFromUserActions
                        )
                    }

                }
            }
        }
            else if(state is FundsState.LearnModeClicked){
            presenter.dispatch(FundsAction.Navigated)
            // The current mode is read from the label's text: if it matches the "learn mode is
            // off" string, learn mode is turned on, and any other text turns it off.
            if(requireView().findViewById<TextView>(me.greenlight.R.id.tv_learn_mode_off_on).text.equals(getString(me.greenlight.R.string.learn_mode_is_off))){
                  performLearnModeOn()
            }
            else {
                performLearnModeOff()
            }
        }


    }

}
