/*
 * Builds the child invest risk-question fragment in RiskProfileQuestionFlows.WELCOME_FLOW, passing
 * along whether the dashboard state asks for combined questions.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.domain.invest.investprofilesetup.RiskProfileQuestionFlows
import me.greenlight.domain.invest.investprofilesetup.child.InvestForChildRiskQuestionsFragment

internal class ParentDashboardFragmentNavigate17Screen(
    private val state: DashboardState,
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        // The cast throws ClassCastException unless state is
        // DashboardState.NavigateToChildInvestRiskQuestions, so only that state may be passed to
        // this class.
        val showCombinedQuestions = (state as DashboardState.NavigateToChildInvestRiskQuestions).showCombinedQuestions
        return InvestForChildRiskQuestionsFragment.newInstance(
            showCombinedQuestions,
            RiskProfileQuestionFlows.WELCOME_FLOW,
        )
    }
}
