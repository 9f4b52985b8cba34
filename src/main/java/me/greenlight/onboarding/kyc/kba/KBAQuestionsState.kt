/*
 * Declares the closed set of states a knowledge-based question screen can emit, each a BaseState
 * subtype. Data classes carry payloads such as questions, an answer position or an error, while
 * objects stand for payload-free events; the nested Verified group gathers verification outcomes.
 */
package me.greenlight.onboarding.kyc.kba

import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.identity.VerifyIdentityKBAQuestion
import me.greenlight.platform.core.data.user.legacy.User

sealed class KBAQuestionsState : BaseState() {

    /**
     * Question data and identifiers are nullable here, so Init can be created before they are
     * known.
     */
    data class Init(val idNumber: String?, val questions: List<VerifyIdentityKBAQuestion>?, val challenge: Boolean, val ssnLast4: String?) : KBAQuestionsState()

    object Navigated : KBAQuestionsState()

    data class RenderQuestion(val index: Int) : KBAQuestionsState()

    object Next : KBAQuestionsState()

    /**
     * No range check is made here, so callers must keep the position within the answer list.
     */
    data class SelectAnswer(val selectedPosition: Int) : KBAQuestionsState()

    data class UpdateAnswers(val answers: List<Int>) : KBAQuestionsState()

    data class FetchUser(val user: User) : KBAQuestionsState()

    object GenericError : KBAQuestionsState()

    data class ErrorMessage(val message: String) : KBAQuestionsState()

    data class Error(val throwable: Throwable) : KBAQuestionsState()

    object Noop : KBAQuestionsState()

    /**
     * Being sealed, a when over Verified can cover its six subtypes exhaustively.
     */
    sealed class Verified: KBAQuestionsState() {
        object Loading : Verified()
        object Success : Verified()
        data class Timeout(val message: String?) : Verified()
        object Failed : Verified()
        /**
         * Unlike Init, Challenge requires non-null questions and idNumber.
         */
        data class Challenge(val questions: List<VerifyIdentityKBAQuestion>, val idNumber: String, val challenge: Boolean) : Verified()
        data class SuccessWithError(val message: String) : Verified()
    }
}
