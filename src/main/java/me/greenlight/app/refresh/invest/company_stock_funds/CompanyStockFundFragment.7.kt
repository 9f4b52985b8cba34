/*
 * Switches the stock page's learn mode on or off. Each method first records the new state through
 * StringUtils, then updates the banner's text and background, shows or hides the explanatory
 * tv_learn_mode_* texts, and sets the color and font of the field headers. Both methods restyle
 * the same fourteen headers, so either one fully overrides the other's color and font choices
 * whatever state came before. Every view is looked up through requireView(), so both methods must
 * run while the fragment's view exists, and both end by calling delayView() after all view changes
 * are made.
 */
package me.greenlight.app.refresh.invest.company_stock_funds

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.drameza.ui.view.gone
import com.drameza.ui.view.genericrecyclerviewadapter.ItemViewTypeListener
import com.drameza.ui.view.visible
import me.greenlight.R
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.di.Injectable
import me.greenlight.push.PushNotificationReceiver
import me.greenlight.util.StringUtils

// This file shows part of the class CompanyStockFundFragment. This part switches the
// learn mode on and off on the stock page and restyles its labels, fonts and colors.
// Members used here but declared in other parts of the class:
// private fun delayView()
class CompanyStockFundFragment : RefreshFragment(),
  Injectable, CompanyStockFundView, ItemViewTypeListener,
  PushNotificationReceiver.NotificationReceivedListener {

  /**
   * Turns learn mode on: records the flag through StringUtils, shows the fourteen
   * tv_learn_mode_* texts and restyles the fourteen header labels with the learn_mode_on color and
   * the medium font. Every requireView() call throws IllegalStateException if this runs while the
   * fragment has no view, so it must only be called between onCreateView and onDestroyView.
   */
  private fun performLearnModeOn() {
    // The flag is recorded before any view lookup, so it is already stored even if a later
    // requireView() throws partway through.
    StringUtils.addLearnMode(activity, true)
    // The banner text is the only view whose content, not just its visibility or style, changes
    // with the mode; performLearnModeOff writes the learn_mode_is_off string to this same view.
    requireView().findViewById<TextView>(R.id.tv_learn_mode_off_on_stock).text =
      getString(R.string.learn_mode_is_on)
    // The same drawable is set here and in performLearnModeOff, so only the banner background and
    // text tell the two states apart.
    requireView().findViewById<ImageView>(R.id.iv_learn_mode_stock)
      .setImageResource(R.drawable.ic_learnmodeonicon)
    requireView().findViewById<LinearLayout>(R.id.ll_learn_mode_view_stock)
      .setBackgroundResource(R.drawable.ic_bg_learn_mode_on)
    // The container is made visible in both modes; only the individual tv_learn_mode_* texts below
    // are toggled.
    requireView().findViewById<LinearLayout>(R.id.ll_learn_mode_stock).visible()
    // These fourteen texts match the ones hidden in performLearnModeOff one for one, so adding a
    // new learn-mode text means adding it to both lists to keep the two states symmetric.
    requireView().findViewById<TextView>(R.id.tv_learn_mode_ticker_stock).visible()
    requireView().findViewById<TextView>(R.id.tv_learn_mode_last_price_stock).visible()
    requireView().findViewById<TextView>(R.id.tv_learn_mode_market_cap).visible()
    requireView().findViewById<TextView>(R.id.tv_learn_mode_fair_value).visible()
    requireView().findViewById<TextView>(R.id.tv_learn_mode_fair_value_uncertainty).visible()
    requireView().findViewById<TextView>(R.id.tv_learn_mode_stock_economic_moat).visible()
    requireView().findViewById<TextView>(R.id.tv_learn_mode_stock_economic_moat_trend).visible()
    requireView().findViewById<TextView>(R.id.tv_learn_mode_prior_year_revenue).visible()
    requireView().findViewById<TextView>(R.id.tv_learn_mode_three_year_revenue).visible()
    requireView().findViewById<TextView>(R.id.tv_learn_mode_year_gross_margin).visible()
    requireView().findViewById<TextView>(R.id.tv_learn_mode_prior_year_eps).visible()
    requireView().findViewById<TextView>(R.id.tv_learn_mode_trailing_pe).visible()
    requireView().findViewById<TextView>(R.id.tv_learn_mode_forward_pe).visible()
    requireView().findViewById<TextView>(R.id.tv_learn_mode_investor_insights).visible()
    // Passing null as the theme resolves the color resource directly, without theme attributes;
    // the fourteen headers colored here are the same set that performLearnModeOff turns back to
    // gl_black.
    requireView().findViewById<TextView>(R.id.tv_stock_ticker)
      .setTextColor(resources.getColor(R.color.learn_mode_on, null))
    requireView().findViewById<TextView>(R.id.tv_stock_last_price_header)
      .setTextColor(resources.getColor(R.color.learn_mode_on, null))
    requireView().findViewById<TextView>(R.id.tv_market_cap_header)
      .setTextColor(resources.getColor(R.color.learn_mode_on, null))
    requireView().findViewById<TextView>(R.id.tv_fair_value_est_header)
      .setTextColor(resources.getColor(R.color.learn_mode_on, null))
    requireView().findViewById<TextView>(R.id.tv_fair_value_est_uncertainty_header)
      .setTextColor(resources.getColor(R.color.learn_mode_on, null))
    requireView().findViewById<TextView>(R.id.tv_over_valued_percentage_header)
      .setTextColor(resources.getColor(R.color.learn_mode_on, null))
    requireView().findViewById<TextView>(R.id.tv_economic_moat_header)
      .setTextColor(resources.getColor(R.color.learn_mode_on, null))
    requireView().findViewById<TextView>(R.id.tv_economic_moat_trend_header)
      .setTextColor(resources.getColor(R.color.learn_mode_on, null))
    requireView().findViewById<TextView>(R.id.tv_prior_year_revenue_header)
      .setTextColor(resources.getColor(R.color.learn_mode_on, null))
    requireView().findViewById<TextView>(R.id.tv_three_year_revenue_growth)
      .setTextColor(resources.getColor(R.color.learn_mode_on, null))
    requireView().findViewById<TextView>(R.id.tv_prior_year_gross_margin_header)
      .setTextColor(resources.getColor(R.color.learn_mode_on, null))
    requireView().findViewById<TextView>(R.id.tv_prior_year_eps_header)
      .setTextColor(resources.getColor(R.color.learn_mode_on, null))
    requireView().findViewById<TextView>(R.id.tv_trailing_p_e_header)
      .setTextColor(resources.getColor(R.color.learn_mode_on, null))
    requireView().findViewById<TextView>(R.id.tv_forward_header)
      .setTextColor(resources.getColor(R.color.learn_mode_on, null))
    // The font is loaded once and shared by all fourteen headers below rather than being fetched
    // per view; requireActivity() throws IllegalStateException if the fragment is not attached.
    val typeface = ResourcesCompat.getFont(requireActivity(), R.font.graphik_medium_app)
    // This list names the same fourteen headers as the color block above, in a slightly different
    // order; order does not matter because each assignment touches only its own view.
    requireView().findViewById<TextView>(R.id.tv_stock_ticker).typeface = typeface
    requireView().findViewById<TextView>(R.id.tv_stock_last_price_header).typeface = typeface
    requireView().findViewById<TextView>(R.id.tv_market_cap_header).typeface = typeface
    requireView().findViewById<TextView>(R.id.tv_fair_value_est_header).typeface = typeface
    requireView().findViewById<TextView>(R.id.tv_fair_value_est_uncertainty_header)
      .typeface = typeface
    requireView().findViewById<TextView>(R.id.tv_over_valued_percentage_header).typeface = typeface
    requireView().findViewById<TextView>(R.id.tv_economic_moat_header).typeface = typeface
    requireView().findViewById<TextView>(R.id.tv_economic_moat_trend_header).typeface = typeface
    requireView().findViewById<TextView>(R.id.tv_three_year_revenue_growth).typeface = typeface
    requireView().findViewById<TextView>(R.id.tv_prior_year_gross_margin_header).typeface =
      typeface
    requireView().findViewById<TextView>(R.id.tv_prior_year_revenue_header).typeface = typeface
    requireView().findViewById<TextView>(R.id.tv_prior_year_eps_header).typeface = typeface
    requireView().findViewById<TextView>(R.id.tv_trailing_p_e_header).typeface = typeface
    requireView().findViewById<TextView>(R.id.tv_forward_header).typeface = typeface
    // delayView() runs only after every visibility, color and font change above has been applied.
    delayView()
  }

  /**
   * Reverses performLearnModeOn: records the flag as false, switches the banner to the off text
   * and background, hides the fourteen tv_learn_mode_* texts, and returns the fourteen headers to
   * gl_black with the regular font. The same requireView() precondition applies, so it may only
   * run while the fragment has a view.
   */
  private fun performLearnModeOff() {
    // This container lookup comes before the flag is recorded, so a missing view here throws
    // before StringUtils sees the change, unlike performLearnModeOn where the flag is stored
    // first.
    requireView().findViewById<LinearLayout>(R.id.ll_learn_mode_stock).visible()
    // The false value is what later reads through StringUtils will see; the views updated below
    // only reflect it on screen.
    StringUtils.addLearnMode(activity, false)
    requireView().findViewById<TextView>(R.id.tv_learn_mode_off_on_stock).text =
      getString(R.string.learn_mode_is_off)
    // The icon is left the same as in learn mode; the on and off states differ in the banner text
    // and in the background set next.
    requireView().findViewById<ImageView>(R.id.iv_learn_mode_stock)
      .setImageResource(R.drawable.ic_learnmodeonicon)
    // The off background replaces ic_bg_learn_mode_on, which performLearnModeOn sets on this same
    // layout.
    requireView().findViewById<LinearLayout>(R.id.ll_learn_mode_view_stock)
      .setBackgroundResource(R.drawable.ic_bg_learn_mode_off)
    // gone() is used here, while performLearnModeOn uses visible(), and ll_learn_mode_stock itself
    // stays visible; the fourteen hidden texts are exactly the ones performLearnModeOn shows.
    requireView().findViewById<TextView>(R.id.tv_learn_mode_ticker_stock).gone()
    requireView().findViewById<TextView>(R.id.tv_learn_mode_last_price_stock).gone()
    requireView().findViewById<TextView>(R.id.tv_learn_mode_market_cap).gone()
    requireView().findViewById<TextView>(R.id.tv_learn_mode_fair_value).gone()
    requireView().findViewById<TextView>(R.id.tv_learn_mode_fair_value_uncertainty).gone()
    requireView().findViewById<TextView>(R.id.tv_learn_mode_stock_economic_moat).gone()
    requireView().findViewById<TextView>(R.id.tv_learn_mode_stock_economic_moat_trend).gone()
    requireView().findViewById<TextView>(R.id.tv_learn_mode_prior_year_revenue).gone()
    requireView().findViewById<TextView>(R.id.tv_learn_mode_three_year_revenue).gone()
    requireView().findViewById<TextView>(R.id.tv_learn_mode_year_gross_margin).gone()
    requireView().findViewById<TextView>(R.id.tv_learn_mode_prior_year_eps).gone()
    requireView().findViewById<TextView>(R.id.tv_learn_mode_trailing_pe).gone()
    requireView().findViewById<TextView>(R.id.tv_learn_mode_forward_pe).gone()
    requireView().findViewById<TextView>(R.id.tv_learn_mode_investor_insights).gone()
    // gl_black is the resting color for all fourteen headers, the counterpart of learn_mode_on;
    // the order differs from performLearnModeOn but the set of views is the same.
    requireView().findViewById<TextView>(R.id.tv_stock_ticker)
      .setTextColor(resources.getColor(R.color.gl_black, null))
    requireView().findViewById<TextView>(R.id.tv_stock_last_price_header)
      .setTextColor(resources.getColor(R.color.gl_black, null))
    requireView().findViewById<TextView>(R.id.tv_market_cap_header)
      .setTextColor(resources.getColor(R.color.gl_black, null))
    requireView().findViewById<TextView>(R.id.tv_fair_value_est_header)
      .setTextColor(resources.getColor(R.color.gl_black, null))
    requireView().findViewById<TextView>(R.id.tv_over_valued_percentage_header)
      .setTextColor(resources.getColor(R.color.gl_black, null))
    requireView().findViewById<TextView>(R.id.tv_economic_moat_trend_header)
      .setTextColor(resources.getColor(R.color.gl_black, null))
    requireView().findViewById<TextView>(R.id.tv_fair_value_est_uncertainty_header)
      .setTextColor(resources.getColor(R.color.gl_black, null))
    requireView().findViewById<TextView>(R.id.tv_economic_moat_header)
      .setTextColor(resources.getColor(R.color.gl_black, null))
    requireView().findViewById<TextView>(R.id.tv_three_year_revenue_growth)
      .setTextColor(resources.getColor(R.color.gl_black, null))
    requireView().findViewById<TextView>(R.id.tv_prior_year_gross_margin_header)
      .setTextColor(resources.getColor(R.color.gl_black, null))
    requireView().findViewById<TextView>(R.id.tv_prior_year_revenue_header)
      .setTextColor(resources.getColor(R.color.gl_black, null))
    requireView().findViewById<TextView>(R.id.tv_prior_year_eps_header)
      .setTextColor(resources.getColor(R.color.gl_black, null))
    requireView().findViewById<TextView>(R.id.tv_trailing_p_e_header)
      .setTextColor(resources.getColor(R.color.gl_black, null))
    requireView().findViewById<TextView>(R.id.tv_forward_header)
      .setTextColor(resources.getColor(R.color.gl_black, null))
    // The regular font replaces the medium one used in learn mode and is likewise loaded once and
    // applied to all fourteen headers.
    val typeface = ResourcesCompat.getFont(requireActivity(), R.font.graphik_regular_app)
    requireView().findViewById<TextView>(R.id.tv_stock_ticker).typeface = typeface
    requireView().findViewById<TextView>(R.id.tv_stock_last_price_header).typeface = typeface
    requireView().findViewById<TextView>(R.id.tv_market_cap_header).typeface = typeface
    requireView().findViewById<TextView>(R.id.tv_fair_value_est_header).typeface = typeface
    requireView().findViewById<TextView>(R.id.tv_over_valued_percentage_header).typeface = typeface
    requireView().findViewById<TextView>(R.id.tv_economic_moat_header).typeface = typeface
    requireView().findViewById<TextView>(R.id.tv_three_year_revenue_growth).typeface = typeface
    requireView().findViewById<TextView>(R.id.tv_prior_year_gross_margin_header).typeface =
      typeface
    requireView().findViewById<TextView>(R.id.tv_economic_moat_trend_header).typeface = typeface
    requireView().findViewById<TextView>(R.id.tv_fair_value_est_uncertainty_header).typeface =
      typeface
    requireView().findViewById<TextView>(R.id.tv_prior_year_revenue_header).typeface = typeface
    requireView().findViewById<TextView>(R.id.tv_prior_year_eps_header).typeface = typeface
    requireView().findViewById<TextView>(R.id.tv_trailing_p_e_header).typeface = typeface
    requireView().findViewById<TextView>(R.id.tv_forward_header).typeface = typeface
    // As in performLearnModeOn, delayView() is called last, after the texts are hidden and the
    // headers restyled.
    delayView()
  }

}
