/*
 * Shows one recommended investment: the risk type picks the background color, image and the type's
 * title and body string resources, while the caller supplies the investment's own title, body and
 * logo url. setupRecommendedInvestment is the entry point; it calls setType, which stores the type
 * and restyles the views, then fills the caller's texts and loads the logo. Nothing in init
 * applies the starting type, so the inflated layout's own values show until
 * setupRecommendedInvestment runs. The learn-more click is handed to a lambda from the caller.
 */
package com.drameza.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.drameza.ui.R
import com.drameza.ui.databinding.GlRecommendedInvestmentViewBinding

class GLRecommendedInvestmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: GlRecommendedInvestmentViewBinding
    /**
     * Read by setupViewByType; the GROWTH start value is never drawn unless setType runs.
     */
    private var type = RecommendedInvestmentType.GROWTH

    init {
        this.binding =
            GlRecommendedInvestmentViewBinding.inflate(LayoutInflater.from(context), this)
    }

    private fun setType(value: RecommendedInvestmentType) {
        type = value
        setupViewByType()
    }

    private fun setupViewByType() {
        // The safe call skips all four updates together if context is null.
        context?.let {
            this.binding.linearLayoutContainer.setBackgroundColor(
                ContextCompat.getColor(
                    it,
                    type.backgroundColor
                )
            )
            this.binding.imageViewInvestmentTypeImage.setImageDrawable(
                ContextCompat.getDrawable(
                    it,
                    type.investmentImage
                )
            )
            // The enum holds resource ids, so getString turns them into text here, while the type
            // image and color come from the same entry.
            this.binding.textViewInvestmentTypeTitle.text = it.getString(type.investmentTitle)
            this.binding.textViewInvestmentTypeBody.text = it.getString(type.investmentBody)
        }
    }

    /**
     * A second call replaces the earlier action, since a view keeps one click listener.
     */
    fun onLearnMoreClick(action: () -> Unit) {
        binding.textViewLearnMore.setOnClickListener {
            action()
        }
    }

    fun setupRecommendedInvestment(
        type: RecommendedInvestmentType,
        title: String,
        body: String,
        url: String
    ) {
        setType(type)
        binding.textViewInvestmentTitle.text = title
        binding.textViewInvestmentBody.text = body
        // An empty url skips the load and leaves the logo view as it was, so a reused view keeps
        // any earlier logo.
        if (url.isNotEmpty()) {
            binding.imageViewInvestmentLogo.loadImage(url, null)
        }
    }

    enum class RecommendedInvestmentType(
        val backgroundColor: Int,
        val investmentImage: Int,
        val investmentTitle: Int,
        val investmentBody: Int
    ) {
        AGGRESSIVE(
            R.color.violet_10,
            R.drawable.ic_recommended_investment_aggressive,
            R.string.credit_recommended_investment_aggressive_title,
            R.string.credit_recommended_investment_aggressive_body
        ),
        GROWTH(
            R.color.purple_10,
            R.drawable.ic_recommended_investment_growth,
            R.string.credit_recommended_investment_growth_title,
            R.string.credit_recommended_investment_growth_body
        ),
        MODERATE(
            R.color.mid_blue_10,
            R.drawable.ic_recommended_investment_moderate,
            R.string.credit_recommended_investment_moderate_title,
            R.string.credit_recommended_investment_moderate_body
        ),
        CONSERVATIVE(
            R.color.mint_10,
            R.drawable.ic_recommended_investment_conservative,
            R.string.credit_recommended_investment_conservative_title,
            R.string.credit_recommended_investment_conservative_body
        );

        companion object {
            /**
             * The name match ignores case: "aggressive" or "Aggressive" gives AGGRESSIVE, while
             * null, an empty string or an unknown value such as "high" falls back to MODERATE.
             */
            fun getInvestmentType(riskStatus: String?): RecommendedInvestmentType =
                values().find { it.name.equals(riskStatus,true) } ?: MODERATE
        }
    }
}
