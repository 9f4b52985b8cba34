/*
 * Chooses which invest registration fragment a parent sees for a child. The choice is made from
 * the approval status string and the dashboard state.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.domain.invest.dashboard.parent.ParentInvestDashboardFragment
import me.greenlight.domain.invest.investprofilesetup.RiskProfileQuestionFlows
import me.greenlight.domain.invest.investprofilesetup.child.InvestForChildAccountMultiSelectFragment
import me.greenlight.domain.invest.investprofilesetup.child.InvestForChildRiskQuestionsFragment
import me.greenlight.domain.invest.terms_and_conditions.TermsAndConditionsFragment
import me.greenlight.platform.core.data.invest.ApprovalStatus
import me.greenlight.platform.core.data.invest.NextRegStep

internal class ChildRegistrationScreen(
  private val approvalStatus: String,
  private val state: DashboardState,
) : () -> Fragment {
  override fun invoke(): Fragment =
    when {
      // Statuses are matched against the enum name, so only an exact string takes this branch.
      // Here the parent's next step decides: DASHBOARD opens the invest dashboard,
      // TERMS_AND_CONDITIONS opens the terms screen, and any other step opens the account
      // multi-select.
      approvalStatus == ApprovalStatus.PARENT_APPROVED.name -> {
        // This cast throws ClassCastException unless the state is
        // ChildInvestRiskProfileStatusStarted. The pending and compliance branch is the only one
        // that never reads the state.
        when ((state as DashboardState.ChildInvestRiskProfileStatusStarted).parentNextRegStep) {
          NextRegStep.DASHBOARD.name -> ParentInvestDashboardFragment.newInstance()
          NextRegStep.TERMS_AND_CONDITIONS.name -> TermsAndConditionsFragment.newInstance()
          else -> InvestForChildAccountMultiSelectFragment.newInstance()
        }
      }

      approvalStatus == ApprovalStatus.PENDING_APPROVAL.name ||
        approvalStatus == ApprovalStatus.COMPLIANCE_QUESTIONS.name -> {
        InvestForChildAccountMultiSelectFragment.newInstance()
      }

      else -> {
        // Any other status, including one that matches no ApprovalStatus name, starts the risk
        // questions at the welcome flow, combined or not according to the state's flag.
        val riskStatus = state as DashboardState.ChildInvestRiskProfileStatusStarted
        InvestForChildRiskQuestionsFragment.newInstance(
          riskStatus.isCombinedQuestions,
          RiskProfileQuestionFlows.WELCOME_FLOW,
        )
      }
    }
}
