/*
 * Store that turns dispatched actions into states. Each action is paired with this stream as
 * dispatcher and passed through the transformer, so effects can dispatch further actions. The
 * reducer then folds the results into a state held by a BehaviorProcessor, which replays the
 * latest state to new subscribers.
 */
package me.greenlight.reactive

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import kotlin.Pair
import me.greenlight.arch.core.Action
import me.greenlight.arch.core.Dispatcher
import me.greenlight.arch.core.ErrorAction
import me.greenlight.reactive.nav.NavigationAction

open class ReactiveStream<S>(
    initialState: S,
    transformer: FlowableTransformer<Pair<Dispatcher<Action>, Action>, Pair<Dispatcher<Action>, Action>>,
    reducer: BiFunction<S, Action, S>
) : Stream<S> {
    protected val actions: PublishProcessor<Action> = PublishProcessor.create()
    protected val stateProcessor: BehaviorProcessor<S> = BehaviorProcessor.createDefault<S>(initialState)
    protected val navigationProcessor = PublishProcessor.create<NavigationAction>()

    init {
        // A transformer error becomes an ErrorAction and the stream completes; repeat then
        // resubscribes to the actions, while scan, placed after repeat, keeps the accumulated
        // state across resubscriptions.
        actions
            .filter { it !is InitAction }
            .map { Pair<Dispatcher<Action>, Action>(this, it) }
            .compose(transformer)
            .map { it.second }
            .onErrorReturn { ErrorAction(it) }
            .repeat()
            .scan(initialState, reducer)
            .distinctUntilChanged()
            .doOnError { dispatch(ErrorAction(it)) }
            .onErrorReturn { stateProcessor.value }
            .startWith(initialState)
            .subscribe(stateProcessor)

        // Offered only after the subscription above exists, so the marker passes through the
        // filter.
        actions.offer(InitAction)

        // Only states that are themselves NavigationAction instances reach the navigation
        // processor.
        stateProcessor
            .ofType(NavigationAction::class.java)
            .doOnError { dispatch(ErrorAction(it)) }
            .subscribe(navigationProcessor)
    }

    override fun state(): Flowable<S> = stateProcessor

    override fun navigation(): Flowable<NavigationAction> = navigationProcessor

    override fun dispatch(action: Action): Boolean = actions.offer(action)
}
