/*
 * Wraps a throwable as an action so errors travel the action pipeline.
 */
package me.greenlight.arch.redux

data class ReduxError(val throwable: Throwable) : Action
