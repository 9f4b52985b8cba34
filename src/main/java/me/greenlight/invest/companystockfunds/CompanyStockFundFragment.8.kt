package me.greenlight.invest.companystockfunds

import android.os.Handler
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.drameza.ui.invest.view.gone
import com.drameza.ui.invest.view.genericrecyclerviewadapter.ItemViewTypeListener
import com.drameza.ui.invest.view.visible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import me.greenlight.invest.R
import me.greenlight.invest.base.PushNotificationReceiver
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.legacy.User

/**
 * Abstract base for the company stock fund screen; it also receives push notifications through
 * PushNotificationReceiver.
 */
@ExcludeFromGeneratedCoverageReport
@AndroidEntryPoint
abstract class CompanyStockFundFragment :
    Fragment(),
    CompanyStockFundView,
    ItemViewTypeListener,
    PushNotificationReceiver.NotificationReceivedListener {

    /**
     * activeChild and activeParent are read through roleType, which picks one of them when the
     * learn mode event is logged.
     */
    private var activeChild: User? = null
    private var activeParent: User? = null
    private var roleType: String? = null
    private var handler: Handler? = null

    /**
     * Logs and saves the new setting before touching views, then shows the banner and every learn
     * mode label and marks the headers with the max colour and medium font.
     */
    private fun performLearnModeOn() {
        logLearnModeToggledEvent(true)
        settings.setIsInvestLearnModeOn(true)
        binding.textViewLearnModeOffOnStock.text = getString(R.string.learn_mode_is_on)
        binding.imageViewModeStock.setImageResource(R.drawable.invest_ic_learnmodeonicon)
        binding.linearLayoutLearnModeViewStock.setBackgroundResource(R.drawable.invest_ic_bg_learn_mode_on)
        binding.linearLayoutLearnModeStock.visible()
        binding.textViewLearnModeTicker.visible()
        binding.textViewLearnModeLastPrice.visible()
        binding.textViewLearnModeMarketCap.visible()
        binding.textViewLearnModeFairValue.visible()
        binding.textViewLearnModeFairValueUncertainty.visible()
        binding.textViewLearnModeEconomicMoat.visible()
        binding.textViewLearnModePriorYearRevenue.visible()
        binding.textViewLearnModeYearGrossMargin.visible()
        binding.textViewLearnModeThreeYearRevenue.visible()
        binding.textViewLearnModePriorYearEps.visible()
        binding.textViewLearnModeTrailingPe.visible()
        binding.textViewLearnModeForwardPe.visible()
        binding.textViewLearnModeInvestorInsights.visible()
        binding.textViewLearnModeStockRisk.visible()

        binding.textViewStockTicker.setTextColor(resources.getColor(R.color.invest_text_max,null))
        binding.textViewStockLastPriceHeader.setTextColor(resources.getColor(R.color.invest_text_max,null))
        binding.textViewMarketCapHeader.setTextColor(resources.getColor(R.color.invest_text_max,null))
        binding.textViewFairValueEstHeader.setTextColor(resources.getColor(R.color.invest_text_max,null))
        binding.textViewFairValueEstUncertaintyHeader.setTextColor(resources.getColor(R.color.invest_text_max,null))
        binding.textViewOverValuePercentageHeader.setTextColor(resources.getColor(R.color.invest_text_max,null))
        binding.textViewEconomicMoatHeader.setTextColor(resources.getColor(R.color.invest_text_max,null))
        binding.textViewPriorYearRevenueHeader.setTextColor(resources.getColor(R.color.invest_text_max,null))
        binding.textViewThreeYearRevenueGrowth.setTextColor(resources.getColor(R.color.invest_text_max,null))
        binding.textViewPriorYearGrossMarginHeader.setTextColor(resources.getColor(R.color.invest_text_max,null))
        binding.textViewPriorYearEpsHeader.setTextColor(resources.getColor(R.color.invest_text_max,null))
        binding.textViewTrailingPeHeader.setTextColor(resources.getColor(R.color.invest_text_max,null))
        binding.textViewForwardHeader.setTextColor(resources.getColor(R.color.invest_text_max,null))
        binding.textViewRiskHeader.setTextColor(resources.getColor(R.color.invest_text_max,null))

        // requireActivity throws if the fragment is not attached, so this only runs while it is
        // attached.
        val font = ResourcesCompat.getFont(requireActivity(), R.font.graphik_medium_app)
        binding.textViewStockTicker.typeface = font
        binding.textViewStockLastPriceHeader.typeface = font
        binding.textViewMarketCapHeader.typeface = font
        binding.textViewFairValueEstHeader.typeface = font
        binding.textViewFairValueEstUncertaintyHeader.typeface = font
        binding.textViewOverValuePercentageHeader.typeface = font
        binding.textViewEconomicMoatHeader.typeface = font
        binding.textViewThreeYearRevenueGrowth.typeface = font
        binding.textViewPriorYearGrossMarginHeader.typeface = font
        binding.textViewPriorYearRevenueHeader.typeface = font
        binding.textViewPriorYearEpsHeader.typeface = font
        binding.textViewTrailingPeHeader.typeface = font
        binding.textViewForwardHeader.typeface = font
        binding.textViewRiskHeader.typeface = font

        delayView()
    }

    /**
     * Shows the banner with the off text so the change is still confirmed, hides every learn mode
     * label and puts the headers back to the primary colour and regular font.
     */
    private fun performLearnModeOff() {
        logLearnModeToggledEvent(false)
        settings.setIsInvestLearnModeOn(false)
        binding.linearLayoutLearnModeStock.visible()

        binding.textViewLearnModeOffOnStock.text = getString(R.string.learn_mode_is_off)
        binding.imageViewModeStock.setImageResource(R.drawable.invest_ic_learnmodeonicon)
        binding.linearLayoutLearnModeViewStock.setBackgroundResource(R.drawable.invest_ic_bg_learn_mode_off)
        binding.textViewLearnModeTicker.gone()
        binding.textViewLearnModeLastPrice.gone()
        binding.textViewLearnModeMarketCap.gone()
        binding.textViewLearnModeFairValue.gone()
        binding.textViewLearnModeFairValueUncertainty.gone()
        binding.textViewLearnModeEconomicMoat.gone()
        binding.textViewLearnModePriorYearRevenue.gone()
        binding.textViewLearnModeThreeYearRevenue.gone()
        binding.textViewLearnModeYearGrossMargin.gone()
        binding.textViewLearnModePriorYearEps.gone()
        binding.textViewLearnModeTrailingPe.gone()
        binding.textViewLearnModeForwardPe.gone()
        binding.textViewLearnModeInvestorInsights.gone()
        binding.textViewLearnModeStockRisk.gone()

        // These headers must match the ones changed in performLearnModeOn, or a header keeps the
        // learn mode look after switching off.
        binding.textViewStockTicker.setTextColor(resources.getColor(R.color.invest_text_primary,null))
        binding.textViewStockLastPriceHeader.setTextColor(resources.getColor(R.color.invest_text_primary,null))
        binding.textViewMarketCapHeader.setTextColor(resources.getColor(R.color.invest_text_primary,null))
        binding.textViewFairValueEstHeader.setTextColor(resources.getColor(R.color.invest_text_primary,null))
        binding.textViewOverValuePercentageHeader.setTextColor(resources.getColor(R.color.invest_text_primary,null))
        binding.textViewFairValueEstUncertaintyHeader.setTextColor(resources.getColor(R.color.invest_text_primary,null))
        binding.textViewEconomicMoatHeader.setTextColor(resources.getColor(R.color.invest_text_primary,null))
        binding.textViewThreeYearRevenueGrowth.setTextColor(resources.getColor(R.color.invest_text_primary,null))
        binding.textViewPriorYearGrossMarginHeader.setTextColor(resources.getColor(R.color.invest_text_primary,null))
        binding.textViewPriorYearRevenueHeader.setTextColor(resources.getColor(R.color.invest_text_primary,null))
        binding.textViewPriorYearEpsHeader.setTextColor(resources.getColor(R.color.invest_text_primary,null))
        binding.textViewTrailingPeHeader.setTextColor(resources.getColor(R.color.invest_text_primary,null))
        binding.textViewForwardHeader.setTextColor(resources.getColor(R.color.invest_text_primary,null))
        binding.textViewRiskHeader.setTextColor(resources.getColor(R.color.invest_text_primary,null))

        val font = ResourcesCompat.getFont(requireActivity(), R.font.graphik_regular_app)
        binding.textViewStockTicker.typeface = font
        binding.textViewStockLastPriceHeader.typeface = font
        binding.textViewMarketCapHeader.typeface = font
        binding.textViewFairValueEstHeader.typeface = font
        binding.textViewOverValuePercentageHeader.typeface = font
        binding.textViewEconomicMoatHeader.typeface = font
        binding.textViewThreeYearRevenueGrowth.typeface = font
        binding.textViewPriorYearGrossMarginHeader.typeface = font
        binding.textViewFairValueEstUncertaintyHeader.typeface = font
        binding.textViewPriorYearRevenueHeader.typeface = font
        binding.textViewPriorYearEpsHeader.typeface = font
        binding.textViewTrailingPeHeader.typeface = font
        binding.textViewForwardHeader.typeface = font
        binding.textViewRiskHeader.typeface = font

        delayView()
    }

    // Hides the learn mode banner again after two seconds.
    private fun delayView() {
        // With a null handler no hide is scheduled, so the banner stays visible; the callback
        // reads binding when it fires, two seconds after the toggle.
        handler?.postDelayed({ binding.linearLayoutLearnModeStock.gone() }, 2000)
    }

    private fun logLearnModeToggledEvent(status: Boolean) {
        // Only the CHILD role reads the child's fields; any other role, including null, reads the
        // parent's, so id, email and phone always come from the same user.
        val userId = if (roleType == Role.CHILD.name) activeChild?.id else activeParent?.id
        val email = if (roleType == Role.CHILD.name) activeChild?.email else activeParent?.email
        val phoneNumber = if (roleType == Role.CHILD.name) activeChild?.phoneNumber else activeParent?.phoneNumber
        // roleType must be set before either toggle runs, or the !! throws; a missing user id is
        // sent as 0, and the role is lowercased with the device locale.
        investTraitHandler.updateUserTraits(userId ?: 0, roleType!!.lowercase(Locale.getDefault()), email, phoneNumber, status)
        // The same event name is sent for both states; only the enabled flag tells them apart.
        analytics.logEvent("Learn Mode Toggled", mapOf(
            "gl_product" to "Invest",
            "enabled" to status)
        )
    }
}
