/*
 * Helpers that compose stream transformers over dispatcher–action pairs; combineTransformers wraps
 * them last to first, and chain builds on it.
 */
package me.greenlight.arch.core

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

/**
 * Identity transformer; pairs pass through unchanged.
 */
fun emptyTransformer() = FlowableTransformer<Pair<Dispatcher<Action>, Action>, Pair<Dispatcher<Action>, Action>> { it }

fun combineTransformers(vararg transformers: FlowableTransformer<Pair<Dispatcher<Action>, Action>, Pair<Dispatcher<Action>, Action>>): FlowableTransformer<Pair<Dispatcher<Action>, Action>, Pair<Dispatcher<Action>, Action>> {
	return FlowableTransformer<Pair<Dispatcher<Action>, Action>, Pair<Dispatcher<Action>, Action>> { s ->
		var inStream: Flowable<Pair<Dispatcher<Action>, Action>> = s
		// With (a, b, c), items pass through c, then b, then a; with none, the stream is returned
		// unchanged.
		for (i in transformers.lastIndex downTo 0) {
			inStream = inStream.compose(transformers[i])
		}
		inStream
	}
}

infix
/**
 * x chain y means y processes items before x.
 */
fun FlowableTransformer<Pair<Dispatcher<Action>, Action>, Pair<Dispatcher<Action>, Action>>.chain(transformer: FlowableTransformer<Pair<Dispatcher<Action>, Action>, Pair<Dispatcher<Action>, Action>>): FlowableTransformer<Pair<Dispatcher<Action>, Action>, Pair<Dispatcher<Action>, Action>> {
	return combineTransformers(this, transformer)
}
