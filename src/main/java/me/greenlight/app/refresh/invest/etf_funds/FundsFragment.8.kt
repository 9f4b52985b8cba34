/*
 * Shows one fund's screen. It reads the symbol, role, card and order identifiers from the
 * arguments bundle, draws a performance line chart, logs analytics events, and opens upgrade or
 * deny dialogs. When a push notification arrives, it sends a fixed series of actions to the
 * presenter to reload price, overview, details, chart and portfolio data for the current symbol.
 * The lateinit presenter must be assigned before a notification or a dialog action reaches it, or
 * access throws.
 */
package me.greenlight.app.refresh.invest.etf_funds

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.drameza.ui.view.gone
import com.drameza.ui.view.visible
import java.util.Locale
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.app.ui.dialog.GreenlightDialogBuilder
import me.greenlight.app.ui.ext.buildAppRefreshStyleDialog
import me.greenlight.app.util.BackPressedListener
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.openFragment
import me.greenlight.push.PushNotificationReceiver

/**
 * Chart selection callbacks and render are empty bodies, so selecting a chart point or rendering a
 * model changes nothing here.
 */
class FundsFragment : RefreshFragment(), Injectable, FundsView, BackPressedListener, OnChartValueSelectedListener, PushNotificationReceiver.NotificationReceivedListener {

    @Inject lateinit var analytics: GLAnalytics
    @Inject lateinit var child: ActiveChild
    @Inject lateinit var parent: ActiveParent

    private lateinit var presenter: FundsPresenter
    /**
     * Becomes true only on the notification path when a card id came from the arguments; nothing
     * in this class resets it.
     */
    private var requestFromUserActions = false

    companion object {
        private val TAG: String = FundsFragment::class.java.simpleName
        fun getTAG() = TAG

        /**
         * This is the browse entry. requestType later picks the analytics referrer, and its
         * default of false means the invest dashboard.
         */
        fun newInstance(symbol: String?, balance: String, requestType: Boolean = false, roleType: String = Role.PARENT.name) = FundsFragment().apply {
            arguments = Bundle().apply {
                putString("ARG_SYMBOL", symbol)
                putString("ARG_BALANCE", balance)
                putBoolean("ARG_REQUEST_TYPE", requestType)
                putString("ROLE_TYPE", roleType)
            }
        }

        /**
         * This is the card and order entry. It stores no balance or request type, so requestType
         * reads false for instances built here.
         */
        fun newInstance(symbol: String?, cardId: String, orderId: String, roleType: String = Role.PARENT.name) = FundsFragment().apply {
            arguments = Bundle().apply {
                putString("ARG_SYMBOL", symbol)
                putString("ROLE_TYPE", roleType)
                putString("arg_card_id", cardId)
                putString("arg_order_id", orderId)
            }
        }
    }

    private var symbol: String? = null
    /**
     * Falls back to the PARENT role name when arguments are missing or lack the key.
     */
    private val roleType: String by lazy { arguments?.getString("ROLE_TYPE") ?: Role.PARENT.name }
    /**
     * Both ids stay null when the key is absent, and a null cardId sends notification refreshes to
     * the child's card instead.
     */
    private val cardId: String? by lazy { arguments?.getString("arg_card_id", null) }
    private val orderId: String? by lazy { arguments?.getString("arg_order_id", null) }

    private var balance: String? = null

    /**
     * getBoolean already yields false for an absent key, so the elvis only covers missing
     * arguments.
     */
    private val requestType by lazy { arguments?.getBoolean("ARG_REQUEST_TYPE") ?: false }

    private val viewModel: FundsViewModel by viewModels()

    private val mainViewModel: RefreshViewModel by activityViewModels()

    /**
     * Each value becomes an entry indexed by position, so [1.0, 2.5] gives points (0, 1.0) and (1,
     * 2.5). A null list skips all data changes, but the animation and legend steps below still
     * run.
     */
    private fun setChartData(performanceChart: List<Double>?) {
        val values = ArrayList<Entry>()
        performanceChart?.let {
            for (i in performanceChart.indices) {
                values.add(Entry(i.toFloat(), performanceChart[i].toFloat()))
            }

            view?.findViewById<LineChart>(R.id.chart)?.let { chart ->
                when {
                    // Reusing the first data set keeps the styling from the first build. Only its
                    // values are swapped, and then the set, the chart data and the chart are
                    // notified in that order so the chart recomputes before it redraws.
                    chart.data != null && chart.data.dataSetCount > 0 -> {
                        (chart.data.getDataSetByIndex(0) as LineDataSet).apply {
                            this.values = values
                            notifyDataSetChanged()
                        }
                        chart.data.notifyDataChanged()
                        chart.notifyDataSetChanged()
                        chart.invalidate()
                    }

                    else -> {
                        // The first build hides icons, circles and value labels and fills the area
                        // under the line down to the left axis minimum, using one colour for both
                        // line and fill.
                        val set1 = LineDataSet(values, "").apply {
                            setDrawIcons(false)
                            setDrawCircles(false)
                            setDrawValues(false)
                            color = requireContext().getColor(R.color.dark)
                            setDrawFilled(true)
                            fillFormatter = IFillFormatter { _, _ -> chart.axisLeft.axisMinimum }
                            fillColor = requireContext().getColor(R.color.dark)
                        }

                        val dataSets = ArrayList<ILineDataSet>().apply {
                            add(set1)
                        }

                        chart.data = LineData(dataSets)
                        chart.invalidate()
                    }
                }
            }
        }
        // Runs even when performanceChart is null, replaying the animation on whatever data the
        // chart already holds.
        view?.findViewById<LineChart>(R.id.chart)?.animateX(500)

        // The non-null assertion throws if the fragment has no view or the layout lacks the chart.
        view?.findViewById<LineChart>(R.id.chart)!!.legend.let { chartLegend ->
            chartLegend.form = Legend.LegendForm.NONE
        }
    }

    private fun setNotAvailableText(view: TextView, resStr: String) {
        view.text = resStr
    }

    /**
     * The first view is shown and the second is removed from layout, so argument order matters.
     */
    private fun showDataNotAvailable(viewShown: View, viewHidden: View) {
        viewShown.visible()
        viewHidden.gone()
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }

    override fun onNothingSelected() {
    }

    fun logEvent(role: String, userId: Int, securityName: String) {
        // A request-type launch is reported as coming from the ETF search, and every other launch
        // as coming from the invest dashboard.
        val referree = when {
            requestType == true -> "EtfSearchFragment"
            else -> "InvestDashBoardFragment"
        }

        analytics.logEvent(context, "view-invest-fund-page-viewed", mapOf(
            "role" to role,
            "user_id" to userId,
            "security_type" to "Etf",
            "security_name" to securityName,
            "referrer" to referree
        ))
    }

    fun logFundSiteClickEvent(role: String, userId: Int, etfName: String) {
        analytics.logEvent(context, SegmentReporter.SegmentEvent.INVEST_VISITED_FUND_SITE.event, mapOf(
            "role" to role,
            "user_id" to userId,
            "etf_name" to etfName
        ))
    }

    private fun logLearnModeToggledEvent(status: Boolean) {
        // Only the exact CHILD role name selects the child's identity. Any other role string,
        // including the default, uses the parent's id, email and phone.
        val id = if (roleType == Role.CHILD.name) child.id else parent.id
        val email = if (roleType == Role.CHILD.name) child.email else parent.email
        val phoneNumber = if (roleType == Role.CHILD.name) child.phoneNumber else parent.phoneNumber
        // The role is lowercased, locale-independently, before it is sent as a user trait.
        analytics.updateUserTraits(requireContext(), id, roleType.lowercase(Locale.ROOT), email, phoneNumber, status)
        analytics.logEvent(context, SegmentReporter.SegmentEvent.INVEST_LEARN_MODE_TOGGLED.event, mapOf(
            "gl_product" to "Invest",
            "enabled" to status
        ))
    }

    /**
     * The paywall event is logged before the dialog is built, so it is counted even if the dialog
     * is then dismissed.
     */
    private fun showParentReadyToUpgrade(message: String) {
        analytics.logEvent(context, SegmentReporter.SegmentEvent.PAYWALL_VIEWED.event, mapOf(
            "gl_product" to "Invest",
            "referrer" to "buy_etf"
        ))

        // "See options" dispatches Navigated first and then opens the premium plans fragment in
        // the container under this fragment's tag.
        val dialog = GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
            title = resources.getString(R.string.ready_to_upgrade),
            body = message,
            rightActionText = resources.getString(R.string.not_now),
            leftActionText = resources.getString(R.string.see_options),
            onLeftActionClicked = {
                presenter.dispatch(FundsAction.Navigated)
                activity?.openFragment(
                    getTAG(),
                    R.id.container
                ) { getPremiumPlansFragment() }
            }
        )

        refreshActivity.showDialog(dialog)
    }

    private fun showApproverTradeDenyDialog(mode: String) {
        // Only the exact string "edit" gets the edit message, and any other mode, including
        // unknown ones, gets the buy/sell message.
        val message = when (mode) {
            "edit" -> getString(R.string.edit_review_deny_message)
            else -> getString(R.string.buysell_review_deny_message)
        }

        val dialog = GreenlightDialogBuilder(requireContext())
            .buildAppRefreshStyleDialog(
                title = message,
                leftActionText = getString(android.R.string.ok)
            )

        refreshActivity.showDialog(dialog)
    }

    /**
     * Unlike the parent dialog, this one has only an OK action and logs no analytics.
     */
    private fun showChildReadyToUpgrade(message: String) {
        val dialog = GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
            title = resources.getString(R.string.account_support),
            body = message,
            rightActionText = resources.getString(R.string.ok),
        )

        refreshActivity.showDialog(dialog)
    }

    override fun onNotificationReceived(intent: Intent) {
        // With no symbol set, a notification does nothing. Otherwise price, overview, details and
        // chart requests are dispatched in that order before the portfolio request.
        symbol?.let { symbol ->
            presenter.dispatch(FundsAction.FundPriceDetails(symbol, child.id))
            presenter.dispatch(FundsAction.EtfOverViewDetails(symbol))
            presenter.dispatch(FundsAction.EtfDetails(symbol))
            presenter.dispatch(FundsAction.EtfChartData(symbol))

            // The argument card id is parsed with toInt, so a non-numeric value throws
            // NumberFormatException here.
            if (cardId != null) {
                requestFromUserActions = true
                presenter.dispatch(FundsAction.PortfolioDetails(cardId!!.toInt()))
            } else {
                presenter.dispatch(FundsAction.PortfolioDetails(child.cardId))
            }
        }

    }

    /**
     * Back presses are always allowed, so this fragment never intercepts them.
     */
    override fun allowBackPressed() = true

    override fun render(uiModel: FundsUiModel, mainUiModel: RefreshUiModel) {
    }
}
