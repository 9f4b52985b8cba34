package me.greenlight.reactive.nav

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

import org.reactivestreams.Publisher

/**
 * A [FlowableTransformer] that can accept [State] values and accept and map them to [NavigationAction] objects for
 * navigation side effects.
 */
class NavigationStateTransformer<S>(val navigationMapper: NavigationMapper<S>) : FlowableTransformer<S, NavigationAction> {

    /**
     * Filtered-out states emit no action, and concatMapEager keeps the actions in the order their
     * states arrived.
     */
    override fun apply(upstream: Flowable<S>): Publisher<NavigationAction> =
        upstream
            .filter { navigationMapper.filter(it) }
            .concatMapEager { Flowable.just(navigationMapper.map(it)) }
}
