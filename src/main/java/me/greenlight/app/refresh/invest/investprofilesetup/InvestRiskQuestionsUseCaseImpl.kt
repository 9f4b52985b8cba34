/*
 * Turns each investment profile setup action into a stream of screen states. Most actions are
 * echoed straight back as one state built from the action's own data. Five actions call the
 * investment repository instead: one to load the parent risk questions for a child, one to load
 * the compliance questions, two to submit answers and one for the parent's profile approval. Each
 * of those calls produces a Success state on a result or an Error state on failure, so callers
 * receive every outcome as an ordinary state.
 */
package me.greenlight.app.refresh.invest.investprofilesetup

import io.reactivex.Flowable
import me.greenlight.app.refresh.invest.investprofilesetup.InvestRiskQuestionsState.AnswersSubmitted
import me.greenlight.app.refresh.invest.investprofilesetup.InvestRiskQuestionsState.ComplianceQuestions
import me.greenlight.app.refresh.invest.investprofilesetup.InvestRiskQuestionsState.LooksGoodClickedByParent
import me.greenlight.app.refresh.invest.investprofilesetup.InvestRiskQuestionsState.RiskAnswersSubmitted
import me.greenlight.app.refresh.invest.investprofilesetup.InvestRiskQuestionsState.StartedParentQuestions
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.InvestRepository
import javax.inject.Inject

/**
 * The injected properties are read-only and nothing here keeps state between calls, so each call
 * to perform builds a new, independent stream.
 */
class InvestRiskQuestionsUseCaseImpl
@Inject constructor(val schedulers: SchedulersProvider,
                    val investRepository: InvestRepository): InvestRiskQuestionsUseCase {
    // Local UI actions give a Flowable with exactly one item. For example, ClickNext carrying a
    // next value and the current question list comes back at once as NextClicked with those same
    // two values.
    override fun perform(action: InvestRiskQuestionsAction): Flowable<out InvestRiskQuestionsState> {
        // This when is used as an expression with no else branch, so it must cover every action
        // subtype. A new action subtype will not compile until it gets a branch here.
        return when (action) {
            is InvestRiskQuestionsAction.ClickQuestionItem ->
                Flowable.just(InvestRiskQuestionsState.QuestionItemClicked(action.selected))

            is InvestRiskQuestionsAction.RenderQuestions ->
                Flowable.just(InvestRiskQuestionsState.QuestionsRendered(action.riskQuestionsStateList))

            is InvestRiskQuestionsAction.ClickNext ->
                Flowable.just(InvestRiskQuestionsState.NextClicked(action.next, action.riskQuestionsStateList))

            is InvestRiskQuestionsAction.ClickBack ->
                Flowable.just(InvestRiskQuestionsState.BackClicked(action.next, action.riskQuestionsStateList))

            is InvestRiskQuestionsAction.ClickFirstQuestion ->
                Flowable.just(InvestRiskQuestionsState.FirstQuestionClicked(action.firstQuestionSelected))

            is InvestRiskQuestionsAction.ClickSecondQuestion ->
                Flowable.just(InvestRiskQuestionsState.SecondQuestionClicked(action.secondQuestionSelected))

            is InvestRiskQuestionsAction.ClickThirdQuestion ->
                Flowable.just(InvestRiskQuestionsState.ThirdQuestionClicked(action.thirdQuestionSelected))

            is InvestRiskQuestionsAction.ClickNone ->
                Flowable.just(InvestRiskQuestionsState.NoneClicked(action.noneSelected))

            is InvestRiskQuestionsAction.ClickMultiSelectNext ->
                Flowable.just(InvestRiskQuestionsState.MultiSelectNextClicked)

            is InvestRiskQuestionsAction.ParentStartQuestions ->
                parentRiskQuestions(action)

            is InvestRiskQuestionsAction.ComplianceQuestions ->
                complianceQuestions(action)

            is InvestRiskQuestionsAction.SubmitRiskAnswers ->
                submitRiskAnswers(action)

            is InvestRiskQuestionsAction.SubmitAnswers ->
                submitAnswers(action)

            is InvestRiskQuestionsAction.Review ->
                Flowable.just(InvestRiskQuestionsState.Review)

            is InvestRiskQuestionsAction.ShowInfoDialog ->
                Flowable.just(InvestRiskQuestionsState.ShowInfoDialog)

            is InvestRiskQuestionsAction.ParentClicksLooksGood ->
                parentApprovesProfile(action)

            is InvestRiskQuestionsAction.ClickEdit ->
                Flowable.just(InvestRiskQuestionsState.EditClicked)

            is InvestRiskQuestionsAction.StartProfileQuestions ->
                Flowable.just(InvestRiskQuestionsState.StartProfileQuestions)

            is InvestRiskQuestionsAction.ClickInfo ->
                Flowable.just(InvestRiskQuestionsState.InfoClicked)

            is InvestRiskQuestionsAction.Navigated -> navigated(action)

            is InvestRiskQuestionsAction.Noop -> noop(action)
        }
    }

    override fun parentRiskQuestions(action: InvestRiskQuestionsAction.ParentStartQuestions): Flowable<out InvestRiskQuestionsState> {
        // The question set is requested for action.childId. The explicit type argument on map
        // widens each item to InvestRiskQuestionsState. Without it, the stream would be typed as
        // the Success state and onErrorReturn could not emit the Error state.
        return investRepository.parentRiskQuestions(action.childId)
            .toFlowable()
            .map<InvestRiskQuestionsState> { result -> StartedParentQuestions.Success(result) }
            .onErrorReturn { error -> StartedParentQuestions.Error(error) }
    }

    override fun complianceQuestions(action: InvestRiskQuestionsAction.ComplianceQuestions): Flowable<out InvestRiskQuestionsState> {
        // Works like parentRiskQuestions, but the request needs no input from the action.
        return investRepository.complianceQuestions()
            .toFlowable()
            .map<InvestRiskQuestionsState> { result -> ComplianceQuestions.Success(result) }
            .onErrorReturn { error -> ComplianceQuestions.Error(error) }
    }

    override fun submitRiskAnswers(action: InvestRiskQuestionsAction.SubmitRiskAnswers): Flowable<out InvestRiskQuestionsState> {
        // The risk answers request is passed through unchanged. The result or the failure is
        // wrapped in RiskAnswersSubmitted.
        return investRepository.submitRiskAnswers(action.investAnswersRequest)
            .toFlowable()
            .map<InvestRiskQuestionsState> { result -> RiskAnswersSubmitted.Success(result) }
            .onErrorReturn { error -> RiskAnswersSubmitted.Error(error) }
    }

    override fun submitAnswers(action: InvestRiskQuestionsAction.SubmitAnswers): Flowable<out InvestRiskQuestionsState> {
        // SubmitAnswers goes to submitComplianceAnswers, not to submitRiskAnswers. Its outcome is
        // reported as AnswersSubmitted.
        return investRepository.submitComplianceAnswers(action.investAnswersRequest)
            .toFlowable()
            .map<InvestRiskQuestionsState> { result -> AnswersSubmitted.Success(result) }
            .onErrorReturn { error -> AnswersSubmitted.Error(error) }
    }

    override fun parentApprovesProfile(action: InvestRiskQuestionsAction.ParentClicksLooksGood): Flowable<out InvestRiskQuestionsState> {
        // The parent's approval request goes to the repository. A failure reaches the UI as
        // LooksGoodClickedByParent.Error, not as a stream error.
        return investRepository
            .parentApprovesProfile(action.investApproveRiskProfileParentRequest)
            .toFlowable()
            .map<InvestRiskQuestionsState> { result -> LooksGoodClickedByParent.Success(result) }
            .onErrorReturn { error -> LooksGoodClickedByParent.Error(error) }
    }

    override fun navigated(action: InvestRiskQuestionsAction.Navigated): Flowable<out InvestRiskQuestionsState> {
        // The action carries nothing used here. The result is always a single Navigated state.
        return Flowable.just(InvestRiskQuestionsState.Navigated)
    }

    override fun noop(action: InvestRiskQuestionsAction.Noop): Flowable<out InvestRiskQuestionsState> {
        // Like navigated, this ignores its argument and emits a single Noop state.
        return Flowable.just(InvestRiskQuestionsState.Noop)
    }

}
