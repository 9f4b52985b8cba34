/*
 * Combines reducers by threading state through each in argument order; plus and chain are
 * identical two-reducer shorthands.
 */
package me.greenlight.arch.core

import io.reactivex.functions.BiFunction

infix fun <S> BiFunction<S, Action, S>.plus(reducer: BiFunction<S, Action, S>): BiFunction<S, Action, S> {
	return combineReducers(this, reducer)
}

fun <S> combineReducers(vararg reducers: BiFunction<S, Action, S>): BiFunction<S, Action, S> {
	return BiFunction { s, action ->
		var moduleState = s
		// With no reducers, the incoming state is returned unchanged.
		for (function in reducers) moduleState = function.apply(moduleState, action)
		moduleState
	}
}

infix fun <S> BiFunction<S, Action, S>.chain(reducer: BiFunction<S, Action, S>): BiFunction<S, Action, S> {
	return combineReducers(this, reducer)
}
