/*
 * Accepts an action; the Boolean result's meaning is left to implementations.
 */
package me.greenlight.arch.core

interface Dispatcher<Action> {
	fun dispatch(action: Action): Boolean
}
