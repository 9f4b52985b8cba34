/*
 * Shows the detail screen for one ETF fund. On view creation it reads the symbol and balance
 * arguments, sends a series of FundsAction requests to the presenter, attaches the
 * historical-performance and key-holdings adapters, and sets up the header and title view. A
 * scroll listener logs an analyst rating event once, when the analyst text first comes into view.
 * The disclaimer text is parsed as HTML, and its link is replaced by a span that opens
 * disclaimerDetailsUrl in a Custom Tab. The presenter stops observing the lifecycle in onDestroy.
 */
package me.greenlight.app.refresh.invest.etf_funds

import android.content.ActivityNotFoundException
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.drameza.ui.view.gone
import com.drameza.ui.view.showDisabled
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.util.BackPressedListener
import me.greenlight.di.Injectable
import me.greenlight.push.PushNotificationReceiver
import me.greenlight.util.StringUtils

/**
 * Keys for reading the fund symbol and the preformatted balance string from the fragment
 * arguments.
 */
private const val ARG_SYMBOL = "ARG_SYMBOL"
private const val ARG_BALANCE = "ARG_BALANCE"

class FundsFragment : RefreshFragment(), Injectable, FundsView, BackPressedListener,
    OnChartValueSelectedListener, PushNotificationReceiver.NotificationReceivedListener {

    private lateinit var historicalPerformanceAdapter: HistoricalPerformanceAdapter
    private lateinit var presenter : FundsPresenter
    private lateinit var keyHoldingsAdapter: KeyHoldingsAdapter
    /**
     * Falls back to StringUtils.DEFAULT_BALANCE when the argument is absent, and that value
     * disables the sell button.
     */
    private var balance: String? = null
    private var symbol: String? = null
    /**
     * Guard so logAnalystRatingEvent runs at most once per fragment instance, however often the
     * view scrolls.
     */
    private var analyticsRatingEvent = false
    /**
     * Set to true only on the path where getCardId returns a value before PortfolioDetails is
     * dispatched with it.
     */
    private var requestFromUserActions: Boolean = false

    @Inject
    lateinit var child: ActiveChild

    /**
     * Target of the disclaimer link, loaded from resources in onViewCreated; the link's own href
     * is never used.
     */
    var disclaimerDetailsUrl: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Child roles get a header whose second and third flags are false; all other roles pass
        // true for both.
        if (getRoleType() == Role.CHILD.name) {
            refreshActivity.childHeaderView(true, false, false, HeaderIcon.BACK.resource)
        }else{
            refreshActivity.childHeaderView(true, true, true, HeaderIcon.BACK.resource)
        }
        presenter.dispatch(FundsAction.CheckFamilyPlan)

        // When the symbol argument is missing, none of the fund, overview, chart or portfolio
        // requests inside the let block are sent.
        symbol = requireArguments().getString(ARG_SYMBOL)

        symbol?.let {
            presenter.dispatch(FundsAction.FundPriceDetails(it, child.id))
            presenter.dispatch(FundsAction.EtfOverViewDetails(it))
            presenter.dispatch(FundsAction.EtfDetails(it))
            presenter.dispatch(FundsAction.EtfChartData(it))
            // The card id returned by getCardId is turned into an Int with toInt, so it must be a
            // decimal integer string; when it is null, the child's cardId is used instead.
            getCardId()?.let {
                requestFromUserActions = true
                presenter.dispatch(FundsAction.PortfolioDetails(it.toInt()))
            } ?: presenter.dispatch(FundsAction.PortfolioDetails(child.cardId))
        }

        balance = requireArguments().getString(ARG_BALANCE) ?: StringUtils.DEFAULT_BALANCE
        presenter.dispatch(FundsAction.PortfolioDetails(child.cardId))
        historicalPerformanceAdapter = HistoricalPerformanceAdapter(
            mutableListOf(),
            requireActivity()
        )
        view.findViewById<RecyclerView>(R.id.rv_historical_performance).adapter = historicalPerformanceAdapter
        activity?.let {
            keyHoldingsAdapter = KeyHoldingsAdapter(it)
        }
        view.findViewById<RecyclerView>(R.id.rv_key_holding).adapter = keyHoldingsAdapter

        view.findViewById<View>(R.id.title_view).findViewById<TextView>(R.id.amount).text = balance
        view.findViewById<View>(R.id.title_view).findViewById<AppCompatButton>(R.id.tv_history).gone()
        view.findViewById<View>(R.id.title_view).findViewById<TextView>(R.id.description).text = getString(R.string.investment_value)
        view.findViewById<View>(R.id.title_view).findViewById<TextView>(R.id.description).gone()
        view.findViewById<View>(R.id.title_view).findViewById<TextView>(R.id.amount).gone()
        // Exact string comparison: only a missing balance argument, or one equal to the default
        // text, disables selling.
        if(balance == StringUtils.DEFAULT_BALANCE){
            view.findViewById<TextView>(R.id.btn_sell).showDisabled()
        }

        // This Rect is reused by every scroll callback; getLocalVisibleRect overwrites it each
        // time, so its initial hit-rect contents do not matter.
        val rect = Rect()
        view.findViewById<ScrollView>(R.id.etfScrollView).getHitRect(rect)
        view.findViewById<ScrollView>(R.id.etfScrollView).setOnScrollChangeListener(object : View.OnScrollChangeListener{
            override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // Log the analyst rating event once, the first time the analyst view scrolls into sight
                val isAnalystViewVisible: Boolean? = this@FundsFragment.view
                    ?.findViewById<TextView>(R.id.tv_analyst_view)?.getLocalVisibleRect(rect)
                // The Boolean is null when the fragment view or the analyst TextView is gone, and
                // comparing with true treats that as not visible.
                if (isAnalystViewVisible == true) {
                  if(!analyticsRatingEvent) logAnalystRatingEvent()
                    analyticsRatingEvent = true
                }

            }
        })

            // The anchor in the HTML below has an empty href; a click on it goes to this resource
            // URL instead.
            disclaimerDetailsUrl = resources.getString(R.string.disclaimer_details_url)
            setTextViewHTML(
                view.findViewById(R.id.disclaimer_text),
                "Last price data delayed at least 15 minutes. Overview and chart data provided by DriveWealth. Additional investment data provided by Morningstar. <a href=\"\">See disclaimer for details.</a>"
            )
        // The learn mode flag comes from StringUtils and decides whether the on or off variant of
        // the screen is applied.
        if(StringUtils.getLearnMode(this.activity)) performLearnModeOn() else performLearnModeOff()
        }

    /**
     * Replaces one URLSpan with a ClickableSpan over the same range and with the same flags, then
     * removes the original so that only the custom handler reacts to the tap.
     */
    private fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                // Colors the link with linkBlue and no underline, and needs the fragment to be
                // attached to an activity when it is drawn.
                ds.color = this@FundsFragment.activity?.let { ContextCompat.getColor(it,R.color.linkBlue) }!!
            }

            override fun onClick(view: View) {
                if (disclaimerDetailsUrl != null) {
                    val url = if (disclaimerDetailsUrl?.startsWith("http")!!) {
                        disclaimerDetailsUrl
                    }else {
                        "http://${disclaimerDetailsUrl}"
                    }
                    // If no app can handle the Custom Tabs intent, the ActivityNotFoundException
                    // is caught and only its stack trace is printed.
                    try {
                        val builder: CustomTabsIntent.Builder = CustomTabsIntent.Builder()
                        builder.setStartAnimations(requireContext(), R.anim.enter_from_right, R.anim.exit_to_left)
                            .setExitAnimations(requireContext(), R.anim.enter_from_left, R.anim.exit_to_right)
                            .setToolbarColor(ContextCompat.getColor(requireContext(),R.color.dark))

                        val customTabsIntent: CustomTabsIntent = builder.build()
                        customTabsIntent.launchUrl(requireContext(), Uri.parse(url))
                    }catch (e: ActivityNotFoundException){
                        e.printStackTrace()
                    }
                }
            }
        }
        strBuilder.setSpan(
            clickable,
            start,
            end,
            flags
        )
        strBuilder.removeSpan(span)
    }

    /**
     * Html.fromHtml turns each anchor tag into a URLSpan; every one of them is swapped for a
     * ClickableSpan before the text is assigned.
     */
    private fun setTextViewHTML(text: TextView, html: String) {
        val sequence: CharSequence = Html.fromHtml(html)
        val strBuilder = SpannableStringBuilder(sequence)
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(strBuilder, span)
        }
        text.text = strBuilder
        // Without LinkMovementMethod the TextView does not pass touches to ClickableSpan, and taps
        // on the link do nothing.
        text.movementMethod = LinkMovementMethod.getInstance()       // this line is necessary
    }

    override fun onDestroy() {
        // The presenter is removed as a lifecycle observer before super.onDestroy, so it gets no
        // events after the fragment is destroyed.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

}
