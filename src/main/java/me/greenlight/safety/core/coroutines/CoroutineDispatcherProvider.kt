package me.greenlight.safety.core.coroutines

import kotlinx.coroutines.CoroutineDispatcher

/**
 * An interface that provides coroutine dispatchers.
 */
interface CoroutineDispatcherProvider {
    /**
     * Return the default coroutine dispatcher.
     */
    fun default(): CoroutineDispatcher

    /**
     * Return the IO coroutine dispatcher.
     */
    fun io(): CoroutineDispatcher

    /**
     * Return the main coroutine dispatcher.
     */
    fun main(): CoroutineDispatcher
}
