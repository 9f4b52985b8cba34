/*
 * Maps a view's recommended-investment type to a risk-profile string; the nullable result lets an
 * implementation return no profile.
 */
package me.greenlight.credit.recommendedinvestment

import com.drameza.ui.view.GLRecommendedInvestmentView

interface CreditRecommendedInvestmentTypeMapper {
    fun toRiskProfile(type: GLRecommendedInvestmentView.RecommendedInvestmentType): String?
}
