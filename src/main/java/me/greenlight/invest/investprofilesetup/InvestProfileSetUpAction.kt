/*
 * Declares the closed set of actions for the invest profile setup flow, covering the risk and
 * compliance questions, profile approval and analytics logging, as subtypes of BaseAction.
 * Payload-free steps are singleton objects, and steps that carry answers, ids or flow flags are
 * data classes. Those that also implement InvestSegmentEventAction must override its
 * isParentInvest property.
 */
package me.greenlight.invest.investprofilesetup

import me.greenlight.invest.utils.InvestSegmentEventAction
import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.core.data.invest.ApproveChildRiskProfileRequest
import me.greenlight.platform.core.data.invest.ApproveParentRiskProfileRequest
import me.greenlight.platform.core.data.invest.InvestAnswersRequest

/**
 * Because the class is sealed, every subtype is declared here, so a `when` over an action can be
 * exhaustive without an else branch.
 */
sealed class InvestProfileSetUpAction : BaseAction() {
    object Noop : InvestProfileSetUpAction()
    object FetchComplianceQuestions : InvestProfileSetUpAction()
    object StartProfileQuestions : InvestProfileSetUpAction()
    object ClickEdit : InvestProfileSetUpAction()
    object ShowRiskProfileInfo : InvestProfileSetUpAction()
    data class RenderQuestions(
        val riskQuestionsStateList: Map<Int, Int>
    ) : InvestProfileSetUpAction()
    /**
     * ClickNext and ClickBack have identical fields, so only the action type tells a handler which
     * direction was pressed.
     */
    data class ClickNext(
        val next: Boolean,
        val riskQuestionsStateList: Map<Int, Int>
    ) : InvestProfileSetUpAction()
    data class ClickBack(
        val next: Boolean,
        val riskQuestionsStateList: Map<Int, Int>
    ) : InvestProfileSetUpAction()
    data class ClickFirstQuestion(
        val firstQuestionSelected: Boolean
    ) : InvestProfileSetUpAction()
    data class ClickSecondQuestion(
        val secondQuestionSelected: Boolean
    ) : InvestProfileSetUpAction()
    data class ClickThirdQuestion(
        val thirdQuestionSelected: Boolean
    ) : InvestProfileSetUpAction()
    data class ClickNone(
        val noneSelected: Boolean
    ) : InvestProfileSetUpAction()
    data class ClickQuestionItem(
        val selected: Boolean
    ) : InvestProfileSetUpAction()
    /**
     * Both trailing flags default to false, so callers name them only for the pop-back or rewards
     * variants.
     */
    data class FinishRiskProfileFlow(
        val userId: Int,
        val isParentInvest: Boolean,
        val riskAnswersRequest: InvestAnswersRequest,
        val isEditProfileFlow: Boolean,
        val isCreditFlow: Boolean,
        val shouldPopBackToSpecificScreen: Boolean = false,
        val isInvestRewardsFlow: Boolean = false
    ) : InvestProfileSetUpAction()

    /**
     * isCreditFlow has no default but follows two defaulted parameters, so a caller that skips
     * those defaults must pass isCreditFlow by name.
     */
    data class SubmitComplianceAnswers(
        val complianceAnswersRequest: InvestAnswersRequest,
        val riskAnswersRequest: InvestAnswersRequest,
        val isParentInvest: Boolean,
        val isCombinedQuestions: Boolean = false,
        val shouldPopBackToSpecificScreen: Boolean = false,
        val isCreditFlow:Boolean,
        val isInvestRewardsFlow: Boolean = false
        ) : InvestProfileSetUpAction()
    object ClickMultiSelectNext : InvestProfileSetUpAction()
    object Navigated : InvestProfileSetUpAction()
    /**
     * The id is nullable, so a handler must deal with a missing parent before using it;
     * ChildInvestStartRiskQuestions keeps the same rule for childId.
     */
    data class ParentInvestStartQuestions(
        val parentId: Int?,
        val isCombinedQuestions:Boolean
    ) : InvestProfileSetUpAction()

    data class ChildInvestStartRiskQuestions(
        val childId: Int?,
        val isCombinedQuestions: Boolean
    ) : InvestProfileSetUpAction()

    /**
     * As in SubmitComplianceAnswers, isCreditFlow is required after a defaulted flag and must be
     * named if that flag is omitted.
     */
    data class ApproveParentInvestProfile(
        val approveParentRiskProfileRequest: ApproveParentRiskProfileRequest,
        val shouldPopBackToSpecificScreen:Boolean = false,
        val isCreditFlow:Boolean
    ): InvestProfileSetUpAction()

    data class ClickApproveChildInvestProfile(
        val approveChildRiskProfileRequest: ApproveChildRiskProfileRequest,
    ): InvestProfileSetUpAction()

    /**
     * ClickInfo and ShowInfoDialog share their fields, but data-class equality also compares the
     * class, so ClickInfo(1, "a", true) never equals ShowInfoDialog(1, "a", true).
     */
    data class ClickInfo(
        val userId: Int,
        val pageName: String,
        override val isParentInvest: Boolean
    ): InvestProfileSetUpAction(), InvestSegmentEventAction

    data class StartInvestRiskChildProfileStatus(
        val childId: Int
    ): InvestProfileSetUpAction()

    data class ShowInfoDialog(
        val userId: Int,
        val pageName: String,
        override val isParentInvest: Boolean
    ): InvestProfileSetUpAction(), InvestSegmentEventAction

    data class LogComplianceQuestionsViewed(
        val userId: Int,
        override val isParentInvest: Boolean
    ) : InvestProfileSetUpAction(), InvestSegmentEventAction

    /**
     * Unlike the other logging actions, userId is nullable here.
     */
    data class LogProfileQuestionsViewed(
        override val isParentInvest: Boolean,
        val userId: Int?,
        val riskProfileQuestionFlows: RiskProfileQuestionFlows
    ) : InvestProfileSetUpAction(), InvestSegmentEventAction

    /**
     * answerId is a non-null String, while questionId is a nullable Int, so the two ids are not
     * interchangeable.
     */
    data class LogQuestionAnalytics(
        val userId: Int,
        val questionNumber: Int,
        val questionTotal: Int,
        val questionId: Int?,
        val questionText: String?,
        val answerId: String,
        val answerText: String?,
        val questionSet: String,
        override val isParentInvest: Boolean
    ) : InvestProfileSetUpAction(), InvestSegmentEventAction

    /**
     * Of the Log actions, only this one does not implement InvestSegmentEventAction and has no
     * isParentInvest.
     */
    data class LogProfileReviewViewed(val fromInvestDashboard: Boolean, val userId: Int, val riskProfile: String) : InvestProfileSetUpAction()

    /**
     * This is the only isParentInvest override with a default, which is false when the caller
     * omits it.
     */
    data class LogProfileAction(
        val userId: Int,
        override val isParentInvest: Boolean = false,
        val investProfileAction: String
    ) : InvestProfileSetUpAction(), InvestSegmentEventAction
}
