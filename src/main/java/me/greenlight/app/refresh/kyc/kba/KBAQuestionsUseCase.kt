/*
 * Declares the contract for the KBA question flow: perform turns any action into a Flowable of
 * states, and four handlers expose single actions so they can be called directly.
 */
package me.greenlight.app.refresh.kyc.kba

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface KBAQuestionsUseCase: UseCase<KBAQuestionsAction, KBAQuestionsState> {

    fun fetchUser(action: KBAQuestionsAction.FetchUser): Flowable<out KBAQuestionsState>

    fun submit(action: KBAQuestionsAction.SubmitAnswers): Flowable<out KBAQuestionsState>

    fun navigated(action: KBAQuestionsAction.Navigated): Flowable<out KBAQuestionsState>

    fun noop(action: KBAQuestionsAction.Noop): Flowable<out KBAQuestionsState>
}
