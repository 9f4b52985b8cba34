/*
 * Renders one recommended-fund card inside a generic recycler adapter row. showData fills the
 * title, pie image, allocation text, ticker and recommended label from one instrument. The image
 * and the allocation text both come from its riskLevel string, mapped to a RiskProfileLevel
 * constant. The sizing methods measure the view's rootView and write its layout params directly
 * for the adapter. Only the fund-details button forwards clicks, and it sends the bound instrument
 * to the listener.
 */
package me.greenlight.invest.parentinvestrecommendation.adapterrowviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.drameza.ui.invest.view.genericrecyclerviewadapter.OnRecyclerViewItemClickListener
import com.drameza.ui.invest.view.genericrecyclerviewadapter.RecyclerViewRow
import com.drameza.ui.invest.view.invisibleWhen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.invest.InvestFeatureToggle
import me.greenlight.invest.R
import me.greenlight.invest.databinding.InvestRecommendedFundCardViewBinding
import me.greenlight.invest.investprofilesetup.RiskProfileLevel
import me.greenlight.platform.core.data.invest.RecommendedEtfListResponse

@AndroidEntryPoint
class RecommendedFundItemRowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    Hilt_RecommendedFundItemRowView(context, attrs, defStyleAttr), RecyclerViewRow<RecommendedEtfListResponse.Instrument> {

    @Inject
    lateinit var featureToggle: InvestFeatureToggle

    /**
     * Inflates and attaches the card layout to this view during construction, so the bound views
     * exist before showData runs.
     */
    private val binding = InvestRecommendedFundCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    override fun showData(item: RecommendedEtfListResponse.Instrument) {
        // The title takes riskLevel exactly as received, without the uppercasing done for the
        // lookups below.
        binding.textViewFundTypeTitle.text = context.getString(R.string.invest_carrousel_recommended_fund_title, item.riskLevel)
        binding.imageViewPieChart.setImageDrawable(
            AppCompatResources.getDrawable(
                context, recommendedFundImage(
                    item.riskLevel
                )
            )
        )
        binding.textViewFundName.text = item.title
        binding.textViewFundAllocation.text = recommendedFundAllocation(item.riskLevel)
        binding.textViewTickerSymbol.text =
                context.getString(R.string.parent_invest_recommendation_ticker_symbol, item.symbol)

        // Passes the negation of isRecommended to invisibleWhen, so the condition is true for
        // instruments that are not recommended.
        binding.textViewRecommendedForYou.invisibleWhen(!item.isRecommended)
    }

    /**
     * Measures at exactly the given width with unspecified height and returns the resulting
     * measured height. No item data is bound here.
     */
    override fun populateFakeData(width: Int): Int {
        rootView.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.UNSPECIFIED
        )
        return rootView.measuredHeight
    }

    /**
     * Writes into the existing layout params, so rootView must already have them; nothing here
     * requests a new layout.
     */
    override fun setCurrentWidthLayoutParam(width: Int) {
        rootView.layoutParams.width = width
    }

    override fun setCurrentHeightLayoutParam(height: Int) {
        rootView.layoutParams.height = height
    }

    /**
     * riskLevel is uppercased before valueOf, so "growth" resolves to GROWTH. A value that matches
     * no constant makes valueOf throw IllegalArgumentException. The when covers every constant, so
     * there is no fallback image.
     */
    private fun recommendedFundImage(riskLevel: String): Int {
        return when (RiskProfileLevel.valueOf(riskLevel.uppercase())) {
            RiskProfileLevel.CONSERVATIVE -> R.drawable.invest_conservative_fund_pie
            RiskProfileLevel.MODERATE -> R.drawable.invest_moderate_fund_pie
            RiskProfileLevel.GROWTH -> R.drawable.invest_growth_fund_pie
            RiskProfileLevel.AGGRESSIVE -> R.drawable.invest_aggressive_fund_pie
        }
    }

    /**
     * Uses the same lookup as the image, so the allocation text and the pie image always come from
     * the same risk constant.
     */
    private fun recommendedFundAllocation(riskLevel: String): String {
        return when (RiskProfileLevel.valueOf(riskLevel.uppercase())) {
            RiskProfileLevel.CONSERVATIVE ->  context.getString(R.string.parent_invest_recommendation_conservative_fund_allocations)
            RiskProfileLevel.MODERATE ->  context.getString(R.string.parent_invest_recommendation_moderate_fund_allocations)
            RiskProfileLevel.GROWTH ->  context.getString(R.string.parent_invest_recommendation_growth_fund_allocations)
            RiskProfileLevel.AGGRESSIVE ->  context.getString(R.string.parent_invest_recommendation_aggressive_fund_allocations)
        }
    }

    override fun setOnClickListeners(
        item: RecommendedEtfListResponse.Instrument,
        onRecyclerViewItemClickListener: OnRecyclerViewItemClickListener<RecommendedEtfListResponse.Instrument>
    ) {
        // Each call replaces the button's previous listener. The lambda captures this call's item
        // and passes the clicked button view along with it.
        binding.buttonFundDetails.setOnClickListener {
            onRecyclerViewItemClickListener.onItemClick(item, it)
        }
    }
}
