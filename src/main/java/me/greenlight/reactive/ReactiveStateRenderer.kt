/*
 * Receives each state a ReactivePresenter emits, on the main scheduler, so it can be drawn.
 */
package me.greenlight.reactive

interface ReactiveStateRenderer<S> {
    fun render(state: S)
}
