/*
 * Middleware that logs each action passing through at error level and forwards the pairs
 * unchanged.
 */
package me.greenlight.arch.redux

import android.util.Log
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import org.reactivestreams.Publisher

class LogMiddleware<S>(val tag: String): FlowableTransformer<Pair<Store<S>, Action>, Pair<Store<S>, Action>> {

    override fun apply(upstream: Flowable<Pair<Store<S>, Action>>): Publisher<Pair<Store<S>, Action>> {
        return upstream.doOnNext { (_, action) ->
            if (action is ReduxError) {
                val e = action
                Log.e(tag, "ERROR: " + e.throwable.message, e.throwable)
            } else {
                Log.e(tag, action.toString())
            }
        }
    }
}
