/*
 * Runs the callback that matches a FetchState's variant and returns the same state through also.
 */
package me.greenlight.learn.data.model

/**
 * Any callback left unset does nothing.
 */
inline fun <T : Any> FetchState<out T>.duringState(
    success: (data: T) -> Unit = {},
    error: (reason: Throwable, data: T?) -> Unit = { _, _ -> },
    loading: (data: T?) -> Unit = { _ -> },
) = also {
    when (this) {
        is FetchState.Success -> success(data)
        is FetchState.Failure -> error(reason, data)
        is FetchState.Loading -> loading(currentData)
    }
}
