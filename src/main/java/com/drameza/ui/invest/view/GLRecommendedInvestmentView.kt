/*
 * A card showing a recommended investment. It combines a risk-profile part, chosen by type
 * (background color, image, and title and body from string resources), with a title, body and logo
 * URL supplied by the caller. setupRecommendedInvestment assigns the type through a setter that
 * reapplies the profile part, then sets the free text and loads the logo. No XML attributes are
 * read. The GROWTH initializer does not run the custom setter, so the profile views show the
 * layout defaults until setupRecommendedInvestment is called.
 */
package com.drameza.ui.invest.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.drameza.ui.invest.R
import com.drameza.ui.invest.databinding.GlRecommendedInvestmentViewBinding

class GLRecommendedInvestmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: GlRecommendedInvestmentViewBinding =
        GlRecommendedInvestmentViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The setter runs on every assignment, even when the value is unchanged, and redraws all four
     * profile views.
     */
    private var type = RecommendedInvestmentType.GROWTH
        set(type) {
            field = type
            setupViewByType()
        }

    private fun setupViewByType() {
        context?.let { context ->
            binding.linearLayoutContainer.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    type.backgroundColor
                )
            )
            binding.imageViewInvestmentTypeImage.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    type.investmentImage
                )
            )
            binding.textViewInvestmentTypeTitle.text = context.getString(type.investmentTitle)
            binding.textViewInvestmentTypeBody.text = context.getString(type.investmentBody)
        }
    }

    fun onLearnMoreClick(action: () -> Unit) {
        binding.textViewLearnMore.setOnClickListener { action() }
    }

    fun setupRecommendedInvestment(type: RecommendedInvestmentType, title: String, body: String, url: String) {
        // The parameter shadows the property, so this.type is needed to reach the setter that
        // calls setupViewByType.
        this.type = type
        binding.textViewInvestmentTitle.text = title
        binding.textViewInvestmentBody.text = body
        // An empty URL leaves the logo view untouched, so a previously loaded logo remains.
        if (url.isNotEmpty()) {
            binding.imageViewInvestmentLogo.loadImage(url, null)
        }
    }

    /**
     * Each entry bundles a color, a drawable and two string resource ids, which setupViewByType
     * reads together.
     */
    enum class RecommendedInvestmentType(
        val backgroundColor: Int,
        val investmentImage: Int,
        val investmentTitle: Int,
        val investmentBody: Int
    ) {
        AGGRESSIVE(R.color.violet_10, R.drawable.ic_recommended_investment_aggressive, R.string.credit_recommended_investment_aggressive_title, R.string.credit_recommended_investment_aggressive_body),
        GROWTH(R.color.purple_10, R.drawable.ic_recommended_investment_growth, R.string.credit_recommended_investment_growth_title, R.string.credit_recommended_investment_growth_body),
        MODERATE(R.color.mid_blue_10, R.drawable.ic_recommended_investment_moderate, R.string.credit_recommended_investment_moderate_title, R.string.credit_recommended_investment_moderate_body),
        CONSERVATIVE(R.color.mint_10, R.drawable.ic_recommended_investment_conservative, R.string.credit_recommended_investment_conservative_title, R.string.credit_recommended_investment_conservative_body);

        companion object {
            // Case-insensitive match on the entry name, MODERATE when nothing matches
            fun getInvestmentType(riskStatus: String?): RecommendedInvestmentType {
                for (type: RecommendedInvestmentType in values()) {
                    // The comparison ignores case, so "growth" gives GROWTH. A null or unknown
                    // status such as "high" never matches, so the loop ends and the method returns
                    // MODERATE.
                    if (type.name.equals(riskStatus, true)) return type
                }
                return MODERATE
            }
        }
    }
}
