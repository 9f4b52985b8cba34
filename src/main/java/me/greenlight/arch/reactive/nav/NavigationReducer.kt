/*
 * Base for reducers that also serve as a navigation stream: dispatched navigation actions are
 * queued and exposed through both state() and navigation(). Subclasses supply the reduce step.
 */
package me.greenlight.arch.reactive.nav

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import me.greenlight.arch.core.Action
import me.greenlight.arch.reactive.QueueProcessor
import me.greenlight.reactive.Stream
import me.greenlight.reactive.nav.NavigationAction

abstract class NavigationReducer<S>(defaultAction: NavigationAction? = null) : BiFunction<S, Action, S>,
        Stream<NavigationAction> {

    /**
     * Starts from defaultAction, or NavigationAction.Noop when none is given.
     */
    protected val navigation: QueueProcessor<NavigationAction> =
            if (defaultAction != null) {
                QueueProcessor.createDefault(defaultAction)
            } else QueueProcessor.createDefault(NavigationAction.Noop)

    override fun state(): Flowable<NavigationAction> = navigation

    /**
     * Only NavigationAction instances are offered to the queue; any other action returns false,
     * letting callers such as MergedStream try elsewhere.
     */
    override fun dispatch(action: Action): Boolean {
        if (action is NavigationAction) {
            return navigation.offer(action)
        }
        return false
    }

    override fun navigation(): Flowable<NavigationAction> = navigation
}
