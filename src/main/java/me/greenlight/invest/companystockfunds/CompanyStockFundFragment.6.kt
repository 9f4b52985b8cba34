package me.greenlight.invest.companystockfunds

import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.drameza.ui.invest.view.genericrecyclerviewadapter.ItemViewTypeListener
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.utils.StringUtils
import me.greenlight.invest.R
import me.greenlight.invest.base.PushNotificationReceiver
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@AndroidEntryPoint
abstract class CompanyStockFundFragment : Hilt_CompanyStockFundFragment(), CompanyStockFundView, ItemViewTypeListener,
    PushNotificationReceiver.NotificationReceivedListener {

    private var childId: Int = 0

    private fun handleAnalystViewDataModel(dataModel: CompanyStockFundDataModel.AnalystView) {
        val analystViewResponse = dataModel.analystView

        if (analystViewResponse.isNull()) {
            showDataNotAvailable(
                binding.linearLayoutAnalystView,
                binding.constraintLayoutAnalystViewContainer
            )
        } else {
            analystViewResponse.starRating?.let { starRating ->
                val asInt = starRating.toInt()
                binding.textViewStockMorningStarRating.text =
                    getString(R.string.morning_star_rating, asInt)

                // This sets the same rating text again, and for ratings outside 1..5 it replaces
                // that text with the no-rating message.
                addStockMorningStarRatings(asInt)
            } ?: kotlin.run {
                setNotAvailableText(
                    binding.textViewStockMorningStarRating,
                    getString(R.string.morning_star_rating_not_available)
                )
            }

            analystViewResponse.fairValueEstimate?.let { fairValueEstimate ->
                binding.textViewFairValueEstValue.text =
                    StringUtils.calculateBalance(fairValueEstimate.units, fairValueEstimate.nanos)

            } ?: kotlin.run {
                setNotAvailableText(
                    binding.textViewFairValueEstValue,
                    getString(R.string.not_available)
                )
            }

            analystViewResponse.uncertainty?.let { uncertainty ->
                val asInt = uncertainty.toInt()
                binding.textViewFairValueEstUncertaintyValue.text =
                    Uncertainty.getTextBy(asInt)

            } ?: kotlin.run {
                setNotAvailableText(
                    binding.textViewFairValueEstUncertaintyValue,
                    getString(R.string.not_available)
                )
            }

            analystViewResponse.economicMoat?.let { economicMoat ->

                val asInt = economicMoat.toInt()
                binding.textViewEconomicMoatNwr.text = getEconomicMoat(asInt)

            } ?: kotlin.run {
                setNotAvailableText(
                    binding.textViewEconomicMoatNwr,
                    getString(R.string.not_available)
                )
            }

            // The over/under-valued line needs both the percent difference and the valuation; if
            // either is null, the whole view is hidden.
            analystViewResponse.fairValuePercentDifference?.let { fairValuePercentDifference ->
                analystViewResponse.valuation?.let { valuation ->
                    val asInt = valuation.toInt()
                    binding.textViewOverValuePercentageValue.text =
                        "${getValuation(asInt)} ${fairValuePercentDifference.performance}%"
                } ?: kotlin.run {
                    hideOverValuedView()
                }
            } ?: kotlin.run {
                hideOverValuedView()
            }
        }
    }

    private fun fetchCompanyStockData() {
        // With no symbol, nothing is requested and every section keeps its current state.
        symbol?.let { symbol ->
            presenter.dispatch(
                CompanyStockFundAction.CanBuySellInstrument(
                    symbol,
                    investAccountIdStore.investAccountId
                )
            )
            presenter.dispatch(
                CompanyStockFundAction.BusinessOverView(
                    instrumentId = symbol,
                )
            )
            presenter.dispatch(
                CompanyStockFundAction.FinancialDetails(
                    instrumentId = symbol,
                )
            )

            presenter.dispatch(
                CompanyStockFundAction.AnalystView(
                    instrumentId = symbol,
                )
            )

            presenter.dispatch(
                CompanyStockFundAction.CompanyStockOverView(
                    symbol,
                    investAccountIdStore.investAccountId,
                    isParentInvest()
                )
            )

            presenter.dispatch(
                CompanyStockFundAction.ChartInfoData(
                    symbol = symbol,
                )
            )
            presenter.dispatch(
                CompanyStockFundAction.BullBearDetails(
                    instrumentId = symbol,
                )
            )

            // childId is sent as-is, and it is 0 unless it was assigned before this call.
            presenter.dispatch(
                CompanyStockFundAction.FetchRecurringInvestment(
                    fundId = symbol,
                    isParent = isParentInvest(),
                    investAccountId = investAccountIdStore.investAccountId,
                    childId = childId
                )
            )
        }
    }

    private fun changeDirection(direction: String) {
        // Only these three exact, case-sensitive values are accepted; any other string throws and
        // crashes the caller.
        val (icon, appearance) = when (direction) {
            "NEUTRAL" -> R.drawable.invest_ic_invest_dashlevel to R.style.H4_Secondary
            "POSITIVE" -> R.drawable.invest_ic_invest_arrowup to R.style.H4_Brand
            "NEGATIVE" -> R.drawable.ic_invest_arrowdown to R.style.H4_Destructive
            else -> throw IllegalArgumentException("Should not use a different string here, add it as a when branch")
        }

        binding.apply {
            imageViewStockPerformance.setImageResource(icon)
            textViewPerformanceSummary.setTextAppearance(appearance)
        }
    }

    fun setChartData(performanceChart: List<Double>?) {
        val values: ArrayList<Entry> = ArrayList()
        performanceChart?.let {
            // The X value is the list index, so points are evenly spaced whatever dates they
            // represent.
            for (i in performanceChart.indices) {
                values.add(
                    Entry(
                        i.toFloat(),
                        performanceChart[i].toFloat()
                    )
                )
            }

            val chart = binding.lineChartChartView
            // When the chart already holds a data set, only its entries are swapped, so the
            // styling applied in the else branch is kept. The data set, the LineData and the chart
            // must each be notified, or the chart keeps its cached bounds.
            if (chart.getData() != null &&
                (chart.getData() as LineData).dataSetCount > 0
            ) {
                val set1 =
                    (chart.getData() as LineData).getDataSetByIndex(0) as LineDataSet
                set1.values = values
                set1.notifyDataSetChanged()
                (chart.getData() as LineData).notifyDataChanged()
                chart.notifyDataSetChanged()
                chart.invalidate()
            } else {
                val set1: LineDataSet
                set1 = LineDataSet(values, "")
                set1.setDrawIcons(false)
                set1.setDrawCircles(false)
                set1.setDrawValues(false)

                set1.color = requireContext().getColor(R.color.invest_dark_teal_100)

                set1.setDrawFilled(true)
                // The fill is drawn down to the left axis minimum instead of zero, so the shaded
                // area stays under the line when all values are far from zero.
                set1.setFillFormatter { dataSet: ILineDataSet?, dataProvider: LineDataProvider? ->
                    chart.getAxisLeft().getAxisMinimum()
                }
                set1.fillColor = requireContext().getColor(R.color.invest_dark_teal_100)


                val dataSets = java.util.ArrayList<ILineDataSet>()
                dataSets.add(set1)
                val data = LineData(dataSets)
                chart.setData(data)
                chart.invalidate()
            }
        }

        // This runs even when the list is null, so the previous data, if any, is animated again.
        binding.lineChartChartView.animateX(500)

        val l = binding.lineChartChartView.getLegend()
        // The data set has an empty label, and hiding the legend form keeps an empty legend entry
        // from showing.
        l.form = Legend.LegendForm.NONE
    }

    // Amounts of a million and above are truncated to two decimals of the unit before formatting
    private fun appendMillions(x: Long): String {
        var message = ""
        when {
            // Negative amounts always land in this branch and are formatted as plain currency with
            // no suffix.
            x < 1000000 -> message = BigDecimal.valueOf(x)
                .formatToUSCurrency()
            // Integer division truncates to two decimals before scaling, so 1,234,567 gives
            // 123456700 / 1000000 = 123, then 1.23, not a rounded 1.24.
            x < 1000000000 -> message = String.format(
                getString(R.string.million_value),
                (x * 100 / 1000000).toDouble() * 0.01
            )
            x < 1000000000000 -> message = String.format(
                getString(R.string.billion_value),
                (x * 100 / 1000000000).toDouble() * 0.01
            )
            else -> message = String.format(
                getString(R.string.trillion_value),
                (x * 100 / 1000000000000).toDouble() * 0.01
            )
        }
        return message
    }


    private fun addStockMorningStarRatings(starRatingData: Int) {
        binding.apply {
            textViewStockMorningStarRating.text =
                getString(R.string.morning_star_rating, starRatingData)

            imageViewStockMorningStar.setImageResource(

                when (starRatingData) {
                    1 -> R.drawable.invest_ic_ms_1star

                    2 -> R.drawable.invest_ic_ms_2star

                    3 -> R.drawable.invest_ic_ms_3star

                    4 -> R.drawable.invest_ic_ms_4star

                    5 -> R.drawable.invest_ic_ms_5star
                    else -> {
                        textViewStockMorningStarRating.text =
                            resources.getString(R.string.no_morning_star_rating)
                        R.drawable.ic_investms_neg_1
                    }
                }
            )
        }
    }

    private enum class Uncertainty(val text: String) {
        INVALID("Invalid uncertainty"),
        LOW("Low uncertainty"),
        MEDIUM("Medium uncertainty"),
        HIGH("High uncertainty"),
        VERY_HIGH("Very high uncertainty"),
        EXTREME("Extreme uncertainty");

        companion object {
            fun getTextBy(uncertainty: Int): String {
                // The input is used as an ordinal index, so 0 yields the INVALID text, 2 yields
                // "Medium uncertainty", and anything outside 0..5 yields an empty string.
                return if (values().indices.contains(uncertainty)) values()[uncertainty].text else ""
            }
        }
    }
}
