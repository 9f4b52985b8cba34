/*
 * One object that both emits a screen's actions and renders its states, as taken by
 * ReactivePresenter's secondary constructor.
 */
package me.greenlight.reactive

interface ReactiveUi<S> : ReactiveActionSource, ReactiveStateRenderer<S>
