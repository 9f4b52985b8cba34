package me.greenlight.invest.parentinvestforkidswelcome

import androidx.compose.runtime.Composable

/** Creates instances of arguments to calls to composable functions in [LoadingList], to be used as singletons */
public object ComposableSingletonsLoadingList {
    /**
     * Kept as one shared value, so the no-argument LoadingList call reuses this lambda.
     */
    internal val lambda1: (@Composable () -> Unit) = {
        LoadingList()
    }
}
