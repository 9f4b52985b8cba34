/*
 * Renders one recommended ETF as a card row for a generic RecyclerView adapter. showData fills the
 * inflated binding from an Instrument and turns its risk level string into a RiskProfileLevel,
 * which picks the pie chart drawable and the allocation text. The size methods let the adapter
 * measure a row at a fixed width and then set its width and height. setOnClickListeners sends only
 * the details button click to the adapter's listener, together with the bound item.
 */
package me.greenlight.domain.invest.parent_invest_recommendation.adapterrowviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import com.drameza.ui.view.invisibleWhen
import com.drameza.ui.view.genericrecyclerviewadapter.OnRecyclerViewItemClickListener
import com.drameza.ui.view.genericrecyclerviewadapter.RecyclerViewRow
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.databinding.RecommendedFundCardViewBinding
import me.greenlight.domain.invest.InvestFeatureToggle
import me.greenlight.domain.invest.investprofilesetup.RiskProfileLevel
import me.greenlight.platform.core.data.invest.RecommendedEtfListResponse

@AndroidEntryPoint
class RecommendedFundItemRowView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    Hilt_RecommendedFundItemRowView(context, attrs, defStyleAttr),
    RecyclerViewRow<RecommendedEtfListResponse.Instrument> {

    @Inject
    lateinit var featureToggle: InvestFeatureToggle

    // Inflated once at construction and attached to this view, so every child view exists before
    // showData runs.
    private val binding = RecommendedFundCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    override fun showData(item: RecommendedEtfListResponse.Instrument) {
        // The raw risk level string goes into the title as received, without the uppercasing used
        // for the lookups below.
        binding.textViewFundTypeTitle.text = context.getString(R.string.invest_carrousel_recommended_fund_title, item.riskLevel)
        binding.imageViewPieChart.setImageDrawable(AppCompatResources.getDrawable(context, recommendedFundImage(item.riskLevel)))
        binding.textViewFundName.text = item.title
        binding.textViewFundAllocation.text = recommendedFundAllocation(item.riskLevel)
        binding.textViewTickerSymbol.text = context.getString(R.string.parent_invest_recommendation_ticker_symbol, item.symbol)
        // The "recommended for you" label is hidden for any item whose isRecommended flag is
        // false.
        binding.textViewRecommendedForYou.invisibleWhen(item.isRecommended.not())
    }

    override fun populateFakeData(width: Int): Int {
        // An exact width with an unspecified height lets the card wrap its content, so the
        // returned height is what the content needs at that width.
        rootView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED)
        return rootView.measuredHeight
    }

    override fun setCurrentWidthLayoutParam(width: Int) {
        // Writing through layoutParams needs the root to already have layout params, or this
        // throws.
        rootView.layoutParams.width = width
    }

    override fun setCurrentHeightLayoutParam(height: Int) {
        rootView.layoutParams.height = height
    }

    private fun recommendedFundImage(riskLevel: String) =
        when (riskLevel.uppercase().let(RiskProfileLevel::valueOf)) {
            RiskProfileLevel.CONSERVATIVE -> R.drawable.conservative_fund_pie
            RiskProfileLevel.MODERATE -> R.drawable.moderate_fund_pie
            RiskProfileLevel.GROWTH -> R.drawable.growth_fund_pie
            RiskProfileLevel.AGGRESSIVE -> R.drawable.aggressive_fund_pie
        }

    private fun recommendedFundAllocation(riskLevel: String) =
        when (riskLevel.uppercase().let(RiskProfileLevel::valueOf)) {
            RiskProfileLevel.CONSERVATIVE -> context.getString(R.string.parent_invest_recommendation_conservative_fund_allocations)
            RiskProfileLevel.MODERATE -> context.getString(R.string.parent_invest_recommendation_moderate_fund_allocations)
            RiskProfileLevel.GROWTH -> context.getString(R.string.parent_invest_recommendation_growth_fund_allocations)
            RiskProfileLevel.AGGRESSIVE -> context.getString(R.string.parent_invest_recommendation_aggressive_fund_allocations)
        }

    override fun setOnClickListeners(
        item: RecommendedEtfListResponse.Instrument,
        onRecyclerViewItemClickListener: OnRecyclerViewItemClickListener<RecommendedEtfListResponse.Instrument>
    ) {
        // The lambda keeps the item from this bind, and binding a new item replaces the listener.
        binding.buttonFundDetails.setOnClickListener { v ->
            onRecyclerViewItemClickListener.onItemClick(item, v)
        }
    }
}
