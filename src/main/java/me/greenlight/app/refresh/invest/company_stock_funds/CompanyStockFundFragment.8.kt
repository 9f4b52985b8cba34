/*
 * This part of the stock page fragment highlights the chosen chart range and fills its date range,
 * summary and direction from cached chart data. It also shows upgrade, account-support and
 * trade-deny dialogs through the hosting refresh activity, and sends analytics events that pick
 * user fields by role. Range text appears only once chartInfo holds data. Until then, a selection
 * only recolours the labels. Most methods call requireView, so they must run while the fragment's
 * view exists, or they throw.
 */
package me.greenlight.app.refresh.invest.company_stock_funds

import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.drameza.ui.view.gone
import com.drameza.ui.view.visible
import com.drameza.ui.view.genericrecyclerviewadapter.ItemViewTypeListener
import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.api.next.data.api.v1.response.CompanyStockChartResponse
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.refresh.invest.etf_funds.FundsFragment
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.app.ui.dialog.GreenlightDialogBuilder
import me.greenlight.app.ui.ext.buildAppRefreshStyleDialog
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.openFragment
import me.greenlight.push.PushNotificationReceiver
import java.util.Locale
import javax.inject.Inject

// This part holds the chart range labels, the upgrade and trade-deny dialogs,
// and the analytics events for the stock page.
// Members used here but declared in other parts:
//   private val presenter: CompanyStockFundPresenter
//   private fun changeDirection(direction: String)
//   private fun getRequestType(): Boolean
//   private val roleType: String
//   companion object
class CompanyStockFundFragment: RefreshFragment(), Injectable, CompanyStockFundView,
    ItemViewTypeListener, PushNotificationReceiver.NotificationReceivedListener {

    /**
     * Chart data read only by changeChartSelection. While it is null, every safe call there
     * short-circuits and only the label backgrounds change.
     */
    private var chartInfo: CompanyStockChartResponse.ChartData? = null

    // dependencies
    @Inject lateinit var analytics: GLAnalytics
    /**
     * Read by logLearnModeToggledEvent whenever roleType is anything other than Role.CHILD.name.
     */
    @Inject lateinit var parent: ActiveParent
    /**
     * The stock analyst and business overview events always read this child's id, whatever
     * roleType is.
     */
    @Inject lateinit var child: ActiveChild


    /**
     * A single instance is reused across calls, so removeCallbacksAndMessages in delayView can
     * cancel a hide posted by an earlier call.
     */
    private val learnModeBannerHandler by lazy { Handler() }

    /**
     * Handler() binds to the calling thread's looper, so this must run on the main thread. The
     * view is looked up again after two seconds, because the fragment's view may be gone by then.
     * In that case nothing happens. Each toggle cancels the hide posted before.
     */
    private fun delayView() {
        // A null token removes every pending callback and message on this handler, not just the
        // earlier hide runnable.
        learnModeBannerHandler.removeCallbacksAndMessages(null)
        learnModeBannerHandler.postDelayed(Runnable {
            view?.findViewById<LinearLayout>(R.id.ll_learn_mode_stock)?.gone()
        }, 2000)
    }


    /**
     * The paywall event is logged before the dialog is built, so it is sent even if the user then
     * taps Not now. The right action opens FundsFragment in R.id.container and then dispatches
     * Navigated to the presenter. The left action has no handler here.
     */
    private fun showParentReadyToUpgrade(message: String) {
        analytics.logEvent(context, SegmentReporter.SegmentEvent.PAYWALL_VIEWED.event,
            mapOf("gl_product" to "Invest", "referrer" to "buy_stock")
        )
        refreshActivity
            .showDialog(
                GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                    title = getString(R.string.ready_to_upgrade),
                    body = message,
                    leftActionText = getString(R.string.not_now),
                    rightActionText = getString(R.string.see_options),
                    onRightActionClicked = {
                        activity?.openFragment(FundsFragment.TAG, R.id.container) { }
                        presenter.dispatch(CompanyStockFundAction.Navigated)
                    })
            )
    }

    /**
     * Unlike the parent version, this dialog has a single OK action, logs no event and never
     * navigates.
     */
    private fun showChildReadyToUpgrade(message: String) {
        refreshActivity
            .showDialog(
                GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                    title = resources.getString(R.string.account_support),
                    body = message,
                    leftActionText = resources.getString(R.string.ok)
                )
            )
    }


    /**
     * Maps selectedIndex 1 to 5 onto the one month, three month, six month, one year and max
     * labels. For example, index 3 first greys all five labels, then gives tv_six_month the slider
     * drawable and fills the texts from chartInfo.sixMonth. Any other index leaves all five labels
     * grey and the texts unchanged.
     */
    private fun changeChartSelection(selectedIndex: Int) {
        // getColor(int, Theme) with a null theme resolves the colour without applying any theme
        // attributes.
        val unselectedColor = resources.getColor(R.color.standard_input_grey, null)
        requireView().findViewById<TextView>(R.id.tv_one_month).setBackgroundColor(unselectedColor)
        requireView().findViewById<TextView>(R.id.tv_three_month)
            .setBackgroundColor(unselectedColor)
        requireView().findViewById<TextView>(R.id.tv_six_month).setBackgroundColor(unselectedColor)
        requireView().findViewById<TextView>(R.id.tv_one_year).setBackgroundColor(unselectedColor)
        requireView().findViewById<TextView>(R.id.tv_max).setBackgroundColor(unselectedColor)

        // Each of dateRange, summary and direction is applied separately. If one is null, the text
        // or direction from the previously selected range stays on screen.
        when (selectedIndex) {
            1 -> {
                requireView().findViewById<TextView>(R.id.tv_one_month)
                    .setBackgroundResource(R.drawable.gl_slider_selection)
                chartInfo?.oneMonth?.dateRange?.let {
                    requireView().findViewById<TextView>(R.id.tv_performance_since_chart_stock).text = it
                }
                chartInfo?.oneMonth?.summary?.let {
                    requireView().findViewById<TextView>(R.id.tv_performance_summary_stock).text = it
                }
                chartInfo?.oneMonth?.direction?.let {
                    changeDirection(it)
                }
            }
            2 -> {

                requireView().findViewById<TextView>(R.id.tv_three_month)
                    .setBackgroundResource(R.drawable.gl_slider_selection)
                chartInfo?.threeMonth?.dateRange?.let {
                    requireView().findViewById<TextView>(R.id.tv_performance_since_chart_stock).text = it
                }
                chartInfo?.threeMonth?.summary?.let {
                    requireView().findViewById<TextView>(R.id.tv_performance_summary_stock).text = it
                }
                chartInfo?.threeMonth?.direction?.let {
                    changeDirection(it)
                }
            }
            3 -> {

                requireView().findViewById<TextView>(R.id.tv_six_month)
                    .setBackgroundResource(R.drawable.gl_slider_selection)
                chartInfo?.sixMonth?.dateRange?.let {
                    requireView().findViewById<TextView>(R.id.tv_performance_since_chart_stock).text = it
                }
                chartInfo?.sixMonth?.summary?.let {
                    requireView().findViewById<TextView>(R.id.tv_performance_summary_stock).text = it
                }
                chartInfo?.sixMonth?.direction?.let {
                    changeDirection(it)
                }
            }
            4 -> {
                requireView().findViewById<TextView>(R.id.tv_one_year)
                    .setBackgroundResource(R.drawable.gl_slider_selection)
                chartInfo?.oneYear?.dateRange?.let {
                    requireView().findViewById<TextView>(R.id.tv_performance_since_chart_stock).text = it
                }
                chartInfo?.oneYear?.summary?.let {
                    requireView().findViewById<TextView>(R.id.tv_performance_summary_stock).text = it
                }
                chartInfo?.oneYear?.direction?.let {
                    changeDirection(it)
                }

            }
            // The max label is backed by the fiveYear data, not by a separate max range.
            5 -> {

                requireView().findViewById<TextView>(R.id.tv_max)
                    .setBackgroundResource(R.drawable.gl_slider_selection)
                chartInfo?.fiveYear?.dateRange?.let {
                    requireView().findViewById<TextView>(R.id.tv_performance_since_chart_stock).text = it
                }
                chartInfo?.fiveYear?.summary?.let {
                    requireView().findViewById<TextView>(R.id.tv_performance_summary_stock).text = it
                }
                chartInfo?.fiveYear?.direction?.let {
                    changeDirection(it)
                }
            }
        }
    }

    /**
     * The string is shown as passed, so the caller must supply text that is already resolved.
     */
    private fun setNotAvailableText(view: TextView, resStr: String) {
        view.text = resStr
    }

    /**
     * Swaps the two views. The first is made visible before the second is hidden.
     */
    private fun showDataNotAvailable(viewShown: View, viewHidden: View) {
        viewShown.visible()
        viewHidden.gone()
    }

    /**
     * The value and its header are always hidden together, so neither is left showing without the
     * other.
     */
    private fun hideOverValuedView() {
        requireView().findViewById<TextView>(R.id.tv_over_valued_percentage_value).gone()
        requireView().findViewById<TextView>(R.id.tv_over_valued_percentage_header).gone()
    }

    /**
     * The referrer comes from getRequestType: true gives "CompanySearchFragment" and false gives
     * "InvestDashBoardFragment". The event name is a literal string, not a SegmentEvent constant.
     */
    fun logEvent(role: String, userId: Int, securityName: String) {
        val caller = if (getRequestType()) "CompanySearchFragment" else "InvestDashBoardFragment"
        analytics.logEvent(
            context,
            "view-invest-company_stock-page-viewed",
            mapOf(
                "role" to role,
                "user_id" to userId,
                "security_type" to "Stock",
                "security_name" to securityName,
                "referrer" to caller
            )
        )
    }

    /**
     * Role is fixed to "child" and the id to child.id. stock_name is whatever the ticker view
     * currently shows, so it should be called only after that view has been filled.
     */
    private fun logStockAnalystRatingEvent() {
        analytics.logEvent(
            context,
            SegmentReporter.SegmentEvent.INVEST_VIEWED_STOCK_ANALYST_DETAILS.event,
            mapOf(
                "role" to "child",
                "user_id" to child.id,
                "stock_name" to requireView().findViewById<TextView>(R.id.tv_stock_ticker_value).text.toString()
            )
        )
    }

    /**
     * User traits are updated before the toggle event is logged. id, email and phone number come
     * from child only when roleType equals Role.CHILD.name. Lowercasing with Locale.ROOT turns
     * "CHILD" into "child" whatever the device locale is.
     */
    private fun logLearnModeToggledEvent(status: Boolean) {
        val id = if (roleType == Role.CHILD.name) child.id else parent.id
        val email = if (roleType == Role.CHILD.name) child.email else parent.email
        val phoneNumber = if (roleType == Role.CHILD.name) child.phoneNumber else parent.phoneNumber
        analytics.updateUserTraits(
            requireContext(),
            id,
            roleType.toLowerCase(Locale.ROOT),
            email,
            phoneNumber,
            status
        )
        analytics.logEvent(
            context,
            SegmentReporter.SegmentEvent.INVEST_LEARN_MODE_TOGGLED.event,
            mapOf("gl_product" to "Invest", "enabled" to status)
        )
    }

    /**
     * Sends the same fields as logStockAnalystRatingEvent, with fixed role "child" and the current
     * ticker text, under the business overview event.
     */
    private fun logStockBusinessOverviewEvent() {
        analytics.logEvent(
            context,
            SegmentReporter.SegmentEvent.INVEST_VIEWED_STOCK_BUSINESS_OVERVIEW.event,
            mapOf(
                "role" to "child",
                "user_id" to child.id,
                "stock_name" to requireView().findViewById<TextView>(R.id.tv_stock_ticker_value).text.toString()
            )
        )
    }

    /**
     * Only the exact string "edit" picks the edit message. Any other mode, including an unexpected
     * one, gets the buy/sell message. That message is used as the dialog title with no body, and
     * the only button is the platform OK text.
     */
    private fun showApproverTradeDenyDialog(mode: String) {
        val message = when (mode) {
            "edit" -> {
                getString(R.string.edit_review_deny_message)
            }
            else -> {
                getString(R.string.buysell_review_deny_message)
            }
        }
        refreshActivity
            .showDialog(
                GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                    title = message,
                    rightActionText = getString(android.R.string.ok)
                )
            )
    }
}
