/*
 * Use case contract that turns each `InvestRiskQuestionsAction` into a `Flowable` of
 * `InvestRiskQuestionsState`. It extends the generic `UseCase` with one handler per action
 * subtype. The view model wraps an implementation in `UseCaseTransformer` to drive its
 * `BaseModel`.
 */
package me.greenlight.app.refresh.invest.investprofilesetup

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface InvestRiskQuestionsUseCase : UseCase<InvestRiskQuestionsAction, InvestRiskQuestionsState> {

    /**
     * Each handler returns `Flowable<out InvestRiskQuestionsState>`, so an implementation may emit
     * a narrower state subtype.
     */
    fun complianceQuestions(action: InvestRiskQuestionsAction.ComplianceQuestions): Flowable<out InvestRiskQuestionsState>

    fun parentApprovesProfile(action: InvestRiskQuestionsAction.ParentClicksLooksGood): Flowable<out InvestRiskQuestionsState>

    fun parentRiskQuestions(action: InvestRiskQuestionsAction.ParentStartQuestions): Flowable<out InvestRiskQuestionsState>

    fun submitAnswers(action: InvestRiskQuestionsAction.SubmitAnswers): Flowable<out InvestRiskQuestionsState>

    fun submitRiskAnswers(action: InvestRiskQuestionsAction.SubmitRiskAnswers): Flowable<out InvestRiskQuestionsState>

    fun noop(action: InvestRiskQuestionsAction.Noop): Flowable<out InvestRiskQuestionsState>

    fun navigated(action: InvestRiskQuestionsAction.Navigated): Flowable<out InvestRiskQuestionsState>
}
