package me.greenlight.arch.redux

/**
 * Marker interface for dispatchers of a specific [Action] type.
 */
interface SafeDispatcher<A : Action> : Dispatcher
