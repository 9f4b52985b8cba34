/*
 * Passes each dispatcher-and-action pair through unchanged while logging the action's text at
 * warning level under the given tag, so a Flowable pipeline can trace actions as they pass.
 */
package me.greenlight.util.rx

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import me.greenlight.arch.core.Action
import me.greenlight.arch.core.Dispatcher
import org.reactivestreams.Publisher
import timber.log.Timber

class LogTransformer(val tag: String) : FlowableTransformer<Pair<Dispatcher<Action>, Action>, Pair<Dispatcher<Action>, Action>> {
  override fun apply(upstream: Flowable<Pair<Dispatcher<Action>, Action>>
  ): Publisher<Pair<Dispatcher<Action>, Action>> {
    return upstream.doOnNext {
      Timber.tag(tag).w("action: ${it.second}")
    }
  }
}
