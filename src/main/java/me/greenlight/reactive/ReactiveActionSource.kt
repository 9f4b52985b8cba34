/*
 * Supplies the actions a ReactivePresenter forwards to its state stream; by default it emits
 * nothing and completes.
 */
package me.greenlight.reactive

import io.reactivex.Observable
import me.greenlight.arch.core.Action

interface ReactiveActionSource {
    fun intents(): Observable<out Action> = Observable.empty()
}
