/*
 * Turns each KBA screen action into a Flowable of states. Simple actions become one fixed state.
 * fetchUser and submit call the user and identity repositories, and their onErrorReturn steps turn
 * failures into states rather than ending the stream with an error.
 */
package me.greenlight.app.refresh.kyc.kba

import io.reactivex.Flowable
import me.greenlight.api.next.data.api.v1.response.VerificationIdentityAnswer
import me.greenlight.api.next.data.api.v1.response.VerificationIdentityAnswersRequest
import me.greenlight.api.next.data.api.v1.response.VerifyIdentityStatus
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.IdentityRepository
import me.greenlight.data.repository.UserRepository
import me.greenlight.data.util.getApiErrorCode
import javax.inject.Inject

class KBAQuestionsUseCaseImpl @Inject constructor(
        val schedulers: SchedulersProvider,
        val identityRepository: IdentityRepository,
        val userRepository: UserRepository
) : KBAQuestionsUseCase {

    override fun perform(action: KBAQuestionsAction): Flowable<out KBAQuestionsState> {
        return when (action) {
            is KBAQuestionsAction.Start ->
                Flowable.just(KBAQuestionsState.Init(action.idNumber, action.questions, action.challenge, action.ssnLast4))
            is KBAQuestionsAction.Next -> Flowable.just(KBAQuestionsState.Next)
            is KBAQuestionsAction.ErrorMessage -> Flowable.just(KBAQuestionsState.ErrorMessage(action.message))
            is KBAQuestionsAction.SubmitAnswers -> submit(action)
            is KBAQuestionsAction.RenderQuestion -> Flowable.just(KBAQuestionsState.RenderQuestion(action.index))
            is KBAQuestionsAction.SelectAnswer -> Flowable.just(KBAQuestionsState.SelectAnswer(action.index))
            is KBAQuestionsAction.UpdateAnswers -> Flowable.just(KBAQuestionsState.UpdateAnswers(action.answers.map { it!! }))
            is KBAQuestionsAction.FetchUser -> fetchUser(action)
            is KBAQuestionsAction.Navigated -> navigated(action)
            is KBAQuestionsAction.Noop -> noop(action)
        }
    }

    override fun fetchUser(action: KBAQuestionsAction.FetchUser): Flowable<out KBAQuestionsState> {
        return userRepository.user().toFlowable()
                .map {
                    // A response without a user becomes a generic error state. A failed request
                    // uses the throwable's message, or the same fallback text when the message is
                    // null.
                    if (it.user != null) KBAQuestionsState.FetchUser(it.user)
                    else KBAQuestionsState.ErrorMessage("An error has occurred")
                }
                .onErrorReturn { KBAQuestionsState.ErrorMessage(it.message ?: "An error has occurred") }
    }

    /**
     * Builds the request from the chosen index for each question, in order, then emits Loading
     * first and one result state after it. A question that cannot be answered returns only an
     * error state, with no Loading.
     */
    override fun submit(action: KBAQuestionsAction.SubmitAnswers): Flowable<out KBAQuestionsState> {
        val answers = mutableListOf<VerificationIdentityAnswer>()
        val questions = action.questions
        val answerIndexList = action.answerIndices
        for (i in questions.indices) {
            val question = questions[i]
            // answerIndices[i] picks from the i-th question's answers. For example, answers [A, B,
            // C] with index 2 picks C. A missing answer list or question type aborts the whole
            // submission.
            val answer = question.answers?.get(answerIndexList[i])
            if (answer != null && question.type != null) {
                answers.add(VerificationIdentityAnswer(question.type, answer))
            } else {
                return Flowable.just(KBAQuestionsState.ErrorMessage("Error submitting answers"))
            }
        }
        val idNumber = action.idNumber.toDouble()
        val answersRequest = VerificationIdentityAnswersRequest(idNumber, answers, action.ssnLast4)
        // The challenge flag chooses submitChallenge over submitAnswers. The Challenge state built
        // for a partial result sets this flag to true.
        return (if (action.challenge) identityRepository.submitChallenge(answersRequest)
        else identityRepository.submitAnswers(answersRequest))
                .toFlowable()
                .map {
                    // Status strings are compared with the enum values. Any status other than
                    // pass, fail or partial becomes a generic error.
                    when (it.status) {
                        VerifyIdentityStatus.PASS.value() -> {
                            KBAQuestionsState.Verified.Success
                        }
                        VerifyIdentityStatus.FAIL.value() -> {
                            KBAQuestionsState.Verified.Failed
                        }
                        // still have more questions to go
                        VerifyIdentityStatus.PARTIAL.value() -> {
                            // A partial result needs both new questions and a new id number. If
                            // either is null, return@map leaves the lambda early with an error
                            // state.
                            KBAQuestionsState.Verified.Challenge((it.questions
                                    ?: return@map KBAQuestionsState.ErrorMessage("Error submitting answers"))
                                    , (it.idNumber ?: return@map KBAQuestionsState.ErrorMessage("Error submitting answers"))
                                    , true)
                        }
                        else -> {
                            KBAQuestionsState.ErrorMessage("An error has occurred")
                        }
                    }
                }.onErrorReturn {
                    // Failures are sorted by API error code. A question timeout becomes Timeout
                    // with a message that may be null. A duplicate-SSN code still counts as
                    // success but carries an error text. Anything else becomes an error state.
                    when {
                        it.getApiErrorCode() == "KBA_QUESTION_TIMEOUT" -> KBAQuestionsState.Verified.Timeout(it.message)
                        it.getApiErrorCode() == "ERR_KYC_PASS_SSN_DUPLICATE" -> KBAQuestionsState.Verified.SuccessWithError(
                            it.message ?: "There was a problem completing your account setup. Please call customer service at (555) 555-0100"
                        )
                        else -> KBAQuestionsState.ErrorMessage(it.message ?: "An error has occurred")
                    }
                }.startWith(KBAQuestionsState.Verified.Loading)
    }

    /**
     * Navigated and Noop ignore their action's contents, and each emits one fixed state.
     */
    override fun navigated(action: KBAQuestionsAction.Navigated) = Flowable.just(KBAQuestionsState.Navigated)

    override fun noop(action: KBAQuestionsAction.Noop) = Flowable.just(KBAQuestionsState.Noop)
}
