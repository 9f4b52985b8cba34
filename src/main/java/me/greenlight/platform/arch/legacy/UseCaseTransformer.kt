/*
 * Adapts a use case into an RxJava FlowableTransformer, so an action stream can be composed into a
 * state stream by running each action through perform and merging the resulting states.
 */
package me.greenlight.platform.arch.legacy

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

@Deprecated("Deprecated in favor of me.greenlight.platform.arch components - https://wiki.example/spaces/MOBILE/pages/2062844045/Tech+Spec+Android+core+architecture+simplification")
class UseCaseTransformer<Action, State>(useCase: UseCase<in Action, out State>) : FlowableTransformer<Action, State> {

    /**
     * The cast only drops variance; perform still receives actions and returns states.
     */
    @Suppress("UNCHECKED_CAST")
    val useCase: UseCase<Action, State> = useCase as UseCase<Action, State>

    override fun apply(upstream: Flowable<Action>): Flowable<State> {
        // flatMap subscribes to every action's stream at once, so states from different actions
        // may interleave.
        return upstream.flatMap { useCase.perform(it) }
    }
}
