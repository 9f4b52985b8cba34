/*
 * Registers the presenter as a lifecycle observer so its ON_START and ON_STOP handlers run
 * automatically.
 */
package me.greenlight.reactive

import androidx.lifecycle.Lifecycle

fun <S : Any> ReactivePresenter<S>.observe(lifecycle: Lifecycle) = lifecycle.addObserver(this)
