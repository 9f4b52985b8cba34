package me.greenlight.learn.data.model

/**
 * Wrapper for data of the fetching operation state.
 */
sealed class FetchState<T> {
    data class Loading<T>(val currentData: T? = null) : FetchState<T>()
    /**
     * Only Success bounds T to non-null; Loading and Failure may hold null data.
     */
    data class Success<T : Any>(val data: T) : FetchState<T>()

    data class Failure<T>(val reason: Throwable, val data: T? = null) : FetchState<T>()
}
