/*
 * Provides two credit-feature bindings as anonymous implementations. One turns a
 * recommended-investment view type into the invest module's risk-profile description text. The
 * other supplies fixed key strings for passing a selected instrument back as a result. Neither
 * keeps any state.
 */
package me.greenlight.domain.credit

import dagger.Module
import dagger.Provides
import com.drameza.ui.view.GLRecommendedInvestmentView
import me.greenlight.credit.CreditExternalResults
import me.greenlight.credit.recommendedinvestment.CreditRecommendedInvestmentTypeMapper
import me.greenlight.domain.invest.investprofilesetup.RiskProfileLevel

@Module
object CreditIntegrationModule {

    @Provides
    fun provideCreditRecommendedInvestmentTypeMapper(): CreditRecommendedInvestmentTypeMapper {
        return object : CreditRecommendedInvestmentTypeMapper {
            override fun toRiskProfile(type: GLRecommendedInvestmentView.RecommendedInvestmentType): String {
                // The when has to cover all four view types, and each maps to the RiskProfileLevel
                // of the same name, so adding a type without mapping it here stops compilation.
                return when (type) {
                    GLRecommendedInvestmentView.RecommendedInvestmentType.CONSERVATIVE -> {
                        RiskProfileLevel.CONSERVATIVE.riskLevelDescription
                    }
                    GLRecommendedInvestmentView.RecommendedInvestmentType.AGGRESSIVE -> {
                        RiskProfileLevel.AGGRESSIVE.riskLevelDescription
                    }
                    GLRecommendedInvestmentView.RecommendedInvestmentType.GROWTH -> {
                        RiskProfileLevel.GROWTH.riskLevelDescription
                    }
                    GLRecommendedInvestmentView.RecommendedInvestmentType.MODERATE -> {
                        RiskProfileLevel.MODERATE.riskLevelDescription
                    }
                }
            }
        }
    }

    @Provides
    fun provideCreditExternalResults(): CreditExternalResults {
        return object : CreditExternalResults {
            /**
             * These return constant strings, so every call gives equal keys for registering and
             * reading the result.
             */
            override fun selectedInstrumentResult(): String {
                return "InvestmentOptionsFragment/SelectedInstrumentResult"
            }

            override fun selectedInstrumentKey(): String {
                return "InvestmentOptionsFragment/SelectedInstrumentKey"
            }
        }
    }
}
