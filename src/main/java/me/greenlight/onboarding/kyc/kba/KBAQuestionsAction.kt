/*
 * Defines the closed set of actions for the KBA questions flow: fetching the user, starting with a
 * question set, moving between questions, selecting, updating and submitting answers, and
 * reporting an error message.
 */
package me.greenlight.onboarding.kyc.kba

import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.core.data.identity.VerifyIdentityKBAQuestion

sealed class KBAQuestionsAction: BaseAction() {

    object FetchUser: KBAQuestionsAction()

    /**
     * Every field except challenge may be null here, whereas SubmitAnswers requires idNumber,
     * questions and ssnLast4 to be present.
     */
    data class Start(

            val questions: List<VerifyIdentityKBAQuestion>?,

            val idNumber: String?,

            val challenge: Boolean,

            val ssnLast4: String?

    ): KBAQuestionsAction()

    data class RenderQuestion(val index: Int): KBAQuestionsAction()

    data class SubmitAnswers(

            val idNumber: String,

            val answerIndices: List<Int>,

            val questions: List<VerifyIdentityKBAQuestion>,

            val challenge: Boolean,

            val ssnLast4: String

    ): KBAQuestionsAction()

    data class UpdateAnswers(val answers: List<Int>): KBAQuestionsAction()

    data class SelectAnswer(val index: Int): KBAQuestionsAction()

    object Navigated: KBAQuestionsAction()

    object Next: KBAQuestionsAction()

    object Noop: KBAQuestionsAction()

    data class ErrorMessage(val message: String): KBAQuestionsAction()

}
