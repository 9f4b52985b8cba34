package me.greenlight.onboarding.kyc.kba

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.identity.VerificationIdentityAnswer
import me.greenlight.platform.core.data.identity.VerificationIdentityAnswersRequest
import me.greenlight.platform.core.data.identity.VerifyIdentityStatus
import me.greenlight.platform.refresh.repository.IdentityRepository
import me.greenlight.platform.refresh.repository.UserRepository
import me.greenlight.platform.refresh.util.apiErrorCode

/**
 * The action handler responsible for converting the KBAQuestionsAction into a KBAQuestionsState
 *
 * @property schedulers threadpool schedulers
 * @property identityRepository workflow identity service provider
 * @property userRepository user data provider
 */
class KBAQuestionsUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val identityRepository: IdentityRepository,
    val userRepository: UserRepository
) : KBAQuestionsUseCase {

    /**
     * Perform maps an action to a stream of states
     *
     * @param action KBA Questions events representing input and output of the finite state machine
     * @return a flowable that emits states to the reducer pipeline
     */
    override fun perform(action: KBAQuestionsAction): Flowable<out KBAQuestionsState> = when (action) {
        is KBAQuestionsAction.Navigated -> navigated(action)
        is KBAQuestionsAction.Noop -> noop(action)
        is KBAQuestionsAction.Start -> Flowable.just(KBAQuestionsState.Init(
            action.idNumber,
            action.questions,
            action.challenge,
            action.ssnLast4
        ))
        is KBAQuestionsAction.Next -> Flowable.just(KBAQuestionsState.Next)
        is KBAQuestionsAction.ErrorMessage -> Flowable.just(KBAQuestionsState.ErrorMessage(action.message))
        is KBAQuestionsAction.SubmitAnswers -> submit(action)
        is KBAQuestionsAction.RenderQuestion -> Flowable.just(KBAQuestionsState.RenderQuestion(action.index))
        is KBAQuestionsAction.SelectAnswer -> Flowable.just(
            KBAQuestionsState.SelectAnswer(action.index)
        )
        is KBAQuestionsAction.UpdateAnswers -> Flowable.just(KBAQuestionsState.UpdateAnswers(action.answers))
        is KBAQuestionsAction.FetchUser -> fetchUser(action)
    }

    /**
     * Noop is executed when there is no user intent for change
     *
     * @param action Noop
     * @return state of no operation
     */
    override fun noop(action: KBAQuestionsAction.Noop): Flowable<out KBAQuestionsState> =
        Flowable.just(KBAQuestionsState.Noop)

    /**
     * Navigated is executed after the state has been consumed
     *
     * @param action Navigated
     * @return state to reset the navigated consumable
     */
    override fun navigated(action: KBAQuestionsAction.Navigated): Flowable<out KBAQuestionsState> =
        Flowable.just(KBAQuestionsState.Navigated)

    /**
     * FetchUser loads the current user
     *
     * @param action FetchUser requests the current user
     * @return The state holding the user, or an error message
     */
    override fun fetchUser(action: KBAQuestionsAction.FetchUser): Flowable<out KBAQuestionsState> =
        userRepository.user()
            .toFlowable()
            .map {
                // A response without a user is reported as an error rather than a FetchUser state.
                it.user?.let {
                    KBAQuestionsState.FetchUser(it)
                } ?: KBAQuestionsState.ErrorMessage("An error has occurred")
            }
            .onErrorReturn {
                // Failures become an error state, so the Flowable completes normally instead of
                // signalling onError.
                KBAQuestionsState.ErrorMessage(it.message ?: "An error has occurred")
            }

    /**
     * SubmitAnswers submits the chosen answers, or the challenge answers, for identity verification
     *
     * @param action SubmitAnswers holds the questions and the chosen answer indices
     * @return The state resolved from the verification result
     */
    override fun submit(action: KBAQuestionsAction.SubmitAnswers): Flowable<out KBAQuestionsState> {
        // Answers keep question order, so position i in the request matches question i.
        val answers = mutableListOf<VerificationIdentityAnswer>()
        val error =
            KBAQuestionsState.ErrorMessage("Error submitting answers")
        // the answer index at each position selects the answer text for the question at the same position
        action.questions.forEachIndexed { i, question ->
            val vcdAnswers = question.answers ?: return Flowable.just(error)
            // answerIndices needs an entry for every question, and each entry must index into that
            // question's answers. A null answer text also gives the error.
            val vcdAnswer = vcdAnswers[action.answerIndices[i]] ?: return Flowable.just(error)
            val type = question.type ?: return Flowable.just(error)
            answers.add(VerificationIdentityAnswer(
                type,
                vcdAnswer
            ))
        }
        val idNumber = action.idNumber.toDouble()
        val request = VerificationIdentityAnswersRequest(
            idNumber,
            answers,
            action.ssnLast4
        )
        // A challenge round goes to submitChallenge. First-round answers go to submitAnswers.
        val clientRequest = if (action.challenge) identityRepository.submitChallenge(
            request) else identityRepository.submitAnswers(request)
        return clientRequest
            .toFlowable()
            .map {
                // Status is matched against the string values of VerifyIdentityStatus. Unknown
                // values give the generic error.
                when (it.status) {
                    VerifyIdentityStatus.PASS.value() -> KBAQuestionsState.Verified.Success
                    VerifyIdentityStatus.FAIL.value() -> KBAQuestionsState.Verified.Failed
                    VerifyIdentityStatus.PARTIAL.value() -> {
                        // PARTIAL needs both follow-up questions and an idNumber, or it gives the
                        // submit error. Challenge is set to true, so the next submission uses
                        // submitChallenge.
                        it.questions?.let { qq ->
                            it.idNumber?.let { id ->
                                KBAQuestionsState.Verified.Challenge(
                                    qq,
                                    id,
                                    true
                                )
                            }
                        } ?: error
                    }
                    else -> KBAQuestionsState.ErrorMessage("An error has occurred")
                }
            }
            .onErrorReturn {
                // A timeout code maps to Timeout, passing the message even when it is null.
                if (it.apiErrorCode == "KBA_QUESTION_TIMEOUT") {
                    KBAQuestionsState.Verified.Timeout(it.message)
                } else if (it.apiErrorCode == "ERR_KYC_PASS_SSN_DUPLICATE") {
                    // A duplicate-SSN code still counts as verified, with a fallback message when
                    // the error has none.
                    KBAQuestionsState.Verified.SuccessWithError(
                        it.message ?: "There was a problem completing your account setup. Please call customer service at (555) 555-0100"
                    )
                } else {
                    KBAQuestionsState.ErrorMessage(it.message ?: "An error has occurred")
                }
            }
            .startWith(KBAQuestionsState.Verified.Loading)
    }
}
