/*
 * Actions dispatched to the KBA questions flow: starting it with questions and identity data,
 * selecting and submitting answers, moving between questions, fetching the user, navigation,
 * errors and a no-op.
 */
package me.greenlight.app.refresh.kyc.kba

import me.greenlight.api.next.data.api.v1.response.VerifyIdentityKBAQuestion
import me.greenlight.arch.base.BaseAction

sealed class KBAQuestionsAction : BaseAction() {
    object Next: KBAQuestionsAction()
    object FetchUser : KBAQuestionsAction()
    object Navigated : KBAQuestionsAction()
    object Noop: KBAQuestionsAction()
    /**
     * Questions, id number and SSN digits may be null here, but SubmitAnswers requires all three.
     */
    data class Start(val questions: List<VerifyIdentityKBAQuestion>?, val idNumber: String?, val challenge: Boolean, val ssnLast4: String?): KBAQuestionsAction()
    data class SelectAnswer(val index: Int): KBAQuestionsAction()
    data class SubmitAnswers(
        val idNumber: String,
        val answerIndices: List<Int>,
        val questions: List<VerifyIdentityKBAQuestion>,
        val challenge: Boolean,
        val ssnLast4: String): KBAQuestionsAction()
    data class ErrorMessage(val message: String) : KBAQuestionsAction()
    data class RenderQuestion(val index: Int) : KBAQuestionsAction()
    data class UpdateAnswers(val answers: List<Int?>) : KBAQuestionsAction()
}
