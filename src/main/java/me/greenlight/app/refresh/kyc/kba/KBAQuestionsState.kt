/*
 * Defines the closed set of states, each a BaseState subclass, that the KBA questions flow can
 * emit: setup data, which question to render, answer selection and updates, navigation, errors, a
 * fetched user and a nested group of verification outcomes.
 */
package me.greenlight.app.refresh.kyc.kba

import me.greenlight.api.next.data.api.v1.response.VerifyIdentityKBAQuestion
import me.greenlight.api.v1.model.User
import me.greenlight.arch.base.BaseState

sealed class KBAQuestionsState : BaseState() {
    /**
     * Every field except challenge is nullable, so anything consuming Init must handle missing id
     * number, questions or last four digits.
     */
    data class Init(
        val idNumber: String?,
        val questions: List<VerifyIdentityKBAQuestion>?,
        val challenge: Boolean,
        val ssnLast4: String?
    ) : KBAQuestionsState()
    data class RenderQuestion(val index: Int) : KBAQuestionsState()
    object Next : KBAQuestionsState()
    data class ErrorMessage(val message: String) : KBAQuestionsState()
    data class SelectAnswer(val selectedPosition: Int) : KBAQuestionsState()
    data class UpdateAnswers(val answers: List<Int>) : KBAQuestionsState()
    /**
     * Nesting the verification outcomes under one sealed parent lets a consumer match them as a
     * group; Timeout's message may be null while SuccessWithError's may not.
     */
    sealed class Verified : KBAQuestionsState() {
        object Success : Verified()
        data class SuccessWithError(val message: String) : Verified()
        object Failed : Verified()
        data class Timeout(val message: String?) : Verified()
        /**
         * Unlike Init, Challenge requires non-null questions and id number.
         */
        data class Challenge(
            val questions: List<VerifyIdentityKBAQuestion>, 
            val idNumber: String, 
            val challenge: Boolean
        ) : Verified()

        object Loading : Verified()
    }
    object Navigated : KBAQuestionsState()
    object Noop : KBAQuestionsState()
    object GenericError : KBAQuestionsState()
    data class Error(val throwable: Throwable) : KBAQuestionsState()
    data class FetchUser(val user: User) : KBAQuestionsState()
}
