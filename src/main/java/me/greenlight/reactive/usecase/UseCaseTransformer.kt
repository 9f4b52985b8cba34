/*
 * Adapts a UseCase into a FlowableTransformer that runs perform for each upstream action.
 */
package me.greenlight.reactive.usecase

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

class UseCaseTransformer<Action, State>(useCase: UseCase<in Action, out State>) : FlowableTransformer<Action, State> {

    val useCase: UseCase<Action, State>

    init {
        // The cast drops the in/out variance so the use case can be stored with exact types.
        @Suppress("UNCHECKED_CAST")
        this.useCase = useCase as UseCase<Action, State>
    }

    /**
     * flatMap merges the inner streams, so states from different actions may interleave.
     */
    override fun apply(upstream: Flowable<Action>): Flowable<State> = upstream.flatMap { useCase.perform(it) }
}
