/*
 * Switches the fund details screen between a learn mode and its normal look, and hides the learn
 * mode banner shortly after each switch. Both toggle methods follow the same order: log the
 * toggle, pass the new state to StringUtils.addLearnMode, update the banner label, icon and
 * background, show or hide the explanatory texts, recolor and refont the headers, then call
 * delayView. delayView shares one lazily created Handler across calls, so each new toggle cancels
 * the banner timer of the one before. Every view lookup goes through the nullable view, so a
 * toggle made while the fragment has no view changes no widgets, though the logging and the
 * StringUtils call still run.
 */
package me.greenlight.app.refresh.invest.etf_funds

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Handler
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.drameza.ui.view.gone
import com.drameza.ui.view.visible
import me.greenlight.R
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.util.BackPressedListener
import me.greenlight.di.Injectable
import me.greenlight.push.PushNotificationReceiver
import me.greenlight.util.StringUtils

/**
 * The learn mode methods need the fragment to be attached, since getString, resources and
 * requireActivity throw otherwise, while the widget updates are skipped quietly whenever view is
 * null.
 */
class FundsFragment : RefreshFragment(), FundsView, Injectable, OnChartValueSelectedListener,
    BackPressedListener, PushNotificationReceiver.NotificationReceivedListener {


    @SuppressLint("UseRequireInsteadOfGet")
    private fun performLearnModeOn() {
        // The event is logged before any widget changes, so it is recorded even if a later step
        // throws, such as requireActivity on a detached fragment.
        logLearnModeToggledEvent(true)
        // activity is passed as a nullable value rather than through requireActivity, which is the
        // lint check suppressed on this method; what happens with a null activity is decided
        // inside StringUtils.
        StringUtils.addLearnMode(activity, true)
        view?.findViewById<TextView>(R.id.tv_learn_mode_off_on)?.text = getString(R.string.learn_mode_is_on)
        view?.findViewById<ImageView>(R.id.iv_learn_mode)?.setImageResource(R.drawable.ic_learnmodeonicon)
        view?.findViewById<LinearLayout>(R.id.ll_learn_mode_view)?.setBackgroundResource(R.drawable.ic_bg_learn_mode_on)
        // ll_learn_mode is the banner that delayView hides again after 2000 ms; it is made visible
        // on both toggles, not only this one.
        view?.findViewById<LinearLayout>(R.id.ll_learn_mode)?.visible()

        // The eleven tv_learn_mode_* texts shown here are exactly the ones performLearnModeOff
        // hides, so a new explanatory text must be added to both lists.
        view?.findViewById<TextView>(R.id.tv_learn_mode_ticker)?.visible()
        view?.findViewById<TextView>(R.id.tv_learn_mode_last_price)?.visible()
        view?.findViewById<TextView>(R.id.tv_learn_mode_risk_mode)?.visible()
        view?.findViewById<TextView>(R.id.tv_learn_mode_expense_ratio)?.visible()
        view?.findViewById<TextView>(R.id.tv_learn_mode_key_holdings)?.visible()
        view?.findViewById<TextView>(R.id.tv_learn_mode_historical_performance)?.visible()
        view?.findViewById<TextView>(R.id.tv_learn_mode_date_charge)?.visible()
        view?.findViewById<TextView>(R.id.tv_learn_mode_expense_ratio_add)?.visible()
        view?.findViewById<TextView>(R.id.tv_learn_mode_net_assets)?.visible()
        view?.findViewById<TextView>(R.id.tv_learn_mode_holdings)?.visible()
        view?.findViewById<TextView>(R.id.tv_learn_mode_inception_date)?.visible()

        // Eleven headers get the learn_mode_on color; passing null as the theme to
        // Resources.getColor resolves the color without theme attributes.
        view?.findViewById<TextView>(R.id.tv_ticker)
            ?.setTextColor(
                resources.getColor(
                    R.color.learn_mode_on, null
                )
            )
        view?.findViewById<TextView>(R.id.tv_last_price_header)
            ?.setTextColor(resources.getColor(R.color.learn_mode_on, null))
        view?.findViewById<TextView>(R.id.tv_risk_header)
            ?.setTextColor(
                resources.getColor(
                    R.color.learn_mode_on, null
                )
            )
        view?.findViewById<TextView>(R.id.tv_expense_ratio)
            ?.setTextColor(
                resources.getColor(
                    R.color.learn_mode_on, null
                )
            )
        view?.findViewById<TextView>(R.id.tv_key_holding)
            ?.setTextColor(
                resources.getColor(
                    R.color.learn_mode_on, null
                )
            )
        view?.findViewById<TextView>(R.id.tv_historical_performance)?.setTextColor(
            resources.getColor(
                R.color.learn_mode_on, null
            )
        )

        view?.findViewById<TextView>(R.id.tv_year_to_date_change_header)
            ?.setTextColor(resources.getColor(R.color.learn_mode_on, null))
        view?.findViewById<TextView>(R.id.tv_expense_ratio_cost_header)?.setTextColor(
            resources.getColor(
                R.color.learn_mode_on, null
            )
        )
        view?.findViewById<TextView>(R.id.tv_net_assets_header)
            ?.setTextColor(
                resources.getColor(
                    R.color.learn_mode_on, null
                )
            )
        view?.findViewById<TextView>(R.id.tv_number_of_holdings_header)?.setTextColor(
            resources.getColor(
                R.color.learn_mode_on, null
            )
        )
        view?.findViewById<TextView>(R.id.tv_inception_date_header)?.setTextColor(
            resources.getColor(
                R.color.learn_mode_on, null
            )
        )


        //Font change
        val typeface: Typeface? = ResourcesCompat.getFont(requireActivity(), R.font.graphik_medium_app)
        // Only nine headers get the medium font: tv_key_holding and tv_historical_performance are
        // recolored above but keep their typeface, on this path and on the off path alike. The
        // typeface is declared nullable, and a null result from getFont is assigned as it is.
        view?.findViewById<TextView>(R.id.tv_ticker)?.typeface = typeface
        view?.findViewById<TextView>(R.id.tv_last_price_header)?.typeface = typeface
        view?.findViewById<TextView>(R.id.tv_risk_header)?.typeface = typeface
        view?.findViewById<TextView>(R.id.tv_expense_ratio)?.typeface = typeface
        view?.findViewById<TextView>(R.id.tv_year_to_date_change_header)?.typeface = typeface
        view?.findViewById<TextView>(R.id.tv_expense_ratio_cost_header)?.typeface = typeface
        view?.findViewById<TextView>(R.id.tv_net_assets_header)?.typeface = typeface
        view?.findViewById<TextView>(R.id.tv_number_of_holdings_header)?.typeface = typeface
        view?.findViewById<TextView>(R.id.tv_inception_date_header)?.typeface = typeface

        // delayView runs last, so the banner's two-second timer starts only after every widget has
        // been updated.
        delayView()

    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun performLearnModeOff() {
        // Mirrors performLearnModeOn step for step with the opposite values; keep the two in sync
        // when adding a learn mode element.
        logLearnModeToggledEvent(false)
        StringUtils.addLearnMode(activity, false)
        view?.findViewById<TextView>(R.id.tv_learn_mode_off_on)?.text = getString(R.string.learn_mode_is_off)
        // The banner is shown on the off path too, so the user sees the off label before delayView
        // hides it.
        view?.findViewById<LinearLayout>(R.id.ll_learn_mode)?.visible()
        view?.findViewById<ImageView>(R.id.iv_learn_mode)?.setImageResource(R.drawable.ic_learnmodeonicon)
        view?.findViewById<LinearLayout>(R.id.ll_learn_mode_view)
            ?.setBackgroundResource(R.drawable.ic_bg_learn_mode_off)
        view?.findViewById<TextView>(R.id.tv_learn_mode_ticker)?.gone()
        view?.findViewById<TextView>(R.id.tv_learn_mode_last_price)?.gone()
        view?.findViewById<TextView>(R.id.tv_learn_mode_risk_mode)?.gone()
        view?.findViewById<TextView>(R.id.tv_learn_mode_expense_ratio)?.gone()
        view?.findViewById<TextView>(R.id.tv_learn_mode_key_holdings)?.gone()
        view?.findViewById<TextView>(R.id.tv_learn_mode_historical_performance)?.gone()
        view?.findViewById<TextView>(R.id.tv_learn_mode_date_charge)?.gone()
        view?.findViewById<TextView>(R.id.tv_learn_mode_expense_ratio_add)?.gone()
        view?.findViewById<TextView>(R.id.tv_learn_mode_net_assets)?.gone()
        view?.findViewById<TextView>(R.id.tv_learn_mode_holdings)?.gone()
        view?.findViewById<TextView>(R.id.tv_learn_mode_inception_date)?.gone()

        // Each header colored learn_mode_on by the on path is set to gl_black here; the same
        // eleven ids appear in both lists.
        view?.findViewById<TextView>(R.id.tv_ticker)
            ?.setTextColor(resources.getColor(R.color.gl_black, null))
        view?.findViewById<TextView>(R.id.tv_last_price_header)
            ?.setTextColor(resources.getColor(R.color.gl_black, null))
        view?.findViewById<TextView>(R.id.tv_risk_header)
            ?.setTextColor(resources.getColor(R.color.gl_black, null))
        view?.findViewById<TextView>(R.id.tv_expense_ratio)
            ?.setTextColor(resources.getColor(R.color.gl_black, null))
        view?.findViewById<TextView>(R.id.tv_key_holding)
            ?.setTextColor(resources.getColor(R.color.gl_black, null))
        view?.findViewById<TextView>(R.id.tv_historical_performance)
            ?.setTextColor(resources.getColor(R.color.gl_black, null))
        view?.findViewById<TextView>(R.id.tv_year_to_date_change_header)
            ?.setTextColor(resources.getColor(R.color.gl_black, null))
        view?.findViewById<TextView>(R.id.tv_expense_ratio_cost_header)
            ?.setTextColor(resources.getColor(R.color.gl_black, null))
        view?.findViewById<TextView>(R.id.tv_net_assets_header)
            ?.setTextColor(resources.getColor(R.color.gl_black, null))
        view?.findViewById<TextView>(R.id.tv_number_of_holdings_header)
            ?.setTextColor(resources.getColor(R.color.gl_black, null))
        view?.findViewById<TextView>(R.id.tv_inception_date_header)
            ?.setTextColor(resources.getColor(R.color.gl_black, null))

        //Font change
        val typeface: Typeface? = ResourcesCompat.getFont(requireActivity(), R.font.graphik_regular_app)

        // The regular font goes on the same nine headers that got the medium font, so toggling
        // back and forth leaves no header with a font from the other state.
        view?.findViewById<TextView>(R.id.tv_ticker)?.typeface = typeface
        view?.findViewById<TextView>(R.id.tv_last_price_header)?.typeface = typeface
        view?.findViewById<TextView>(R.id.tv_risk_header)?.typeface = typeface
        view?.findViewById<TextView>(R.id.tv_expense_ratio)?.typeface = typeface
        view?.findViewById<TextView>(R.id.tv_year_to_date_change_header)?.typeface = typeface
        view?.findViewById<TextView>(R.id.tv_expense_ratio_cost_header)?.typeface = typeface
        view?.findViewById<TextView>(R.id.tv_net_assets_header)?.typeface = typeface
        view?.findViewById<TextView>(R.id.tv_number_of_holdings_header)?.typeface = typeface
        view?.findViewById<TextView>(R.id.tv_inception_date_header)?.typeface = typeface

        delayView()
    }


    /**
     * Created on the first delayView call; the no-argument Handler constructor binds to the Looper
     * of the thread that creates it and throws on a thread without one, so that first call must
     * come from a Looper thread such as the UI thread that updates these views. Keeping one
     * instance is what lets removeCallbacksAndMessages reach the runnable posted by an earlier
     * toggle.
     */
    private val learnModeBannerHandler by lazy { Handler() }

    // Hides the learn mode banner again two seconds after it was shown
    private fun delayView() {
        val handler = learnModeBannerHandler
        // Each toggle cancels the runnable posted before and posts its own, so the banner stays
        // for two seconds after the latest toggle.
        handler.removeCallbacksAndMessages(null)
        // Example: toggles at 0 ms and 1500 ms leave only the second runnable queued, so the
        // banner disappears at 3500 ms rather than at 2000 ms. The anonymous Runnable keeps a
        // reference to the fragment until it runs.
        handler.postDelayed(object : Runnable {

            override fun run() {
                // view is read when the runnable runs, not when it was posted, so if the
                // fragment's view is gone by then the call does nothing.
                view?.findViewById<LinearLayout>(R.id.ll_learn_mode)?.gone()
            }
        }, 2000)

    }


}
