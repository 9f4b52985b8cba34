/*
 * Store contract: accepts actions through dispatch and exposes state and navigation as Flowables,
 * which ReactivePresenter subscribes to.
 */
package me.greenlight.reactive

import io.reactivex.Flowable
import me.greenlight.arch.core.Action
import me.greenlight.arch.core.Dispatcher
import me.greenlight.reactive.nav.NavigationAction

interface Stream<S> : Dispatcher<Action> {
    fun state(): Flowable<S>
    fun navigation(): Flowable<NavigationAction>
}
