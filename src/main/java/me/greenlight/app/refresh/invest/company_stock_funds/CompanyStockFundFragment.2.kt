/*
 * Shows one stock's detail screen: view creation sets the header for the viewer's role, registers
 * for local push broadcasts, and dispatches a family plan check plus, when a symbol exists, one
 * request per data section. The title, ticker and header placeholders are filled directly here.
 * Scrolling logs two analytics events, each the first time its section is on screen. A disclaimer
 * line becomes a link that opens disclaimerDetailsUrl in a Custom Tab. View teardown clears the
 * shared bulls and bears lists and unregisters the receiver, and onDestroy detaches the presenter
 * from the lifecycle.
 */
package me.greenlight.app.refresh.invest.company_stock_funds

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
import android.widget.TextView

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.drameza.ui.view.gone
import com.drameza.ui.view.showDisabled
import com.drameza.ui.view.genericrecyclerviewadapter.ItemViewTypeListener
import kotlinx.android.synthetic.main.fragment_company_stock_fund.*
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshActivityInterface
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.di.Injectable
import me.greenlight.push.GLFirebaseMessagingService
import me.greenlight.push.PushNotificationReceiver
import me.greenlight.util.StringUtils
import me.greenlight.R
import javax.inject.Inject

class CompanyStockFundFragment : RefreshFragment(), Injectable, CompanyStockFundView, ItemViewTypeListener,
    PushNotificationReceiver.NotificationReceivedListener {

    /**
     * Its cardId feeds the portfolio request and its id goes to the child event log.
     */
    @Inject
    lateinit var child: ActiveChild

    /**
     * The disclaimer click handler reads this at tap time instead of the anchor's href; outside
     * code can read it but not change it.
     */
    var disclaimerDetailsUrl: String? = null
        private set

    /**
     * Companion lists are shared by every instance, so clearing them in onDestroyView empties them
     * for all of them.
     */
    companion object {
        private val bulls: MutableList<String> = mutableListOf()
        private val bears: MutableList<String> = mutableListOf()
    }

    /**
     * These flags are never reset, so each scroll event is logged at most once per fragment
     * instance, even if the section scrolls away and back.
     */
    private var analyticsRatingEvent = false
    private var businessOverviewEvent = false
    private val pushNotificationReceiver = PushNotificationReceiver()

    /**
     * Every data load goes through dispatch with a CompanyStockFundAction.
     */
    private lateinit var presenter: CompanyStockFundPresenter


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Compares against the enum's name string; any other roleType value gets the header with
        // both extra flags on.
        if (roleType == Role.CHILD.name) {
            refreshActivity.childHeaderView(true, false, false, HeaderIcon.BACK.resource)
        } else {
            refreshActivity.childHeaderView(true, true, true, HeaderIcon.BACK.resource)
        }

        // Registration is skipped without an activity, and onDestroyView skips unregistering in
        // that same case.
        activity?.let {
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(
                    pushNotificationReceiver,
                    GLFirebaseMessagingService.NotificationIntentFilter
                )
            pushNotificationReceiver.setOnNotificationReceivedListener(this)
        }

        // Do initial request
        presenter.dispatch(CompanyStockFundAction.CheckFamilyPlan)

        // Page Title
        getStockTitle()?.let {
            tv_stock_title.text = it
            tv_business_news_link.text = getString(R.string.business_news_link, it)
            title_view.findViewById<TextView>(R.id.title).text = it
            getSymbol()?.let {
                // With a symbol the header title gets it appended, e.g. "Acme" and "ACM" give
                // "Acme (ACM)", while tv_stock_title keeps the plain name.
                title_view.findViewById<TextView>(R.id.title).text = "${getStockTitle()} ($it)"
            }
        }
        // Investment Value
        title_view.findViewById<TextView>(R.id.amount).text = StringUtils.DEFAULT_BALANCE
        // The sell button starts disabled; amount and description are set and then hidden at once,
        // so they stay out of sight until other code shows them.
        btn_sell_stock.showDisabled()
        title_view.findViewById<TextView>(R.id.amount).visibility = View.VISIBLE
        title_view.findViewById<TextView>(R.id.description).text = getString(R.string.investment_value)
        title_view.findViewById<TextView>(R.id.description).gone()
        title_view.findViewById<TextView>(R.id.amount).gone()

        // Without a symbol none of these requests, the ticker text, the event or the valuation
        // header happen, including the portfolio request, though that one uses the card id.
        getSymbol()?.let { symbol ->
            //business overview
            presenter.dispatch(CompanyStockFundAction.BusinessOverView(symbol))
            //financial details
            presenter.dispatch(CompanyStockFundAction.FinancialDetails(symbol))
            // Analyst view
            presenter.dispatch(CompanyStockFundAction.AnalystView(symbol))
            // Company Overview
            presenter.dispatch(CompanyStockFundAction.CompanyStockOverView(symbol))
            //chart info data
            presenter.dispatch(CompanyStockFundAction.ChartInfoData(symbol))
            //bull bear details
            presenter.dispatch(CompanyStockFundAction.BullBearDetails(symbol))
            //portfolio
            presenter.dispatch(CompanyStockFundAction.PortfolioDetails(child.cardId))

            tv_stock_ticker_value.text = symbol

            logEvent("child", child.id, symbol)

            tv_over_valued_percentage_header.text = "$symbol ${getString(R.string._is_value)}"

        }

        val scrollBounds = Rect()
        stockScrollView.getHitRect(scrollBounds)

        // getLocalVisibleRect overwrites scrollBounds with the view's own visible area and returns
        // true when any part is on screen, so the result does not depend on the hit rect filled
        // above; the null checks cover synthetic lookups returning null.
        stockScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            if (tv_stock_analyst_view != null && tv_stock_analyst_view.getLocalVisibleRect(scrollBounds)) {
                if (!analyticsRatingEvent) {
                    // Analyst view is shown on screen; log once
                    logStockAnalystRatingEvent()
                    analyticsRatingEvent = true
                }
            }
            if (tv_business_overview_header != null && tv_business_overview_header.getLocalVisibleRect(scrollBounds)) {
                if (!businessOverviewEvent) {
                    // Business overview is shown on screen; log once
                    logStockBusinessOverviewEvent()
                    businessOverviewEvent = true
                }
            }
        }


        disclaimerDetailsUrl =
            this.resources.getString(R.string.disclaimer_details_url)
        // The anchor's href is never followed: makeLinkClickable swaps its URLSpan for a span that
        // opens disclaimerDetailsUrl.
        setTextViewHTML(
            disclaimer_text,
            "Last price data delayed at least 15 minutes. Overview and chart data provided by DriveWealth. Additional investment data provided by Morningstar. " +
                    "<a href=" + "\"" + "" + "\"" + ">See disclaimer for details.</a>"
        )

        // The saved learn mode picks which setup runs on each view creation.
        if (StringUtils.getLearnMode(activity)) {
            performLearnModeOn()
        } else {
            performLearnModeOff()
        }
    }

    /**
     * Puts a ClickableSpan over the same range with the same flags, so the text keeps its place
     * but taps reach this fragment's handler.
     */
    private fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)

        val clickable = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                // Link text shows in linkBlue with no underline; this needs an attached activity.
                ds.isUnderlineText = false
                ds.color = activity?.let { ContextCompat.getColor(it, R.color.linkBlue)
                } ?: throw NullPointerException()
            }

            override fun onClick(view: View) {
                // A null disclaimerDetailsUrl makes the tap do nothing.
                disclaimerDetailsUrl?.let { url ->
                    try {
                        var theUrl = url
                        if (!theUrl.startsWith("http")) {
                            theUrl = "http://$theUrl"
                        }

                        val url = theUrl
                        val builder = CustomTabsIntent.Builder()
                        builder.setStartAnimations(
                            requireContext(),
                            R.anim.enter_from_right,
                            R.anim.exit_to_left
                        )
                        builder.setExitAnimations(
                            requireContext(),
                            R.anim.enter_from_left,
                            R.anim.exit_to_right
                        )
                        builder.setToolbarColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.dark
                            )
                        )
                        val customTabsIntent = builder.build()
                        customTabsIntent.launchUrl(requireContext(), Uri.parse(url))
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        // Removing the URLSpan stops LinkMovementMethod from also running its default action on
        // the same range.
        strBuilder.removeSpan(span)
    }

    private fun setTextViewHTML(text: TextView, html: String) {
        // Html.fromHtml turns each anchor into a URLSpan, which the loop below replaces.
        val sequence: CharSequence = Html.fromHtml(html)
        val strBuilder = SpannableStringBuilder(sequence)
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(strBuilder, span)
        }
        text.text = strBuilder
        // Without LinkMovementMethod, taps would not reach the ClickableSpan.
        text.movementMethod = LinkMovementMethod.getInstance()
    }




    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Clearing happens with the view rather than the fragment, so a new view on the same
        // fragment starts with empty lists.
        bulls.clear()
        bears.clear()
        activity?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(pushNotificationReceiver)
        }
        super.onDestroyView()
    }
}
