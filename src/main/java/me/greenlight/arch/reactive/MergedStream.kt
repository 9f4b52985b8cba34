/*
 * Joins two streams into one: state combines both latest states through the merge function and
 * drops repeats, navigation merges both flows, and actions go to the first stream before the
 * second.
 */
package me.greenlight.arch.reactive

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import me.greenlight.arch.core.Action
import me.greenlight.reactive.Stream
import me.greenlight.reactive.nav.NavigationAction

class MergedStream<S1, S2, R>(
        var first: Stream<S1>,
        val second: Stream<S2>, val mergeStreams: BiFunction<S1, S2, R>) : Stream<R> {

    override fun state(): Flowable<R> = Flowable
            .combineLatest(first.state(), second.state(), mergeStreams)
            .distinctUntilChanged()

    /**
     * Short-circuits: the second stream is not asked when the first returns true.
     */
    override fun dispatch(action: Action): Boolean = first.dispatch(action) || second.dispatch(action)

    override fun navigation(): Flowable<NavigationAction> = Flowable.merge(first.navigation(), second.navigation())
            .distinctUntilChanged()

}
