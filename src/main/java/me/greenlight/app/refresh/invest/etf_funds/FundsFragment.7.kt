/*
 * Fills a fund detail screen from response data: it highlights one of five chart period tabs,
 * shows that period's date range, summary and up or down trend, and shows a star rating and an
 * analyst rating icon. It also logs an analytics event when analyst details are viewed.
 * changeChartSelection reads the stored performanceChartInfo and passes each period's direction
 * string to changeDirection. Each helper looks up its views by id on every call through
 * requireView(), so it must run only while the fragment has a view, or it throws
 * IllegalStateException.
 */
package me.greenlight.app.refresh.invest.etf_funds

import android.widget.ImageView
import android.widget.TextView
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.api.next.data.api.v1.response.CompanyStockChartResponse
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.util.BackPressedListener
import me.greenlight.di.Injectable
import me.greenlight.push.PushNotificationReceiver

/**
 * The helpers shown keep no references to views; they find each view by id again on every call.
 */
class FundsFragment : RefreshFragment(), Injectable, FundsView, BackPressedListener,
    OnChartValueSelectedListener, PushNotificationReceiver.NotificationReceivedListener {

    /**
     * Supplies the event sink used by logAnalystRatingEvent; as a lateinit field, reading it
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analytics: GLAnalytics

    /**
     * Supplies the user id sent with the analyst rating event.
     */
    @Inject
    lateinit var child: ActiveChild

    /**
     * Chart text for every period; while it is null, changeChartSelection still moves the tab
     * highlight but leaves the date range, summary and trend views as they were.
     */
    private var performanceChartInfo: CompanyStockChartResponse.ChartData? = null

    // slide: 1 = one month, 2 = three months, 3 = six months, 4 = one year, 5 = max
    private fun changeChartSelection(slide: Int) {
        // Every tab is reset to gray before one is highlighted, so at most one tab stays selected.
        // A slide value outside 1 to 5, such as 0 or 6, leaves all five tabs gray and changes
        // nothing else.
        val gray: Int = resources.getColor(R.color.standard_input_grey, null)
        requireView().findViewById<TextView>(R.id.tv_one_month).setBackgroundColor(gray)
        requireView().findViewById<TextView>(R.id.tv_three_month)
            .setBackgroundColor(gray)
        requireView().findViewById<TextView>(R.id.tv_six_month).setBackgroundColor(gray)
        requireView().findViewById<TextView>(R.id.tv_one_year).setBackgroundColor(gray)
        requireView().findViewById<TextView>(R.id.tv_max).setBackgroundColor(gray)
        when (slide) {
            1 -> {
                requireView().findViewById<TextView>(R.id.tv_one_month)
                    .setBackgroundResource(R.drawable.gl_slider_selection)
                // Each field is applied on its own. If one is null, that view keeps the previous
                // period's value, so moving from one month to three months with a null threeMonth
                // summary still shows the one-month summary.
                performanceChartInfo?.oneMonth?.dateRange?.let {
                    requireView().findViewById<TextView>(R.id.tv_performance_since)
                        .setText(it)
                }
                performanceChartInfo?.oneMonth?.summary?.let {
                    requireView().findViewById<TextView>(R.id.tv_performance_summary)
                        .setText(it)
                }
                // Direction is applied after the summary, so the trend color lands on the summary
                // text just set.
                performanceChartInfo?.oneMonth?.direction?.let {
                    changeDirection(it)
                }
            }

            2 -> {
                requireView().findViewById<TextView>(R.id.tv_three_month)
                    .setBackgroundResource(R.drawable.gl_slider_selection)
                performanceChartInfo?.threeMonth?.dateRange?.let {
                    requireView().findViewById<TextView>(R.id.tv_performance_since)
                        .setText(it)
                }
                performanceChartInfo?.threeMonth?.summary?.let {
                    requireView().findViewById<TextView>(R.id.tv_performance_summary)
                        .setText(it)
                }
                performanceChartInfo?.threeMonth?.direction?.let {
                    changeDirection(it)
                }
            }

            3 -> {
                requireView().findViewById<TextView>(R.id.tv_six_month)
                    .setBackgroundResource(R.drawable.gl_slider_selection)
                performanceChartInfo?.sixMonth?.dateRange?.let {
                    requireView().findViewById<TextView>(R.id.tv_performance_since)
                        .setText(it)
                }
                performanceChartInfo?.sixMonth?.summary?.let {
                    requireView().findViewById<TextView>(R.id.tv_performance_summary)
                        .setText(it)
                }
                performanceChartInfo?.sixMonth?.direction?.let {
                    changeDirection(it)
                }
            }

            4 -> {
                requireView().findViewById<TextView>(R.id.tv_one_year)
                    .setBackgroundResource(R.drawable.gl_slider_selection)
                performanceChartInfo?.oneYear?.dateRange?.let {
                    requireView().findViewById<TextView>(R.id.tv_performance_since)
                        .setText(it)
                }
                performanceChartInfo?.oneYear?.summary?.let {
                    requireView().findViewById<TextView>(R.id.tv_performance_summary)
                        .setText(it)
                }
                performanceChartInfo?.oneYear?.direction?.let {
                    changeDirection(it)
                }
            }

            // The fifth tab is labeled by tv_max, but its text and trend come from the fiveYear
            // entry.
            5 -> {
                requireView().findViewById<TextView>(R.id.tv_max)
                    .setBackgroundResource(R.drawable.gl_slider_selection)
                performanceChartInfo?.fiveYear?.dateRange?.let {
                    requireView().findViewById<TextView>(R.id.tv_performance_since)
                        .setText(it)
                }
                performanceChartInfo?.fiveYear?.summary?.let {
                    requireView().findViewById<TextView>(R.id.tv_performance_summary)
                        .setText(it)
                }
                performanceChartInfo?.fiveYear?.direction?.let {
                    changeDirection(it)
                }
            }
        }
    }

    /**
     * Matches only the exact uppercase strings. Each match sets both the arrow icon and the
     * summary text color, and any other value, such as "positive", leaves both unchanged.
     */
    private fun changeDirection(direction: String) {
        when (direction) {
            "POSITIVE" -> {
                requireView().findViewById<ImageView>(R.id.iv_performance_image)
                    .setImageResource(R.drawable.ic_invest_arrowup)
                requireView().findViewById<TextView>(R.id.tv_performance_summary)
                    .setTextColor(
                        resources
                            .getColor(R.color.refresh_green)
                    )
            }

            "NEGATIVE" -> {
                requireView().findViewById<ImageView>(R.id.iv_performance_image)
                    .setImageResource(R.drawable.ic_invest_arrowdown)
                requireView().findViewById<TextView>(R.id.tv_performance_summary)
                    .setTextColor(
                        resources
                            .getColor(R.color.performance_chart_negative)
                    )
            }

            "NEUTRAL" -> {
                requireView().findViewById<ImageView>(R.id.iv_performance_image)
                    .setImageResource(R.drawable.ic_invest_dashlevel)
                requireView().findViewById<TextView>(R.id.tv_performance_summary)
                    .setTextColor(resources.getColor(R.color.text_drk_gray))
            }
        }
    }

    /**
     * The label is built as the rating string, a space, the number, a space and the stars string,
     * so 4 gives "<rating label> 4 <stars label>".
     */
    private fun addMorningStarRatings(starRating: Int) {
        requireView().findViewById<TextView>(R.id.tv_morning_star_rating)
            .setText((resources.getString(R.string.morning_star_rating) + " " + starRating) + " " + resources.getString(
                R.string.funds_stars
            ))
        // Values 1 to 5 keep the label and pick the matching star icon.
        when (starRating) {
            1 -> requireView().findViewById<ImageView>(R.id.iv_morning_star)
                .setImageResource(R.drawable.ic_ms_1star)

            2 -> requireView().findViewById<ImageView>(R.id.iv_morning_star)
                .setImageResource(R.drawable.ic_ms_2star)

            3 -> requireView().findViewById<ImageView>(R.id.iv_morning_star)
                .setImageResource(R.drawable.ic_ms_3star)

            4 -> requireView().findViewById<ImageView>(R.id.iv_morning_star)
                .setImageResource(R.drawable.ic_ms_4star)

            5 -> requireView().findViewById<ImageView>(R.id.iv_morning_star)
                .setImageResource(R.drawable.ic_ms_5star)

            else -> {
                // Any other value, such as 0, -1 or 6, shows the negative icon and replaces the
                // label built above with the no-rating text.
                requireView().findViewById<ImageView>(R.id.iv_morning_star)
                    .setImageResource(R.drawable.ic_investms_neg_1)
                requireView().findViewById<TextView>(R.id.tv_morning_star_rating)
                    .setText(resources.getString(R.string.no_morning_star_rating))
            }
        }
    }

    /**
     * Sends the role as the fixed value "child", the injected child's id and the ticker name. The
     * name is read from the ticker view on screen, so it records whatever text that view holds
     * when this runs.
     */
    private fun logAnalystRatingEvent() {
        analytics.logEvent(
            context,
            SegmentReporter.SegmentEvent.INVEST_VIEWED_ETF_ANALYST_DETAILS.event,
            mapOf(
                "role" to "child",
                "user_id" to child.id,
                "etf_name" to requireView().findViewById<TextView>(
                    R.id.tv_ticker_value
                ).text.toString()
            )
        )
    }

    /**
     * Only exact uppercase matches change the icon, and an unmatched value leaves the previous
     * icon in place. BRONZE, SILVER, GOLD and NEUTRAL change the image alone.
     */
    private fun addAnalystRatings(analystRating: String) {
        when (analystRating) {
            "BRONZE" -> {
                requireView().findViewById<ImageView>(R.id.iv_analyst_rating)
                    .setImageResource(R.drawable.ic_c_bronze_standard)
            }

            "SILVER" -> {
                requireView().findViewById<ImageView>(R.id.iv_analyst_rating)
                    .setImageResource(R.drawable.ic_c_silver_standard)
            }

            "GOLD" -> {
                requireView().findViewById<ImageView>(R.id.iv_analyst_rating)
                    .setImageResource(R.drawable.ic_c_gold_standard)
            }

            "NEUTRAL" -> requireView().findViewById<ImageView>(
                R.id.iv_analyst_rating
            ).setImageResource(
                R.drawable.ic_investms_neut
            )

            "NEGATIVE" -> {
                // NEGATIVE is the only branch that also writes the rating text.
                requireView().findViewById<ImageView>(
                    R.id.iv_analyst_rating
                ).setImageResource(
                    R.drawable.ic_investms_neg
                )
                // No other branch resets this text, so a later call with a non-negative rating
                // keeps the no-rating message next to the new icon.
                requireView().findViewById<TextView>(
                    R.id.tv_analyst_rating
                ).setText(resources.getString(R.string.no_morning_analyst_star_rating))
            }
        }
    }
}
