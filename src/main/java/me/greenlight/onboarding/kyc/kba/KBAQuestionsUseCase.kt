/*
 * Handler contract that turns KBA question actions into streams of states; perform comes from
 * UseCase, and these four methods each handle one action type as a Flowable.
 */
package me.greenlight.onboarding.kyc.kba

import io.reactivex.Flowable
import me.greenlight.platform.arch.legacy.UseCase

interface KBAQuestionsUseCase : UseCase<KBAQuestionsAction, KBAQuestionsState> {
    fun noop(action: KBAQuestionsAction.Noop): Flowable<out KBAQuestionsState>
    fun navigated(action: KBAQuestionsAction.Navigated): Flowable<out KBAQuestionsState>
    fun submit(action: KBAQuestionsAction.SubmitAnswers): Flowable<out KBAQuestionsState>
    fun fetchUser(action: KBAQuestionsAction.FetchUser): Flowable<out KBAQuestionsState>
}
