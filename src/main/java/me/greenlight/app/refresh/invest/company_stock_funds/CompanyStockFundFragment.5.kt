/*
 * Renders a company stock or fund screen: renderFromState receives each CompanyStockFundState with
 * a UI model and updates the matching section. Depending on the state, it swaps a section for its
 * not-available view on error, records the pricing plan, disables the cancel control, or fills the
 * two horizontal bull and bear lists. Helper methods turn raw numbers into view content: a
 * direction string picks an arrow icon and summary colour, a list of doubles becomes a filled line
 * chart, a Long becomes scaled text with truncated decimals, and an integer rating picks a star
 * image. All view access goes through requireView(), so these methods must run only while the
 * fragment's view exists. The bull and bear lists live in the companion object and are cleared and
 * refilled on each BullBearDetails state, and one scroll listener shared by both lists reports the
 * first horizontal swipe.
 */
package me.greenlight.app.refresh.invest.company_stock_funds

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.drameza.ui.view.gone
import com.drameza.ui.view.showDisabled
import com.drameza.ui.view.visible
import com.drameza.ui.view.genericrecyclerviewadapter.ItemDecoration
import com.drameza.ui.view.genericrecyclerviewadapter.ItemViewTypeListener
import com.drameza.ui.view.genericrecyclerviewadapter.RecyclerViewAdapter
import me.greenlight.R
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.di.Injectable
import me.greenlight.push.PushNotificationReceiver

/**
 * Serves as the view for the stock fund screen, and passes itself to both list adapters as their
 * item view type listener.
 */
class CompanyStockFundFragment : RefreshFragment(),
    Injectable,
    CompanyStockFundView,
    ItemViewTypeListener,
    PushNotificationReceiver.NotificationReceivedListener {

    companion object {
        /**
         * These lists sit in the companion object, so every instance of this fragment shares them.
         * Each BullBearDetails render clears and refills them in place, and the adapters built
         * there read from these lists.
         */
        private val bulls: MutableList<String> = mutableListOf()
        private val bears: MutableList<String> = mutableListOf()
    }

    private var bullsRecyclerView: RecyclerView? = null
    private var bearsRecyclerView: RecyclerView? = null
    /**
     * Set on the first horizontal scroll of either list and never reset in this class, so the
     * swipe event is logged at most once per fragment instance.
     */
    private var hasSwipedBullsBears = false
    /**
     * Filled from the plan check state's current pricing plan and stays null until that state
     * arrives.
     */
    private var familyPlan: String? = null
    /**
     * Scale thresholds for appendMillions; TRILLION is 10^6 × 10^6 = 10^12.
     */
    private val MILLION: Long = 1000000
    private val BILLION: Long = 1000000000
    private val TRILLION = MILLION * MILLION

    /**
     * Any direction string other than the three handled here leaves the icon and text colour as
     * they were.
     */
    private fun changeDirection(direction: String) {
        when (direction) {
            "NEUTRAL" -> {
                requireView().findViewById<ImageView>(R.id.iv_stock_performance_image)
                    .setImageResource(R.drawable.ic_invest_dashlevel)
                requireView().findViewById<TextView>(R.id.tv_performance_summary_stock)
                    .setTextColor(resources.getColor(R.color.text_drk_gray))
            }
            "POSITIVE" -> {
                requireView().findViewById<ImageView>(R.id.iv_stock_performance_image)
                    .setImageResource(R.drawable.ic_invest_arrowup)
                requireView().findViewById<TextView>(R.id.tv_performance_summary_stock)
                    .setTextColor(resources.getColor(R.color.refresh_green))
            }
            "NEGATIVE" -> {
                requireView().findViewById<ImageView>(R.id.iv_stock_performance_image)
                    .setImageResource(R.drawable.ic_invest_arrowdown)
                requireView().findViewById<TextView>(R.id.tv_performance_summary_stock)
                    .setTextColor(resources.getColor(R.color.performance_chart_negative))
            }
        }
    }

    /**
     * Each value becomes a chart point whose x is its list index, so [3.0, 5.5] plots (0, 3.0) and
     * (1, 5.5).
     */
    private fun setChartData(performanceChart: List<Double>?) {

        val values = ArrayList<Entry>()
        performanceChart?.forEachIndexed { index, value ->
            values.add(Entry(index.toFloat(), value.toFloat()))
        }

        // A null list leaves the chart's data untouched, but the animation and legend steps below
        // still run.
        if (performanceChart != null) {
            requireView().findViewById<LineChart>(R.id.chart_view)?.let { lineChart ->
                if (lineChart.data != null && lineChart.data.dataSetCount > 0) {
                    val set = lineChart.data.getDataSetByIndex(0) as LineDataSet
                    set.values = values
                    set.notifyDataSetChanged()
                    lineChart.data.notifyDataChanged()
                    lineChart.notifyDataSetChanged()
                    lineChart.invalidate()
                } else {
                    // create a dataset
                    val set = LineDataSet(values, "")
                    // Points are drawn as a bare line, with no icons, circles or value labels.
                    set.setDrawIcons(false)
                    set.setDrawCircles(false)
                    set.setDrawValues(false)
                    set.color = requireContext().getColor(R.color.dark)
                    set.setDrawFilled(true)
                    // The fill reaches down to the left axis minimum, so the shaded area spans to
                    // the bottom of the plotted range rather than stopping at zero.
                    set.fillFormatter = IFillFormatter { _, _ ->
                        lineChart.axisLeft.axisMinimum
                    }
                    set.fillColor = requireContext().getColor(R.color.dark)
                    // create a data object with the data sets
                    val data = LineData(ArrayList<ILineDataSet>().apply { add(set) })
                    // set data
                    lineChart.data = data
                    lineChart.invalidate()
                }
            }
        }
        // Animates the x axis over 500 ms on every call, including when the list was null.
        requireView().findViewById<LineChart>(R.id.chart_view)?.animateX(500)
        val l = requireView().findViewById<LineChart>(R.id.chart_view).legend
        // NONE hides the legend's key shape.
        l.form = Legend.LegendForm.NONE
    }

    /**
     * Integer division truncates before scaling. For example, 2,345,678 × 100 / 1,000,000 = 234,
     * and 234 × 0.01 = 2.34 is passed to the million format. Values of 999,999 and below,
     * including negatives, return their plain digits.
     */
    private fun appendMillions(x: Long): String {
        return when {
            x < MILLION -> x.toString()
            x < BILLION -> String.format(
                getString(R.string.million_value),
                x * 100 / MILLION * 0.01
            )
            // Values from 10^9 to just under 10^12 use the billion format; for example,
            // 7,500,000,000 × 100 / 10^9 = 750, giving 7.5. Values of 10^12 and above use the
            // trillion format.
            x < TRILLION -> String.format(
                getString(R.string.billion_value),
                x * 100 / BILLION * 0.01
            )
            else -> String.format(
                getString(R.string.trillion_value),
                x * 100 / TRILLION * 0.01
            )
        }
    }

    /**
     * The label is built as the rating text, a space, the number, a space, and the stars text, so
     * a rating of 4 yields label + " 4 " + stars text.
     */
    private fun addStockMorningStarRatings(starRating: Int) {
        requireView().findViewById<TextView>(R.id.tv_stock_morning_star_rating).text =
            resources.getString(R.string.morning_star_rating) +
                " " + starRating + " " +
                resources.getString(R.string.funds_stars)
        when (starRating) {
            1 -> {
                requireView().findViewById<ImageView>(R.id.iv_stock_morning_star)
                    .setImageResource(R.drawable.ic_ms_1star)
            }

            2 -> {
                requireView().findViewById<ImageView>(R.id.iv_stock_morning_star)
                    .setImageResource(R.drawable.ic_ms_2star)
            }

            3 -> {
                requireView().findViewById<ImageView>(R.id.iv_stock_morning_star)
                    .setImageResource(R.drawable.ic_ms_3star)
            }

            4 -> {
                requireView().findViewById<ImageView>(R.id.iv_stock_morning_star)
                    .setImageResource(R.drawable.ic_ms_4star)
            }

            5 -> {
                requireView().findViewById<ImageView>(R.id.iv_stock_morning_star)
                    .setImageResource(R.drawable.ic_ms_5star)
            }

            else -> {
                // Ratings outside 1 to 5, such as 0 or -1, show the no-rating image and replace
                // the label text set above.
                requireView().findViewById<ImageView>(R.id.iv_stock_morning_star)
                    .setImageResource(R.drawable.ic_investms_neg_1)
                requireView().findViewById<TextView>(R.id.tv_stock_morning_star_rating).text =
                    resources.getString(R.string.no_morning_star_rating)
            }
        }
    }

    /**
     * Only the states listed here are handled, and any other state leaves the view unchanged. Each
     * error branch hands that section's not-available view and its content container to
     * showDataNotAvailable.
     */
    override fun renderFromState(
        state: CompanyStockFundState,
        uiModel: CompanyStockFundUiModel
    ) {
        when (state) {
            is CompanyStockFundState.AnalystView.Error -> {
                showDataNotAvailable(
                    requireView().findViewById<LinearLayout>(R.id.analyst_view_na),
                    requireView().findViewById<ConstraintLayout>(R.id.analyst_view_container)
                )
            }

            is CompanyStockFundState.FinancialDetails.Error -> {

                showDataNotAvailable(
                    requireView().findViewById<LinearLayout>(R.id.financial_details_na),
                    requireView().findViewById<ConstraintLayout>(R.id.financial_details_container)
                )
            }

            is CompanyStockFundState.CompanyStockOverView.Error -> {
                // The overview error also ends the initial loading: the loader is hidden and the
                // scroll view shown, so the not-available section can be seen.
                requireView().findViewById<ProgressBar>(R.id.progress_loader).gone()
                requireView().findViewById<ScrollView>(R.id.stockScrollView).visible()
                showDataNotAvailable(
                    requireView().findViewById<LinearLayout>(R.id.cl_overview_na),
                    requireView().findViewById<ConstraintLayout>(R.id.cl_overview)
                )
            }

            is CompanyStockFundState.ChartInfoData.Error -> {
                showDataNotAvailable(
                    requireView().findViewById<TextView>(R.id.perf_chart_na),
                    requireView().findViewById<ConstraintLayout>(R.id.cl_chart)
                )
            }

            is CompanyStockFundState.CheckFamilyPlanDetails.Success -> {
                // Kept in the familyPlan field for use outside this method.
                familyPlan = state.planResponse.currentPricingPlan
            }

            is CompanyStockFundState.CancelClicked.Success -> {
                // Disables the cancel control once cancelling has succeeded.
                requireView().findViewById<TextView>(R.id.cancel_order).showDisabled()
            }
            is CompanyStockFundState.BullBearDetails -> {
                val bullsBearsDetails = state.bullsBearsResponse
                // A null response changes nothing. When both lists are empty, only the divider is
                // hidden and the insights container is left as it is.
                bullsBearsDetails?.let { data ->
                    if (data.bullsSay.isEmpty() && data.bearsSay.isEmpty()) {
                        requireView().findViewById<View>(R.id.divider_three).gone()
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.investor_insights_container).visibility =
                            View.VISIBLE

                        // Setting Bulls details to UI
                        bulls.clear()
                        // Position 0 holds a header string. The adapter gets two layouts, the
                        // first-item row and the plain row, with this fragment as the view type
                        // listener.
                        bulls.add("Bulls")
                        bulls.addAll(data.bullsSay)
                        val bullsAdapter = RecyclerViewAdapter(
                            bulls,
                            requireContext(),
                            true,
                            true,
                            this,
                            null,
                            mutableListOf(
                                R.layout.bulls_bears_firstitem_row_view,
                                R.layout.bulls_bears_item_row_view
                            )
                        )
                        requireView().findViewById<RecyclerView>(R.id.bulls_recycler_view).apply {
                            layoutManager = LinearLayoutManager(
                                requireContext(),
                                LinearLayoutManager.HORIZONTAL,
                                false
                            )
                            adapter = bullsAdapter
                            // The check stops repeated renders from stacking a second decoration
                            // on the same list.
                            if (itemDecorationCount == 0) addItemDecoration(ItemDecoration())
                        }
                        // Stored so its scroll listeners can be cleared and reattached on the next
                        // render.
                        bullsRecyclerView =
                            requireView().findViewById(R.id.bulls_recycler_view) as RecyclerView
                        // Setting Bears details to UI
                        bears.clear()
                        bears.add("Bears")
                        bears.addAll(data.bearsSay)
                        val bearsAdapter = RecyclerViewAdapter(
                            bears,
                            requireContext(),
                            true,
                            true,
                            this,
                            null,
                            mutableListOf(
                                R.layout.bulls_bears_firstitem_row_view,
                                R.layout.bulls_bears_item_row_view
                            )
                        )
                        requireView().findViewById<RecyclerView>(R.id.bears_recycler_view).apply {
                            layoutManager = LinearLayoutManager(
                                requireContext(),
                                LinearLayoutManager.HORIZONTAL,
                                false
                            )
                            adapter = bearsAdapter
                            // Same guard as for the bulls list, so re-rendering adds no extra
                            // decoration.
                            if (itemDecorationCount == 0) addItemDecoration(ItemDecoration())
                        }
                        bearsRecyclerView =
                            requireView().findViewById(R.id.bears_recycler_view) as RecyclerView
                        // Logs the first horizontal swipe of either list once.
                        val scrollListener: RecyclerView.OnScrollListener =
                            object : RecyclerView.OnScrollListener() {
                                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                    super.onScrolled(recyclerView, dx, dy)
                                    // RecyclerView also calls onScrolled with dx and dy of 0 after
                                    // a layout pass, so the dx != 0 check limits logging to real
                                    // horizontal scrolls.
                                    if (!hasSwipedBullsBears && dx != 0) {
                                        hasSwipedBullsBears = true
                                        analytics.logEvent(
                                            context,
                                            SegmentReporter.SegmentEvent.BULLS_BEARS_SWIPED.event
                                        )
                                    }
                                }
                            }

                        // Clearing first stops listeners from piling up when this state arrives
                        // again. One listener object serves both lists, so a swipe on either sets
                        // the shared flag.
                        bullsRecyclerView?.clearOnScrollListeners()
                        bearsRecyclerView?.clearOnScrollListeners()
                        bullsRecyclerView?.addOnScrollListener(scrollListener)
                        bearsRecyclerView?.addOnScrollListener(scrollListener)
                    }
                }
            }
        }
    }
}
